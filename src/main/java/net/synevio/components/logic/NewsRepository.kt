/*
 * Serves articles and ressorts from local storage or the API, writes fetched data back, and runs
 * its suspend work on ioDispatcher. Most reads return a stored copy unless forceUpdate is set, and
 * otherwise refresh from the API. refreshRessorts fetches news and hands it to persistNews, which
 * saves it in externalScope under the persistingNews flag and keeps the launch in persistJob so
 * loadRessort can wait for it before reading back. Update counts and badge resets go both to
 * eventEmitter and to every listener added through addNewsUpdateEvents.
 */
package net.synevio.components.logic

import de.renvivex.mvplib.presenter.MVPEventEmitter
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.common.NewsTopic
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.feed.News
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.GetArticlesSource
import net.synevio.components.logic.models.RessortItem
import net.synevio.components.logic.models.SummaryFeedback
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.comments.CommentInfoResponse
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.persistence.datastore.BookmarksDataStore
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.persistence.datastore.SnacksDataStore
import net.synevio.components.persistence.datastore.TrackingDataStore
import net.synevio.components.screens.main.INewsUpdateEvents
import net.synevio.components.util.LoggingHelper

private const val MORE_TOP_CONTENT_COUNT = 5

class NewsRepository(
    internal val newsDataStore: NewsDataStore,
    private val trackingDataStore: TrackingDataStore,
    private val snacksDataStore: SnacksDataStore,
    private val bookmarksDataStore: BookmarksDataStore,
    internal val apiDataSource: ApiDataSource,
    internal val localDataSource: LocalDataSource,
    internal val localDataBase: LocalDataBase,
    internal val readingHistoryRepository: ReadingHistoryRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val externalScope: CoroutineScope = GlobalScope
) {

    /**
     * Set true before persistNews launches its save, and set false when the save ends or fails;
     * while it is true, refreshRessorts answers from local storage instead of starting a second
     * save.
     */
    internal var persistingNews = false

    /**
     * Holds the most recent save launch and is replaced by each one.
     */
    private var persistJob: Job? = null

    @Deprecated("use getArticleSuspend to ensure work is done on backgroundThread")
    fun getArticle(id: String?): Article.Full? {
        // A null or blank id returns null without a database read; the read runs on the caller's
        // thread.
        if (!id.isNullOrBlank()) {
            return localDataBase.getArticle(id)
        }
        return null
    }

    suspend fun getArticleSuspend(id: String): Article.Full? = withContext(ioDispatcher) {
        return@withContext getArticle(id)
    }

    /**
     * Runs in the caller's context with no dispatcher switch.
     */
    suspend fun loadArticles(ids: List<String>): List<Article.Full>? {
        return localDataBase.getArticles(ids)
    }

    suspend fun saveArticle(article: Article.Full): Unit = withContext(ioDispatcher) {
        localDataBase.saveArticle(article)
    }

    suspend fun warmupDbCache() {
        withContext(ioDispatcher) {
            // load all ressorts and articles in a background coroutine to warm up the database cache
            externalScope.launch(ioDispatcher) {
                localDataBase.getAllRessorts()
                localDataBase.getAllArticles()
            }
        }
    }

    suspend fun loadArticle(
        id: String,
        forceUpdate: Boolean,
        waitUntilSaved: Boolean = false
    ): Article.Full? = withContext(ioDispatcher) {
        if (!forceUpdate) {
            val localArticle = localDataBase.getArticle(id)
            if (localArticle != null) {
                // Empty content elements mark a teaser, so it is refreshed; an INVALID article
                // with no content is still returned from storage, e.g. a NEWS-type teaser triggers
                // a fetch while an INVALID one does not.
                if (localArticle.contentElements.isNullOrEmpty() && localArticle.type != ArticleType.INVALID) {
                    // only teaser available. fall through and load full article
                } else {
                    LoggingHelper.d(this@NewsRepository, "Complete article with id $id available in local storage.")
                    return@withContext localArticle
                }
            }
        }
        refreshArticle(id, waitUntilSaved)
    }

    suspend fun loadArticleWithoutDetails(
        id: String,
        forceUpdate: Boolean
    ): Article.Full? = withContext(ioDispatcher) {
        // Any stored article is returned, teaser or not.
        if (!forceUpdate) {
            val localArticle = localDataBase.getArticle(id)
            if (localArticle != null) {
                // don't check whether article has contentElements
                LoggingHelper.d(this, "Complete article without details with id $id available in local storage.")
                return@withContext localArticle
            }
        }
        refreshArticle(id, false)
    }

    private suspend fun refreshArticle(id: String, waitUntilSaved: Boolean = false): Article.Full? = withContext(ioDispatcher) {
        val article = try {
            apiDataSource.refreshArticle(id)
        } catch (exception: IOException) {
            LoggingHelper.e(this, "Failed to refresh article with id: $id", exception)
            return@withContext null
        }
        if (article != null) {
            LoggingHelper.d(this@NewsRepository, "Got article from api. Saving it now...")
            // With waitUntilSaved the article is in the database before returning; otherwise the
            // save runs in externalScope and an immediate read may not find it yet.
            if (waitUntilSaved) {
                saveArticle(article)
            } else {
                externalScope.launch {
                    saveArticle(article)
                }
            }
        }
        article
    }

    fun loadArticles(ids: List<String>, source: GetArticlesSource): Flow<List<Article.Full>?> {
        // onEach saves each non-null list before the collector receives it.
        return apiDataSource.loadArticles(ids, source).onEach { list ->
            if (list != null) {
                saveArticles(list)
            }
        }
    }

    private suspend fun saveArticles(articles: List<Article.Full>): Unit = withContext(ioDispatcher) {
        // Passes null for the ids to keep, as persistNews does when news has no articlesToKeep.
        localDataBase.updateArticles(articles, null)
    }

    /**
     * Emits once and caches nothing.
     */
    fun loadArticleSummary(articleId: String): Flow<String?> = flow {
        emit(apiDataSource.getArticleSummary(articleId))
    }.flowOn(ioDispatcher)

    suspend fun sendArticleSummaryFeedback(summaryFeedback: SummaryFeedback): Boolean = withContext(ioDispatcher) {
        // An article already fed back returns false without an API call; its id is recorded only
        // on success, so a failed send can be retried.
        if (newsDataStore.summaryFeedbackSentArticleIds.first().contains(summaryFeedback.articleId)) {
            return@withContext false
        }
        val success = apiDataSource.addArticleSummaryFeedback(summaryFeedback)
        if (success) {
            newsDataStore.addArticleIdForSentSummaryFeedback(summaryFeedback.articleId)
        }
        success
    }

    suspend fun refreshRessorts(
        parentRessortId: String = "",
        teaserOnly: Boolean = true,
        onArticlesCached: (() -> Unit)? = null
    ): List<Ressort>? = withContext(ioDispatcher) {
        // Parent ids that match a NewsTopic id use loadNewsTopic, which takes no teaserOnly flag;
        // both calls send the current reading history.
        val news = if (parentRessortId in NewsTopic.entries.map { it.id }) {
            apiDataSource.loadNewsTopic(
                parentRessortId,
                readingHistoryRepository.getArticleHistory().first()
            )
        } else {
            apiDataSource.loadNews(
                parentRessortId,
                readingHistoryRepository.getArticleHistory().first(),
                teaserOnly
            )
        }
        // The API ressorts are returned right away while their save may still be running; a failed
        // fetch or a save in progress returns the stored ressorts instead.
        if (news != null && !persistingNews) {
            readingHistoryRepository.clearArticleHistory()
            persistingNews = true
            persistNews(news, parentRessortId, onArticlesCached)
            news.ressorts
        } else {
            localDataSource.getRessorts(parentRessortId)
        }
    }

    private fun persistNews(
        news: News,
        parentRessortId: String,
        onArticlesCached: (() -> Unit)?
    ) {
        LoggingHelper.d(this, "persistNews")
        // The handler resets persistingNews, so a failed save does not block later refreshes.
        persistJob = externalScope.launch(CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(
                this@NewsRepository,
                "persistNews: Error while saving Ressorts and Articles",
                exception
            )
            LoggingHelper.trackException(exception)
            persistingNews = false
        }) {
            localDataSource.saveRessorts(parentRessortId, news.ressorts)
            if (news.articlesToKeep == null) {
                localDataBase.updateArticles(news.articles, null, onArticlesCached)
            } else {
                // Bookmark ids are added only when the bookmarks store holds a Success, so
                // bookmarked articles are kept; other states add nothing.
                val articlesToKeep = news.articlesToKeep.orEmpty() +
                        (bookmarksDataStore.bookmarks.first() as? AppResult.Success)?.data.orEmpty()

                localDataBase.updateArticles(
                    newArticles = news.articles,
                    articlesIdsToKeep = articlesToKeep,
                    onArticlesCached = onArticlesCached
                )
            }
            persistingNews = false
        }
        // These notifications fire right after the save is launched, not after it finishes.
        if (news.updatedArticlesCount > 0) {
            eventEmitter.events.onNewsUpdated(news.updatedArticlesCount)
            newsUpdateEvents.forEach { it.onNewsUpdated(news.updatedArticlesCount) }
        }
        // reset badge count to 0
        eventEmitter.events.onUpdateBadgeCount(0)
        newsUpdateEvents.forEach { it.onUpdateBadgeCount(0) }

        // Runs separately from the save, so the counter and timestamps are written even if saving
        // fails.
        externalScope.launch {
            newsDataStore.setAvailableNewsUpdatesCount(0)

            LoggingHelper.d(this@NewsRepository, "Timestamp from server: ${news.serverTimestamp}")
            newsDataStore.setLastRessortUpdateTimestamp(
                parentRessortId,
                news.serverTimestamp
            )

            // The server timestamp is stored per ressort, while this one is the device clock.
            newsDataStore.setNewsUpdateTimestamp(System.currentTimeMillis())
            if (!news.clob.isNullOrBlank()) {
                trackingDataStore.setClob(news.clob)
            }
        }
    }

    suspend fun loadMyTopicsFeed(): List<FeedItem>? = withContext(ioDispatcher) {
        val feed = apiDataSource.loadMyTopicsFeed()?.feedItems
        // A null feed leaves the stored feed unchanged.
        if (feed != null) {
            snacksDataStore.setMyTopicsFeed(feed)
        }
        feed
    }

    suspend fun loadRessort(
        parentRessortId: String = "",
        ressortId: String = "",
        forceUpdate: Boolean = false
    ): Ressort? {
        LoggingHelper.d(
            this,
            "loadRessort: parentRessortId = $parentRessortId, ressortId = $ressortId, forceUpdate = $forceUpdate"
        )
        return withContext(ioDispatcher) {
            if (!forceUpdate) {
                val localRessort = localDataSource.getRessort(parentRessortId, ressortId)
                if (localRessort != null) {
                    LoggingHelper.d(
                        this,
                        "Ressort $parentRessortId : $ressortId is available in local storage."
                    )
                    return@withContext localRessort
                }
            }
            // Reads back from local storage after the refresh and its save. The result is null if the ressort
            // is not stored there.
            refreshRessorts(parentRessortId)
            // If refreshRessorts started no new save, this joins the previous job, which may
            // already be finished.
            persistJob?.join()
            localDataSource.getRessort(parentRessortId, ressortId)
        }
    }

    suspend fun loadRessort(ressortId: String): Ressort? {
        // All returned ressorts are saved but only the first is returned; an empty list gives
        // null.
        return apiDataSource.loadRessort(ressortId)?.ressorts?.let { ressorts ->
            localDataBase.saveRessorts(ressorts)
            ressorts.firstOrNull()
        }
    }

    suspend fun loadTopArticleForWidget(forceUpdate: Boolean): List<Article> = withContext(ioDispatcher) {
        if (!forceUpdate) {
            val topArticles = newsDataStore.topWidgetTeasers.first()
            if (!topArticles.isNullOrEmpty()) {
                return@withContext topArticles
            }
        }
        // Asks for 10 articles; a null response returns an empty list and leaves the cached
        // teasers as they are.
        val topArticles = apiDataSource.loadTopNews(10) ?: return@withContext emptyList()
        newsDataStore.setTopWidgetTeasers(topArticles)
        topArticles
    }

    suspend fun loadMoreTopContent(): List<Article.Full>? = withContext(ioDispatcher) {
        // Asks for 5 articles without the flag; a null response or null article list returns null
        // and saves nothing.
        apiDataSource.loadMoreTopContent(5, false)?.articles?.let { articles ->
            localDataBase.updateArticles(articles, null)
            articles
        }
    }

    suspend fun getCommentInfoForArticle(articleId: String): CommentInfoResponse? = apiDataSource.getCommentInfoForArticle(articleId)

    /**
     * Computed again on each read, on the caller's thread.
     */
    val allSelectableRessorts: List<RessortItem>
        get() = localDataSource.getAllSelectableRessorts()

    suspend fun setUpdatesNewsCount(count: Int) {
        newsDataStore.setAvailableNewsUpdatesCount(count)
    }

    val updatedNewsCount: Flow<Int>
        get() = newsDataStore.availableNewsUpdatesCount

    var isNewsUpdateRequired: Boolean
        get() = newsDataStore.newsUpdateRequired
        set(newsUpdateRequired) {
            newsDataStore.newsUpdateRequired = newsUpdateRequired
        }

    val lastNewsUpdateTimestamp: Flow<Long>
        get() = newsDataStore.newsUpdateTimestamp

    /**
     * Gibt den Timestamp des zuletzt erfolgreich geladenen Servernachricht
     * zum Ressort zurück,
     *
     * @param ressortId
     */
    fun getLastSucceededNewsRequestTimestamp(ressortId: String): Flow<Long> =
        newsDataStore.getLastRessortUpdateTimestamp(ressortId)

    private val eventEmitter = object : MVPEventEmitter<INewsUpdateEvents>() {}

    /**
     * Being a set, a listener added twice is notified only once, and removing it once stops all
     * its notifications.
     */
    private var newsUpdateEvents: MutableSet<INewsUpdateEvents> = mutableSetOf()

    fun addNewsUpdateEvents(events: INewsUpdateEvents) {
        newsUpdateEvents.add(events)
    }

    fun removeNewsUpdateEvents(events: INewsUpdateEvents) {
        newsUpdateEvents.remove(events)
    }

    fun areSummariesEnabled(): Flow<Boolean> {
        return newsDataStore.summariesEnabled
    }

    suspend fun enableSummaries(enable: Boolean) {
        newsDataStore.enableSummaries(enable)
    }
}
