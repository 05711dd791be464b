/*
 * Context element under the handler key that logs, tracks and then resets loading state for
 * uncaught exceptions in a bookmark toggle coroutine.
 */
package net.synevio.components.screens.articledetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

/**
 * Handles exceptions triggered while toggling a bookmark.
 */
internal class BookmarkExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ArticleActivityViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        LoggingHelper.e(model, "Failed to toggle bookmark", exception)
        LoggingHelper.trackException(exception)
        // Without this reset, a failed toggle would leave loadingBookmark true.
        model.loadingBookmark = false
    }
}
