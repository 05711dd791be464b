package net.synevio.components.logic.usecase

import net.synevio.components.logic.BookmarksRepository

/**
 * Use case responsible for triggering the synchronization of bookmarks.
 *
 * @param bookmarksRepository Repository responsible for syncing bookmarks.
 */
class SyncBookmarksUseCase(
    private val bookmarksRepository: BookmarksRepository,
) {
    /**
     * Initiates the synchronization of bookmarks.
     */
    suspend operator fun invoke() {
        // Suspends until the repository's sync returns; exceptions from it reach the caller.
        bookmarksRepository.syncBookmarks()
    }
}
