/*
 * Handles an exception that escapes the swipe-to-refresh coroutine of SnappyRessortViewModel. It
 * logs and tracks the exception and raises the general error toast flag.
 */
package net.synevio.components.screens.teasers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

internal class RefreshExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SnappyRessortViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(viewModel, "Refresh ressorts failed", exception)
        LoggingHelper.trackException(exception)
        viewModel._showGeneralErrorToast.value = true
        // The success path that resets refreshing is skipped on failure, so without this the
        // refresh spinner would stay on.
        viewModel._refreshing.value = false
    }
}
