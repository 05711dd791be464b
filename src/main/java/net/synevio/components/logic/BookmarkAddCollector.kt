/*
 * Handles the API results for adding one bookmark, sending exactly one success to the producer
 * scope and then closing it. On failure the article id is queued for a later sync. On success it
 * is removed from that queue, the bookmark count goes to tracking and onBookmarksChange is
 * signalled.
 */
package net.synevio.components.logic

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.models.AppResult
import net.synevio.components.util.TrackingHelper

internal class BookmarkAddCollector(
    private val repository: BookmarksRepository,
    private val article: Article.Full,
    private val scope: ProducerScope<AppResult<Unit>>
) : FlowCollector<AppResult<Unit>> {

    override suspend fun emit(value: AppResult<Unit>) {
        when (value) {
            // Loading sends nothing, so the scope stays open for the final result.
            AppResult.Loading -> {}
            is AppResult.Error -> {
                // The server call failed: queue the bookmark for a later sync and still report success
                repository.bookmarksDataStore.addToBookmarksQueue(article.id)
                scope.send(AppResult.Success(Unit))
                scope.close()
            }
            is AppResult.Success -> {
                TrackingHelper.onBookmarksChanged(repository.bookmarksCache.size, article.title)
                repository.bookmarksDataStore.removeFromBookmarksQueue(article.id)
                scope.send(AppResult.Success(Unit))
                scope.close()
                // This goes to the repository's own channel, not the scope closed just above.
                repository.onBookmarksChange.send(Unit)
            }
        }
    }
}
