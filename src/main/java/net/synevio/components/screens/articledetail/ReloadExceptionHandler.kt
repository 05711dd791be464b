/*
 * Context element stored under the handler key, so a launched coroutine carrying it reports
 * uncaught exceptions here, where they are logged, then tracked and not rethrown.
 */
package net.synevio.components.screens.articledetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

/**
 * Handles exceptions thrown while reloading the current article.
 */
internal class ReloadExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ArticleActivityViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // Logging happens before tracking, with the view model as source.
        LoggingHelper.e(model, "reloadArticle failed", exception)
        LoggingHelper.trackException(exception)
    }
}
