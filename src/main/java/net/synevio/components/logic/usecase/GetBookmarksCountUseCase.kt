/*
 * Emits the bookmark count from the repository, and counts local bookmarks instead whenever the
 * repository reports an error. Because it uses transformLatest, each new repository result cancels
 * any fallback that is still running.
 */
package net.synevio.components.logic.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.models.AppResult

/**
 * Use-Cases to return the bookmarks count
 */
class GetBookmarksCountUseCase(private val bookmarksRepository: BookmarksRepository) {

    operator fun invoke(): Flow<AppResult<Int>> {
        return bookmarksRepository
            .getBookmarksCount()
            .transformLatest { result ->
                emitAll(
                    flow = (
                        if (result is AppResult.Error) {
                            // On error, switches to the local bookmark list: a null list becomes
                            // an Error, while three stored items give Success(3).
                            bookmarksRepository.getLocalBookmarks().map { localBookmarks ->
                                if (localBookmarks == null) return@map AppResult.Error("Failed to load local bookmarks")
                                AppResult.Success(localBookmarks.size)
                            }
                        } else {
                            // Any result that is not an error passes through unchanged.
                            flowOf(result)
                        }
                        )
                )
            }
    }
}
