/*
 * Fetches either one article or the news list of a ressort from repository.articleApi, picked by
 * the variant byte set by the constructor. Variant 0 logs and returns null on an IOException.
 * Otherwise it saves the fetched article or marks it read, depending on persist, and returns it.
 * Variant 1 picks one of three news endpoints from whether the id is a known Ressort and the
 * user's login state. It persists only while repository.newsPersisted is unset: it sets that flag,
 * persists and follows up in the repository scope, and notifies listeners. The fetched news is
 * returned, or null if nothing came back or news was already persisted.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.synevio.faz.NetApplication

// Variant 0 refreshes a single article, variant 1 loads the news of a ressort.
class RefreshArticleContinuation private constructor(
    val variant: Byte,
    val repository: RessortRepository,
    val ressortId: String,
    var persist: Boolean
) {
    /**
     * Variant 0: ressortId holds the id of the article to refresh, as the error message shows.
     */
    constructor(repository: RessortRepository, ressortId: String, persist: Boolean) :
            this(0, repository, ressortId, persist)

    /**
     * Variant 1 never reads persist.
     */
    constructor(ressortId: String, repository: RessortRepository) :
            this(1, repository, ressortId, false)

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (variant) {
            0.toByte() -> {
                val networkArticle: FullArticle?
                try {
                    // Only IOException is caught; any other exception reaches the caller.
                    networkArticle = repository.articleApi.getCachedArticle(ressortId)
                }
                catch (e: IOException) {
                    val message = "Failed to refresh article with id: $ressortId"
                    LoggerHolder.logger.logDebug(scope.javaClass.simpleName)
                    LoggerHolder.logger.logError(e, message)
                    return null
                }
                if (networkArticle != null) {
                    LoggerHolder.logger.logDebug(RessortRepository::class.java.simpleName)
                    LoggerHolder.logger.logInfo("Got article from api. Saving it now...")
                    if (persist) {
                        repository.saveArticle(networkArticle)
                    }
                    else {
                        // Marking read is launched in the repository scope, so the article is
                        // returned before that work finishes.
                        repository.scope.launch {
                            repository.markRead(networkArticle)
                        }
                    }
                }
                return networkArticle
            }
            else -> {
                // Ids of all Ressort entries; an id that matches one of them goes to
                // getRessortNews.
                val ressortIds = Ressort.entries.map { it.id }
                val news: NewsResult?
                if (ressortIds.contains(ressortId)) {
                    val api = repository.articleApi
                    val settings = repository.requestSettings
                    // Request parameters are the first value of a RequestParamsFlow built over the
                    // store's params.
                    val params = FlowUtils.first(RequestParamsFlow(settings.store.params, settings, 19)) as Map<*, *>
                    news = api.getRessortNews(ressortId, params)
                } else {
                    val loggedIn = FlowUtils.first(repository.userRepository.loggedInFlow()) as Boolean
                    // The selection path runs only when the user is logged in and ressortId equals
                    // the empty string; every other case uses getNews.
                    if (!loggedIn || ressortId != "") {
                        val api = repository.articleApi
                        val settings = repository.requestSettings
                        val params = FlowUtils.first(RequestParamsFlow(settings.store.params, settings, 19)) as Map<*, *>
                        news = api.getNews(ressortId, params, true)
                    } else {
                        val api = repository.articleApi
                        val settings = repository.requestSettings
                        val params = FlowUtils.first(RequestParamsFlow(settings.store.params, settings, 19)) as Map<*, *>
                        val values = repository.userRepository.local.preferences.values as FlowOperator
                        // The selection is the first list emitted by a ValueListFlow over the
                        // stored preference values.
                        val selection = FlowUtils.first(ValueListFlow(values, 8)) as List<*>
                        news = api.getSelectedNews(params, true, selection)
                    }
                }
                // Once newsPersisted is true, every later call returns null even when news was
                // fetched.
                if (news == null || repository.newsPersisted) {
                    return null
                }
                val settings = repository.requestSettings
                val appConfig = AppConfig.instance
                val newsSettings = (AppProvider.application() as NetApplication).components.newsSettings
                // The flag is set only after the store is ready, and before the persist launch.
                settings.store.awaitReady()
                repository.newsPersisted = true
                val repositoryScope = repository.scope
                val listeners = repository.listeners
                val message = "persistNews for parentRessortId $ressortId"
                LoggerHolder.logger.logDebug(RessortRepository::class.java.simpleName)
                LoggerHolder.logger.logInfo(message)
                // Failures in the persist block go to RepositoryErrorHandler, not to this caller.
                repositoryScope.launch(
                    RepositoryErrorHandler(repository),
                    block = PersistNewsBlock(repository, ressortId, news, null, 15)
                )
                // The item count is reported only when it is positive, but every listener is reset
                // to position 0 either way.
                if (news.itemCount() > 0) {
                    for (listener in listeners) {
                        listener.onItemCount(news.itemCount())
                    }
                }
                for (listener in listeners) {
                    listener.onPosition(0)
                }
                // The follow-up launch has no error handler of its own and runs alongside the
                // persist block.
                repositoryScope.launch(block = NewsFollowUpBlock(repository, news, ressortId, null, 19, false))
                return news
            }
        }
    }
}
