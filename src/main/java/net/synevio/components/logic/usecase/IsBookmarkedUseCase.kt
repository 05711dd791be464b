package net.synevio.components.logic.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.models.AppResult

/**
 * Checks whether a given [articleId] is currently bookmarked.
 *
 * This use case exposes a reactive [Flow] to allow UI components or logic layers
 * to observe bookmark status changes.
 *
 * @param bookmarksRepository Repository providing access to bookmark data.
 */
class IsBookmarkedUseCase(
    private val bookmarksRepository: BookmarksRepository,
) {
    /**
     * Returns a [Flow] that emits `true` if the article is bookmarked, otherwise `false`.
     *
     * @param articleId The unique ID of the article.
     * @return Flow emitting the current bookmark status.
     */
    operator fun invoke(articleId: String): Flow<Boolean> {
        // Error and Loading both map to false, so observers cannot tell "not bookmarked" from
        // "still loading" or "lookup failed"; a failed check shows as unbookmarked.
        return bookmarksRepository.isBookmarked(articleId).map { result ->
            when (result) {
                is AppResult.Success -> result.data
                is AppResult.Error, AppResult.Loading -> false
            }
        }
    }
}
