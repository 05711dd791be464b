/*
 * Context element stored under the handler key; uncaught exceptions from the coroutine it is
 * installed in are logged with the view model as source and tracked.
 */
package net.synevio.components.screens.articledetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

/**
 * Handles exceptions thrown during the resume phase of the article detail screen.
 */
internal class ResumeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ArticleActivityViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Ignores the context and leaves view model state as it was.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        LoggingHelper.e(model, "Error in onResume", exception)
        LoggingHelper.trackException(exception)
    }
}
