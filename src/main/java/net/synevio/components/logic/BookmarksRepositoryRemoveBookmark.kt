/*
 * Removes one article from the bookmarks locally, then through the remote API, and reports into
 * the given producer scope. Both the error and success paths send one Success and then close the
 * scope, so the caller gets a single Success whatever the API answers.
 */
package net.synevio.components.logic

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first

import net.synevio.components.entities.article.Article
import net.synevio.components.logic.models.AppResult
import net.synevio.components.util.TrackingHelper

internal suspend fun removeBookmarkInScope(
    repository: BookmarksRepository,
    articleId: String,
    scope: ProducerScope<AppResult<Unit>>
) {
    val currentLocalBookmarks = repository.getLocalBookmarks().first()
    // local remove
    var filteredLocalBookmarks: List<Article.Full>? = null
    if (currentLocalBookmarks != null) {
        // Drops every entry with this id, duplicates included; a null local list skips both this
        // save and the later tracking call.
        filteredLocalBookmarks = currentLocalBookmarks.filterNot { it.id == articleId }.also {
            repository.saveLocalBookmarks(it)
        }
    }

    // sync with remote
    repository.apiDataSource.removeBookmark(articleId)
        .collect { result ->
            when (result) {
                AppResult.Loading -> return@collect
                is AppResult.Error -> {
                    // A failed call keeps the local removal and queues the id in the bookmarks
                    // data store instead.
                    repository.bookmarksDataStore.addToBookmarksQueue(articleId)
                    scope.send(AppResult.Success(Unit))
                    scope.close()
                }

                is AppResult.Success -> {
                    filteredLocalBookmarks?.let { list ->
                        TrackingHelper.onBookmarksChanged(list.size)
                    }
                    repository.bookmarksDataStore.removeFromBookmarksQueue(articleId)
                    scope.send(AppResult.Success(Unit))
                    scope.close()
                    repository.onBookmarksChange.send(Unit)
                }
            }
        }


}
