/*
 * Reacts to an uncaught exception from a coroutine that has this handler in its context. It logs
 * the failed unlink together with the filter, shows the model's link error message rather than the
 * general one, and then reports the exception for tracking.
 */
package net.synevio.components.screens.snacksfilter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.util.LoggingHelper

internal class SnacksFiltersViewModelOnRemoveItemClickExceptionHandler(
    private val model: SnacksFiltersViewModel,
    private val filter: SnackFilter
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(model, "Failed to unlink filter $filter", exception)
        model.showLinkErrorMessage()
        LoggingHelper.trackException(exception)
    }
}
