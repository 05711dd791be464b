/*
 * Handles an exception that escapes the coroutine loading the feed items of
 * SnappyRessortViewModel. It logs and tracks the exception, then clears the view model's refresh
 * job reference.
 */
package net.synevio.components.screens.teasers

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

internal class LoadArticlesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SnappyRessortViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(viewModel, "Failed to refresh feed items", exception)
        LoggingHelper.trackException(exception)
        // Dropping the job lets the next loadArticles call pass its job check and start a new
        // load.
        viewModel.refreshFeedItemsJob = null
    }
}
