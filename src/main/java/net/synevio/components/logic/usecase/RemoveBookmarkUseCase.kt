package net.synevio.components.logic.usecase

import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.models.AppResult

/**
 * Use case responsible for removing a bookmark from the repository.
 *
 * Returns a [Flow] that emits the result of the operation as [AppResult].
 *
 * @param bookmarksRepository The repository handling bookmark operations.
 */
class RemoveBookmarkUseCase(
    val bookmarksRepository: BookmarksRepository,
) {
    /**
     * Returns the repository's flow unchanged, so Loading and Error emissions reach the caller.
     */
    operator fun invoke(articleId: String): Flow<AppResult<Unit>> {
        return bookmarksRepository.removeBookmark(articleId)
    }
}
