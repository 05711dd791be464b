package net.synevio.components.logic.usecase

import kotlinx.coroutines.flow.first
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.BookmarksRepository

private const val DEFAULT_PAGE_SIZE = 20

/**
 * Loads a paginated list of bookmarked articles.
 *
 * The use case first attempts to load bookmarks from the API. If that yields nothing,
 * it falls back to returning a paginated slice of locally stored bookmarks.
 *
 * @param bookmarksRepository Abstraction over API and local data sources for bookmarks.
 */
class LoadBookmarksUseCase(
    val bookmarksRepository: BookmarksRepository,
) {
    /**
     * Loads bookmarked articles.
     *
     * @param count Maximum number of articles to load. Defaults to [DEFAULT_PAGE_SIZE].
     * @param offset Pagination offset. Defaults to `0`.
     * @return A list of [Article.Full] objects if successful, or `null` on failure.
     */
    suspend operator fun invoke(
        count: Int = DEFAULT_PAGE_SIZE,
        offset: Int = 0,
    ): List<Article.Full>? {
        // Try to load paginated data from API
        return bookmarksRepository.loadBookmarksFromApi(count, offset)
            ?: fallbackToLocalBookmarks(count, offset)
    }

    /**
     * Falls back to locally stored bookmarks and returns a paginated subset.
     *
     * @param count Maximum number of articles to return.
     * @param offset Pagination offset.
     * @return A sublist of local bookmarks or `null` if empty.
     */
    private suspend fun fallbackToLocalBookmarks(count: Int, offset: Int): List<Article.Full>? {
        // Reached only when the API returns null, not an empty list; only the first local emission
        // is read, and a null emission yields null.
        val fallback = bookmarksRepository.getLocalBookmarks().first() ?: return null
        // Clamps offset into 0..size, so a negative offset reads from the start and one past the
        // end gives an empty slice.
        val fromIndex = offset.coerceIn(0, fallback.size)
        // E.g. 25 local bookmarks, offset 20, count 20: toIndex is 25, giving 5 articles.
        val toIndex = (count + fromIndex).coerceAtMost(fallback.size)
        // An empty page is returned as null, the same as a failure.
        return fallback.subList(fromIndex, toIndex).takeIf { it.isNotEmpty() }
    }
}
