/*
 * Hands adding a full article to the bookmarks repository and returns its Flow of AppResult
 * unchanged.
 */
package net.synevio.components.logic.usecase

import kotlinx.coroutines.flow.Flow
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.models.AppResult

/**
 * Use-Case to add an article to the bookmarks
 */
class AddBookmarkUseCase(val bookmarksRepository: BookmarksRepository) {

    /**
     * Takes only Article.Full, so a full article must be loaded before it can be bookmarked.
     */
    operator fun invoke(article: Article.Full): Flow<AppResult<Unit>> {
        return bookmarksRepository.addBookmark(article)
    }
}
