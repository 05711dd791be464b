/*
 * Coroutine exception handler for creating or refreshing a session: it logs and tracks the
 * throwable, then has the view model build a session error dialog for the held article.
 */
package net.synevio.components.screens.articledetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.entities.article.Article
import net.synevio.components.util.LoggingHelper

class OnArticleSelectedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ArticleDetailViewModel,
    private val article: Article.Full
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(model, "create or refresh session failed", exception)
        LoggingHelper.trackException(exception)

        // Unlike the close-and-start handler, this one leaves the model's refreshing flag
        // unchanged.
        model.createErrorDialogForSessionError(article)
    }
}
