/*
 * Coroutine exception handler for a failed articles update: it logs and tracks the throwable and
 * clears the view model's refreshing flag, with no error dialog.
 */
package net.synevio.components.screens.articledetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

import net.synevio.components.util.LoggingHelper

class OnArticlesUpdatedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ArticleDetailViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(model, "onArticlesUpdated failed", exception)
        LoggingHelper.trackException(exception)
        // update sets the flow's value atomically, and the lambda ignores the old value and always
        // yields false.
        model._refreshing.update { false }
    }
}
