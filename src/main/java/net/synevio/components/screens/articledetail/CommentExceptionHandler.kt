/*
 * Coroutine context element stored under the handler key; a coroutine launched with it sends
 * uncaught exceptions here, where they are only logged and tracked.
 */
package net.synevio.components.screens.articledetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

/**
 * Handles exceptions thrown while handling a comment click.
 */
internal class CommentExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ArticleActivityViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // The view model serves as log source; no state is reset afterwards.
        LoggingHelper.e(model, "onCommentClick failed", exception)
        LoggingHelper.trackException(exception)
    }
}
