/*
 * Coroutine context element stored under the handler key, so coroutines launched with it send
 * uncaught exceptions here to be logged and tracked without changing view model state.
 */
package net.synevio.components.screens.articledetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

/**
 * Handles errors happening during initial article loading or feature config fetching.
 */
internal class ArticlesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ArticleActivityViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // Logs with the view model as source before forwarding to tracking.
        LoggingHelper.e(model, "Failed to load articles or feature config", exception)
        LoggingHelper.trackException(exception)
    }
}
