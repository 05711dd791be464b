/*
 * Keeps an in-memory list of bookmarked articles in step with a bookmark repository and a remote
 * API. createBookmarkFlow serves the cached list when it is non-empty. Otherwise it derives the
 * list from the repository's remote-versus-local diff and launches local cleanup on a separate
 * scope without waiting. addBookmark and updateLocalBookmark take the first emitted list, build a
 * new copy and hand it to saveBookmarks, which pushes it remotely, prunes local entries and
 * refreshes the cache. syncBookmarks empties the cache so the next flow read goes back to the
 * repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BookmarkSyncManager(
    private val articleStorage: ArticleStorage,
    private val articleApi: ArticleApi,
    private val bookmarkRepository: BookmarkRepository,
    /**
     * Dispatcher of [outOfScopeCoroutineScope], used for bookmark updates that
     * run outside the caller's coroutine.
     */
    private val outOfScopeDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * [outOfScopeCoroutineScope] for bookmark sync work that is dispatched
     * asynchronously and doesn't block the initiator.
     * */
    private val outOfScopeCoroutineScope
            = CoroutineScope(SupervisorJob() + outOfScopeDispatcher)

    /**
     * In-memory copy of the latest bookmark list
     */
    private val localBookmarks = mutableListOf<Article>()

    private val bookmarkUpdates = Channel<Unit>(Channel.CONFLATED)

    @Suppress("LABEL_NAME_CLASH")
    suspend fun addBookmark(article: Article): Int? {
        // Returns null when the flow completes without emitting, so nothing is saved.
        val bookmarks = createBookmarkFlow().firstOrNull() ?: return null
        // Copies the list because it may be localBookmarks itself, which saveBookmarks clears
        // before refilling.
        val newBookmarks = mutableListOf<Article>().apply { addAll(bookmarks) }
        val contentElements = article.contentElements
        // An article without content elements is replaced by the stored copy when articleStorage
        // has one.
        val newArticle = if (contentElements.isNullOrEmpty()) articleStorage[article.id] ?: article else article
        newBookmarks.add(0, newArticle)
        saveBookmarks(newBookmarks)
        // The count includes the new entry, for example 3 existing bookmarks give 4.
        return newBookmarks.size
    }

    suspend fun syncBookmarks() {
        // Emptying the cache makes createBookmarkFlow read from the repository again.
        localBookmarks.clear()
        bookmarkRepository.deleteLocalBookmarksNotContainedInRemote()
        bookmarkRepository.mayUpdateLocalBookmarksFromRemoteBookmarks()
    }

    suspend fun updateBookmarkArticle(articleId: String, bookmarks: MutableList<Article>): Boolean {
        // Returns false and logs a warning when articleStorage has no article for the id;
        // otherwise appends it to the caller's list.
        val bookmark = articleStorage[articleId]
        return if (bookmark != null) {
            bookmarks.add(bookmark)
            true
        }
        else {
            Timber.tag(BookmarkSyncManager::class.java.simpleName)
            Timber.w(null as Throwable?,
                "It's impossible to update bookmark article with id $articleId, " +
                        "neither from localBookmarks/articleStorage nor direct from API")
            false
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun createBookmarkFlow(): Flow<List<Article>> {
        return if (localBookmarks.isNotEmpty()) flowOf(localBookmarks)
        else bookmarkRepository.remoteBookmarksDiffLocal
            .filter {
                // The predicate always returns true, so every diff passes and only the
                // fire-and-forget cleanup is added.
                outOfScopeCoroutineScope.launch {
                    bookmarkRepository.deleteLocalBookmarksNotContainedInRemote()
                }
                true
            }
            .mapLatest { diffResult ->
                outOfScopeCoroutineScope.launch {
                    // Collects the ids of the diff's local entries, despite the variable name.
                    val remoteBookmarkIds = diffResult.local.map { it.id }
                    bookmarkRepository.deleteLocalBookmarksFromIds(remoteBookmarkIds)
                    bookmarkRepository.saveBookmarksToLocal(diffResult.remote)
                }
                // The cache is refilled at once, so it can be ahead of local storage while the
                // launched job still runs.
                localBookmarks.clear()
                localBookmarks.addAll(diffResult.remote)
                localBookmarks
            }
    }

    // Pushes the list to the remote side, prunes local bookmarks not in it, then caches it in memory
    private suspend fun saveBookmarks(bookmarks: List<Article>) {
        // If the remote update throws, local pruning and the cache refresh are skipped.
        withContext(Dispatchers.IO) {
            articleApi.updateRemoteBookmarks(bookmarks)
        }
        val bookmarkIds = bookmarks.map { bookmark -> bookmark.id }.toSet()
        bookmarkRepository.deleteLocalBookmarksNotContainedInGivenIds(bookmarkIds)
        localBookmarks.clear()
        localBookmarks.addAll(bookmarks)
    }

    suspend fun updateLocalBookmark(article: Article) {
        val bookmarks = createBookmarkFlow().firstOrNull() ?: return
        val newBookmarks = mutableListOf<Article>().apply {
            addAll(bookmarks)
            val index = indexOfFirst { it.id == article.id }
            // An unknown id leaves the list unchanged, but it is still saved.
            if (index != -1) {
                set(index, article)
            }
        }
        saveBookmarks(newBookmarks)
    }
}
