/*
 * Bookmarks an article locally, then calls the API and collects its results with a
 * BookmarkAddCollector that reports to the producer scope.
 */
package net.synevio.components.logic

import kotlinx.coroutines.channels.ProducerScope
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.models.AppResult

internal class AddBookmarkBlock(
    private val repository: BookmarksRepository,
    private val article: Article.Full,
    private val scope: ProducerScope<AppResult<Unit>>
) {

    suspend operator fun invoke() {
        // The article is stored locally before the network call, whatever the API later returns.
        repository.addLocalBookmark(article)
        repository.apiDataSource.addBookmark(article.id).collect(
            collector = BookmarkAddCollector(repository, article, scope)
        )
    }
}
