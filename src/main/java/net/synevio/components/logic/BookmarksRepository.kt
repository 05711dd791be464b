package net.synevio.components.logic

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.models.AppResult
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.datastore.BookmarksDataStore
import net.synevio.components.util.LoggingHelper

class BookmarksRepository(
    internal val apiDataSource: ApiDataSource,
    internal val localDataBase: LocalDataBase,
    internal val bookmarksDataStore: BookmarksDataStore,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * This must stay declared above scope: coroutineContextMain is a getter read while scope is
     * initialised, and job would still be null if it came later.
     */
    private val job = SupervisorJob()
    /**
     * With the SupervisorJob, one failing launch does not cancel other bookmark operations running
     * in this scope.
     */
    private val scope = CoroutineScope(coroutineContextMain)
    private val coroutineContextMain get() = job.plus(Dispatchers.IO)

    internal val bookmarksCache = mutableListOf<Article.Full>()
    val onBookmarksChange = Channel<Unit>(Channel.CONFLATED)

    fun getBookmarksCount(): Flow<AppResult<Int>> =
        apiDataSource.getBookmarkIds().map { result ->
            when (result) {
                is AppResult.Success -> AppResult.Success(result.data.size)
                is AppResult.Error -> result
                is AppResult.Loading -> AppResult.Loading
            }
        }

    fun isBookmarked(id: String): Flow<AppResult<Boolean>> =
        IsBookmarkedFlow(bookmarksDataStore.bookmarks, id)

    suspend fun loadBookmarksFromApi(count: Int, offset: Int): List<Article.Full>? =
        apiDataSource.loadBookmarks(count, offset)

    fun addBookmark(article: Article.Full): Flow<AppResult<Unit>> = channelFlow {
        // Stored locally first; the server's answer closes the channel with Success, a failed
        // request queues the bookmark for the next sync.
        AddBookmarkBlock(this@BookmarksRepository, article, this)()
        awaitClose()
    }

    internal suspend fun addLocalBookmark(article: Article.Full): Int? {
        // Null local bookmarks abort the add, and addBookmark reports an error.
        val articles = getLocalBookmarks().first()?.toMutableList() ?: return null
        // An article without content elements is fetched again; if that returns null, the given
        // article is stored as is.
        val refreshedArticle = if (article.contentElements.isNullOrEmpty()) {
            apiDataSource.refreshArticle(article.id) ?: article
        } else {
            article
        }
        // Newest bookmark goes first.
        articles.add(0, refreshedArticle)
        saveLocalBookmarks(articles)
        return articles.size
    }

    fun removeBookmark(articleId: String): Flow<AppResult<Unit>> = channelFlow {
        removeBookmarkInScope(this@BookmarksRepository, articleId, this)
        awaitClose()
    }

    /**
     * A non-empty cache is emitted once as the same list instance; an empty cache always reads the
     * data store, so an empty bookmark list is never served from the cache.
     */
    fun getLocalBookmarks(): Flow<List<Article.Full>?> = if (bookmarksCache.isNotEmpty()) {
        flowOf(bookmarksCache)
    } else {
        val bookmarkIds = bookmarksDataStore.bookmarks
        bookmarkIds.map { result ->
            if (result is AppResult.Success) {
                // Ids with no stored article are dropped from the result.
                result.data.mapNotNull { localDataBase.getArticle(it) }
            } else {
                null
            }
        }
            .onEach {
                // Null, from a non-success result, leaves the cache unchanged.
                if (it != null) {
                    bookmarksCache.clear()
                    bookmarksCache.addAll(it)
                }
            }
    }

    /**
     * Saves the given local bookmark articles and updates the local bookmark IDs.
     *
     * @param bookmarks a list of local bookmark articles to save
     */
    suspend fun saveLocalBookmarks(bookmarks: List<Article.Full>) {
        localDataBase.updateArticles(bookmarks, null)
        bookmarksDataStore.setBookmarks(bookmarks.map { it.id }.toSet())

        bookmarksCache.clear()
        bookmarksCache.addAll(bookmarks)
    }

    /**
     * Updates the given bookmark article in both local storage and the application's bookmark data store.
     *
     * @param article The bookmark article to be updated.
     */
    suspend fun updateBookmark(article: Article.Full) {
        val articles = getLocalBookmarks().first()?.toMutableList() ?: return
        val index = articles.indexOfFirst { it.id == article.id }
        if (index != -1) {
            articles[index] = article
        }
        saveLocalBookmarks(articles)
    }

    /**
     * Removes all bookmarks from the bookmarks cache and the bookmarks data store.
     */
    suspend fun deleteAllBookmarks() {
        bookmarksCache.clear()
        bookmarksDataStore.clearBookmarks()
        bookmarksDataStore.clearBookmarksQueue()
    }

    /**
     * Synchronizes bookmarks between the local storage and the remote server.
     *
     * This method retrieves the list of queued bookmarks and the list of locally stored bookmarks.
     * Queued bookmarks that are stored locally are treated as new, the others as deleted.
     *
     * If there is nothing to sync, the bookmark IDs are loaded from the API and the matching articles
     * are saved as local bookmarks.
     * Otherwise, we use the syncBookmarks method to sync the bookmarks. If the sync operation is successful,
     * we save the articles for the returned bookmark IDs as local bookmarks and clear the bookmarks queue.
     *
     * Errors are logged and tracked.
     */
    suspend fun syncBookmarks(): Unit = withContext(ioDispatcher) {
        try {
            val bookmarkQueue = bookmarksDataStore.bookmarksQueue.first()
            val localBookmarks = getLocalBookmarks().first()
            val newBookmarks = mutableListOf<String>()
            val deletedBookmarks = mutableListOf<String>()

            // A queued id found in the local list counts as added, otherwise as deleted. Example:
            // queue [a, b] and local [a, c] give new [a] and deleted [b]. With null local
            // bookmarks the queue is not read, and the full list comes from the API. With empty
            // local bookmarks every queued id counts as deleted.
            if (localBookmarks != null && bookmarkQueue is AppResult.Success) {
                bookmarkQueue.data.forEach { bookmarkId ->
                    val isNewBookmark = localBookmarks.any { it.id == bookmarkId }
                    if (isNewBookmark) {
                        newBookmarks += bookmarkId
                    } else {
                        deletedBookmarks += bookmarkId
                    }
                }
            }

            if (newBookmarks.isEmpty() && deletedBookmarks.isEmpty()) {
                val initialResult = apiDataSource.getBookmarkIds().first { it !is AppResult.Loading }
                if (initialResult is AppResult.Success) {
                    // Null means some article could not be resolved, so the current local
                    // bookmarks are kept.
                    getNewBookmarksArticle(initialResult.data)?.also { saveLocalBookmarks(it) }
                } else {
                    LoggingHelper.e(
                        this@BookmarksRepository,
                        "Syncing bookmarks failed: Could not load bookmark IDs from API"
                    )
                }
                return@withContext
            }

            val successResult = apiDataSource.syncBookmarks(newBookmarks, deletedBookmarks)
                .first { it !is AppResult.Loading }

            // On error the queue is kept for the next sync.
            if (successResult is AppResult.Success) {
                getNewBookmarksArticle(successResult.data)?.also { saveLocalBookmarks(it) }
                bookmarksDataStore.clearBookmarksQueue()
            }
        } catch (e: Exception) {
            LoggingHelper.w(this, "Syncing bookmarks failed", e)
            LoggingHelper.trackException(e)
        }
    }

    private suspend fun getNewBookmarksArticle(bookmarksIds: List<String>): List<Article.Full>? =
        withContext(ioDispatcher) {
            var newBookmarkListIsComplete = true
            val newLocalBookmarks = mutableListOf<Article.Full>()
            // Each id is looked up in order: local bookmarks, database, the full API bookmark
            // list, then a single-article refresh.
            val localBookmarks = getLocalBookmarks().first()
            var apiBookmarks: List<Article.Full>? = null
            for (bookmarkArticleId in bookmarksIds) {
                // First try to find a needed article in local bookmarks
                localBookmarks?.find { it.id == bookmarkArticleId }?.let { article ->
                    newLocalBookmarks.add(article)
                    // continue leaves the let lambda and moves on to the next id, which works
                    // because let is inline.
                    continue
                }

                // If there is no needed article in local bookmarks then try to find it in articleStorage
                val bookmarkGetArticle = localDataBase.getArticle(bookmarkArticleId)
                if (bookmarkGetArticle != null) {
                    newLocalBookmarks.add(bookmarkGetArticle)
                    continue
                }

                // Otherwise, try to get the article from API directly
                if (apiBookmarks == null) {
                    // Int.MAX_VALUE with offset 0 requests every bookmark in one call.
                    apiBookmarks = apiDataSource.loadBookmarks(Int.MAX_VALUE, 0)
                }
                // The call comes before && so every id is still tried after a failure; once false,
                // the flag stays false.
                newBookmarkListIsComplete = addBookmarkArticleOrTryNextApi(
                    bookmarkGetArticle = apiBookmarks?.firstOrNull { it.id == bookmarkArticleId },
                    newLocalBookmarks = newLocalBookmarks,
                    apiId = bookmarkArticleId
                ) && newBookmarkListIsComplete
            }
            // If any id could not be resolved, the whole result is null.
            determineReturnType(newBookmarkListIsComplete, newLocalBookmarks)
        }

    private suspend fun addBookmarkArticleOrTryNextApi(
        bookmarkGetArticle: Article.Full?,
        newLocalBookmarks: MutableList<Article.Full>,
        apiId: String
    ): Boolean = if (bookmarkGetArticle != null) {
        newLocalBookmarks.add(bookmarkGetArticle)
        true
    } else {
        getBookmarkFromArticle(
            apiId = apiId,
            newLocalBookmarks = newLocalBookmarks
        )
    }

    private suspend fun getBookmarkFromArticle(
        apiId: String,
        newLocalBookmarks: MutableList<Article.Full>
    ): Boolean = apiDataSource.refreshArticle(apiId)
        ?.also { newLocalBookmarks.add(it) }
        ?.let { true }
        ?: run {
            LoggingHelper.e(
                this,
                "It's impossible to update bookmark article with id $apiId, neither " +
                    "from localBookmarks/articleStorage nor direct from API"
            )
            false
        }

    private fun determineReturnType(
        newBookmarkListIsComplete: Boolean,
        newLocalBookmarks: List<Article.Full>
    ) = when (newBookmarkListIsComplete) {
        true -> newLocalBookmarks
        false -> null
    }
}
