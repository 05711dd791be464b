/*
 * Loads and stores articles and ressorts. Most operations run on dispatcher through withContext
 * with a dedicated lambda. loadRessorts is an explicit resumable state machine: it fetches a
 * RessortResponse through the config repository, saves its ressorts to the database and the
 * handler's in-memory cache, saves its items on the IO dispatcher, and returns the first ressort.
 * The companion holds static entry points, one of which substitutes an id when bit 0 of a mask is
 * set.
 */
package unnamed

import java.util.LinkedHashSet
import net.synevio.components.persistence.AppDatabase

class RessortRepository(
    @JvmField val prefsRepository: NewsPreferencesRepository,
    @JvmField val trackingRepository: TrackingSettings,
    @JvmField val secondarySelectors: SelectorSet2,
    @JvmField val selectors: SelectorSet,
    @JvmField val dataSyncUseCase: DataSyncUseCase,
    @JvmField val appConfigRepository: AppConfigRepository,
    @JvmField val articleApi: ArticleApi,
    @JvmField val articleHandler: ArticleHandler2,
    @JvmField val readTracker: ReadTracker
) {
    @JvmField var started: Boolean = false
    @JvmField val dispatcher: DispatcherHolder2 = IoDispatcher.instance
    @JvmField val scope: CoroutineScope = AppScope.scope
    @JvmField val set = LinkedHashSet<String>()

    /**
     * A null or blank id returns null without asking the handler.
     */
    fun findCachedArticle(articleId: String?): BaseArticle? =
        if (articleId.isNullOrBlank()) null else articleHandler.getArticle(articleId)

    fun fetchArticleById(articleId: String, continuation: c12): Any? =
        CoroutinesKt.withContext(
            dispatcher,
            ArticleSuspendLambda(this, articleId, null, 20), continuation
        )

    /**
     * Wraps a list-producing lambda in a ListFlow and passes it, together with dispatcher, to
     * FlowOps.flowOn.
     */
    fun articleFlow(articleId: String): Flow = FlowOps.flowOn(
        ListFlow(
            BlockingListLambda(this, articleId, null, 14), 5),
        dispatcher)

    fun fetchRessortData(parentRessortId: String, continuation: c12): Any? =
        CoroutinesKt.withContext(
            dispatcher,
            SuspendTaskLambda(this, parentRessortId, null, 9),
            continuation
        )

    /**
     * The label records progress. 0 starts the fetch, 1 resumes with the fetched response, and 2
     * resumes after the items are saved. A LoadRessortsContinuation with the sign bit set is a
     * re-entry, so the bit is cleared and that object is reused; any other continuation gets a
     * fresh wrapper.
     */
    fun loadRessorts(ressortId: String, c: c12): Any? {
        val continuation: LoadRessortsContinuation
        if (c is LoadRessortsContinuation && (c.label and Int.MIN_VALUE) != 0) {
            c.label -= Int.MIN_VALUE
            continuation = c
        } else {
            continuation = LoadRessortsContinuation(this, c)
        }
        var result = continuation.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = continuation.label
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    // The response was parked in continuation.response before the second
                    // suspension, because the locals from the first run no longer exist.
                    val saved = continuation.response as RessortResponse
                    ResultKt.throwOnFailure(result)
                    return CollectionsUtil.firstItem(saved.getRessorts())
                }
                LoggerHolder.logger("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val configRepository = this.appConfigRepository
            continuation.label = 1
            // Runs on the config repository's own dispatcher, not on this repository's. Its result
            // arrives either here or as result on the label-1 resume.
            result = CoroutinesKt.withContext(
                configRepository.dispatcher,
                FetchRessortLambda(configRepository, ressortId, null, 4),
                continuation
            )
            if (result === suspended) {
                return suspended
            }
        }
        // A null response ends the load with null and skips both persistence and item saving.
        val ressort = result as RessortResponse? ?: return null
        val handler = this.articleHandler
        val ressorts = ressort.getRessorts()
        // store the ressorts in the database and the in-memory cache
        try {
            val db: AppDatabase = handler.db
            val dao = db.ressortDao()
            val entities = RessortMapper.toEntities(ressorts)
            val daoImpl = dao as RessortDaoImpl
            DbUtil.performBlocking(daoImpl.database, false, true, DaoBlock(daoImpl, entities, 11))
            // Each ressort is cached by id while the list is locked. When ids repeat, the later
            // item replaces the earlier one.
            synchronized(ressorts) {
                for (item in ressorts as List<Ressort>) {
                    val cache = handler.ressortCache
                    cache[item.getId()] = item
                }
            }
        } catch (e: Exception) {
            ErrorReporter.logError(handler, "saveRessorts failed", e)
            ErrorReporter.report(e)
        }
        val handler1 = this.articleHandler
        val items = ressort.getItems()
        // Stored before the call because the label-2 resume needs the response to pick its first
        // ressort.
        continuation.response = ressort
        continuation.label = 2
        val saveResult = CoroutinesKt.withContext(
            IoDispatcher.instance,
            SaveItemsLambda(null, items, handler1, null, 2),
            continuation
        )
        if ((if (saveResult !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit else saveResult) === suspended) {
            return suspended
        }
        return CollectionsUtil.firstItem(ressort.getRessorts())
    }

    fun loadRessort(parentRessortId: String?, ressortId: String?, continuation: c12): Any? {
        // The log line always reads forceUpdate = false.
        val l = Formatter.concat(
            "loadRessort: parentRessortId = ",
            parentRessortId,
            ", ressortId = ",
            ressortId,
            ", forceUpdate = false"
        )
        val logger = LogFactory.logger
        logger.tag(RessortRepository::class.java.simpleName)
        logger.log(l)
        return CoroutinesKt.withContext(
            dispatcher,
            SuspendTaskLambda(this, parentRessortId, ressortId, null, 10),
            continuation
        )
    }

    /**
     * Any non-suspended result is replaced by Unit, so callers get no value back from the save.
     */
    fun saveArticle(article: BaseArticle, continuation: SuspendLambda): Any? {
        val result = CoroutinesKt.withContext(
            dispatcher, ArticleSuspendLambda(this, article, null, 21), continuation
        )
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Uses the same re-entry scheme as loadRessorts with a single suspension point. The loader
     * lambda's result is discarded and Unit is returned.
     */
    fun syncArticles(c: c12): Any? {
        val continuation: SyncContinuation
        if (c is SyncContinuation && (c.label and Int.MIN_VALUE) != 0) {
            c.label -= Int.MIN_VALUE
            continuation = c
        } else {
            continuation = SyncContinuation(this, c)
        }
        val result = continuation.result
        val label = continuation.label
        if (label != 0) {
            if (label != 1) {
                LoggerHolder.logger("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val block = ArticleLoaderLambda(this, null, 1)
            continuation.label = 1
            val value = CoroutinesKt.withContext(dispatcher, block, continuation)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun getArticle(repo: RessortRepository, articleId: String, forceUpdate: Boolean, continuation: c12): Any? =
            CoroutinesKt.withContext(
                repo.dispatcher,
                TrackedArticleLambda(forceUpdate, repo, articleId, false, null),
                continuation
            )

        /**
         * Bit 0 of mask replaces ressortId with an empty string before loading. For example, mask
         * 1 with id "sports" loads with "", while mask 0 keeps "sports".
         */
        @JvmStatic
        fun loadRessortList(repo: RessortRepository, ressortId: String?, continuation: c12, mask: Int): Any? {
            val id = if ((mask and 1) != 0) "" else ressortId
            return CoroutinesKt.withContext(
                repo.dispatcher,
                LoadRessortLambda(id, repo, null),
                continuation
            )
        }
    }
}
