/*
 * Coroutine exception handler for a failed close-and-start-session step: it logs and tracks the
 * throwable, then updates the view model so the failure reaches the user as a session error dialog
 * for the held article.
 */
package net.synevio.components.screens.articledetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.entities.article.Article
import net.synevio.components.util.LoggingHelper

class CloseAndStartSessionExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ArticleDetailViewModel,
    private val article: Article.Full
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(model, "closeAndStartSession failed", exception)
        LoggingHelper.trackException(exception)

        // Reset so the model does not stay marked as refreshing after the failed call.
        model._refreshing.value = false
        model.createErrorDialogForSessionError(article)
    }
}
