/*
 * Wraps a REST API service behind suspend functions that each fetch one resource, map the body
 * into app models or LoadState values, and turn an IOException into null, false or
 * LoadState.Failed after logging it and recording it with the crash reporter. Every call first
 * goes through getApi, which reads the current environment from the endpoint provider, appends
 * "/api/v3/" to that environment's base URL and reuses one service instance per resulting URL. The
 * news loaders read the user from the push channel repository and a cache timestamp from the news
 * preferences before calling. Some of them clear the preferences' forced-refresh flag once a body
 * has been mapped. Exceptions other than IOException are not caught anywhere here and reach the
 * caller.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import net.synevio.components.network.model.audio.PlaylistResponse
import net.synevio.components.network.model.audio.PodcastsResponse
import net.synevio.components.network.model.common.ApiPaymentData
import net.synevio.components.network.model.news.NewsRequestBody
import net.synevio.components.network.model.news.SummaryFeedbackRequest
import net.synevio.components.network.model.newsletter.NewsletterSubscriptionStates
import net.synevio.components.network.model.newsletter.SubscribeNewsletterRequest
import net.synevio.components.network.model.profile.SessionInfoRequest
import net.synevio.components.network.model.pushchannels.PushChannelsResponse
import net.synevio.components.network.model.redirect.LegalHtmlResponse
import net.synevio.faz.NetApplication

/**
 * Repository responsible for fetching application configuration and static
 * content directly from API endpoints.
 *
 * This includes:
 * - Payment data
 * - App menu/topics
 * - Imprint information
 * - Newsletter data
 * - News fetching
 * - Push channels
 * - Session management
 */
class AppConfigRepository(
    private val newsPreferences: NewsPreferencesRepository,
    private val subscriptionStore: SubscriptionStore,
    private val sessionStore: SessionStore,
    private val pushChannelRepository: PushChannelRepository,
    private val taskChain: TaskChain,
    private val endpointProvider: EndpointProvider
) : BaseClient() {

    /**
     * IO dispatcher used only by observeSubscriptions, so its network call runs off the
     * collector's thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    init {
        // Reads the application's dispatcher configuration; the values are not used here.
        (AppContextProvider.getApplication() as NetApplication).consentConfig.debugDispatcher
        (AppContextProvider.getApplication() as NetApplication).consentConfig.coreDebugDispatcher
        (AppContextProvider.getApplication() as NetApplication).consentConfig.coreDebugDispatcher
    }

    /**
     * User agent sent with every request.
     */
    override val userAgent: String = "Android/ExampleNews/2026110201/12.38.0"

    // =========================================================================
    // Push Channels
    // =========================================================================

    /**
     * Fetches push channels from the API.
     */
    suspend fun getPushChannels(): List<PushChannelGroup>? {
        // Only IOException is caught; any other exception thrown by the call or the mapping
        // propagates to the caller.
        return try {
            val response = getApi(authTokenOptional = false).getPushChannels()
            // A body from an unsuccessful response is discarded and a missing body also gives
            // null, so callers see transport errors, HTTP errors and empty bodies alike as null.
            response.body?.let { source ->
                if (!response.isSuccessful) return@let null
                mapPushChannels(source)
            }
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "getPushChannels failed", e)
            AppLogger3.crashReporter.recordException(e)
            null
        }
    }

    /**
     * Joins the flat channel list to its groups by groupId and returns null when either top-level
     * list is absent. For groups [(id "a", name "N"), (id null)] and channels [(group "a", id "1",
     * title, description), (group "b", id "2", ...)], the result is one group "a" holding only
     * channel "1".
     */
    private fun mapPushChannels(source: PushChannelsResponse): List<PushChannelGroup>? {
        val sourceGroups = source.groups ?: return null
        val pushChannels = source.pushChannels ?: return null
        return sourceGroups.mapNotNull { sourceGroup ->
            val groupId = sourceGroup.id
            val groupName = sourceGroup.name
            // A group without an id or name is dropped along with all its channels.
            if (groupId == null || groupName == null) return@mapNotNull null
            // The whole channel list is scanned again for each group, so the cost is groups times
            // channels. A group with no matching channels is still kept, with an empty list.
            val channels = pushChannels.mapNotNull { channel ->
                if (channel.groupId != groupId) return@mapNotNull null
                val channelId = channel.id
                val channelTitle = channel.title
                val channelDescription = channel.description
                // Channels need an id, a title and a description; the image, newsletter fields and
                // provider may stay null.
                if (channelId == null || channelTitle == null || channelDescription == null) return@mapNotNull null
                PushChannel(
                    id = channelId,
                    title = channelTitle,
                    imageUrl = channel.imageUrl,
                    description = channelDescription,
                    newsletterId = channel.newsletterId,
                    newsletterUrl = channel.newsletterUrl,
                    pushProvider = when (channel.pushProvider) {
                        // Each response provider value is translated one-to-one and null stays
                        // null. Because this when is an exhaustive expression, a new response
                        // value won't compile until it gets a branch here.
                        PushChannelsResponse.Provider.LOCALYTICS -> PushProvider.LOCALYTICS
                        PushChannelsResponse.Provider.FIREBASE -> PushProvider.FIREBASE
                        null -> null
                    }
                )
            }
            PushChannelGroup(
                groupId = groupId,
                groupName = groupName,
                channels = channels
            )
        }
    }

    /**
     * Emits the user's subscribed newsletters.
     */
    fun observeSubscriptions(): Flow<LoadState<List<String?>?>> {
        // Cold flow: each collection sends a fresh newsletter request, emits exactly one LoadState
        // and completes.
        return flow {
            emit(getSubscribedNewsletters())
        }.flowOn(dispatcher)
    }

    // =========================================================================
    // API client management
    // =========================================================================

    private val clientsPrimary = mutableMapOf<String, FazApiService>()
    /**
     * Services are cached by endpoint URL, the first map for authTokenOptional true and this one
     * for false. Every call in this class passes false, so only this map gets filled.
     */
    private val clientsSecondary = mutableMapOf<String, FazApiService>()

    /**
     * Built once, on first access, under a lock. It holds the flow object itself, not a collected
     * value, so reading it starts no request.
     */
    private val lazyState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        observeSubscriptions()
    }

    /**
     * Because the full URL is the key, switching environment creates and caches a new service
     * while keeping the old one. A base URL B gives the key B + "/api/v3/".
     */
    private fun getApi(authTokenOptional: Boolean): FazApiService {
        // This function isn't suspend, so runBlocking blocks the calling thread until the
        // environment has been read.
        val environment = runBlocking { endpointProvider.currentEnvironment() }
        val endpoint = endpointProvider.configFor(environment).baseUrl + "/api/v3/"
        // getOrPut calls getRetrofit and builds the service only on the first request for a given
        // URL and flag. Later calls return the cached instance.
        return (if (authTokenOptional) clientsPrimary else clientsSecondary)
            .getOrPut(endpoint) { FazApiService(getRetrofit(endpoint, authTokenOptional)) }
    }

    // =========================================================================
    // Payment Data
    // =========================================================================

    /**
     * Loads payment data for subscription.
     */
    suspend fun loadPaymentData(): LoadState<ApiPaymentData?> {
        // Success needs both isSuccessful and a non-null body. A null body or an error response is
        // logged and becomes Failed(null), the same result an IOException gives.
        return try {
            val response = getApi(authTokenOptional = false).getPaymentData()
            if (response.isSuccessful) {
                // The labeled return leaves the whole function from inside the let lambda,
                // skipping the logging below.
                response.body?.let { return@loadPaymentData LoadState.Succeeded(it) }
                val logger = MultiRoleHandler.logger
                // The tag is set on the shared logger right before each error call, so the entry
                // is attributed to this class.
                logger.tag(AppConfigRepository::class.java.simpleName)
                logger.error(null, "loadPaymentData: Response body is null")
            } else {
                val logger = MultiRoleHandler.logger
                logger.tag(AppConfigRepository::class.java.simpleName)
                logger.error(null, "loadPaymentData failed: Error response = $response")
            }
            LoadState.Failed(null)
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "loadPaymentData failed", e)
            AppLogger3.crashReporter.recordException(e)
            LoadState.Failed(null)
        }
    }

    /**
     * Loads payment data for subscription.
     */
    suspend fun loadPaymentDataForSubscription(): LoadState<ApiPaymentData?> {
        // Same sequence as loadPaymentData but against the subscription payment endpoint. Its log
        // messages carry the same text, so the logs alone don't show which endpoint was called.
        return try {
            val response = getApi(authTokenOptional = false).getSubscriptionPaymentData()
            if (response.isSuccessful) {
                response.body?.let { return@loadPaymentDataForSubscription LoadState.Succeeded(it) }
                val logger = MultiRoleHandler.logger
                logger.tag(AppConfigRepository::class.java.simpleName)
                logger.error(null, "loadPaymentData: Response body is null")
            } else {
                val logger = MultiRoleHandler.logger
                logger.tag(AppConfigRepository::class.java.simpleName)
                logger.error(null, "loadPaymentData failed: Error response = $response")
            }
            LoadState.Failed(null)
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "loadPaymentData failed", e)
            AppLogger3.crashReporter.recordException(e)
            LoadState.Failed(null)
        }
    }

    // =========================================================================
    // App Menu / Topics
    // =========================================================================

    /**
     * Loads the feed for the "My Topics" section.
     */
    suspend fun loadMyTopicsFeed(): ArticleListMetaWrapper? {
        // Response success isn't checked here: any non-null body is mapped with an empty ressort
        // id, and a null body gives null.
        return try {
            getApi(authTokenOptional = false).getAppMenu().body?.let {
                NewsMapper.mapRessort(it, "")
            }
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "Failed to load feed for my topics", e)
            AppLogger3.crashReporter.recordException(e)
            null
        }
    }

    // =========================================================================
    // News Fetching
    // =========================================================================

    /**
     * Loads a list of top news.
     */
    suspend fun loadTopNews(listPage: Int): List<FullArticleInfo>? {
        // listPage is passed through unchanged. Articles the mapper returns null for are dropped,
        // so the list can be shorter than the page or empty. A missing body or articles field
        // gives null.
        return try {
            getApi(authTokenOptional = false).getTopNews(listPage).body?.articles?.mapNotNull {
                ArticleMapper.mapFullArticle(it)
            }
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "Failed to load top news", e)
            AppLogger3.crashReporter.recordException(e)
            null
        }
    }

    /**
     * Loads dynamic news based on filters.
     */
    suspend fun loadDynamicNews(
        artcl: Map<String, String>,
        screenOptional: Boolean,
        ressorts: List<String>?
    ): ArticleListMetaWrapper? {
        return try {
            // Null ressorts stay null instead of becoming an empty list; each name is wrapped in
            // its own Ressort element.
            val scaledDensity = ressorts?.map { NewsRequestBody.Dynamic.Ressort(it) }

            val api = getApi(authTokenOptional = false)
            val body = NewsRequestBody.Dynamic(pushChannelRepository.getUser(), artcl, scaledDensity)
            // first() suspends until the preferences flow emits once and then stops collecting,
            // which gives a single timestamp snapshot for this request.
            val timestamp = newsPreferences.getCacheTimestamp("").first()
            val response = api.getDynamicNews(body, timestamp, screenOptional)

            // A missing body returns null straight from the function and leaves forceRefresh
            // unchanged; the flag is reset only after mapping finishes.
            NewsMapper.mapNews(response.body ?: return null, "").also {
                newsPreferences.forceRefresh = false
            }
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "Failed to load dynamic news", e)
            AppLogger3.crashReporter.recordException(e)
            null
        }
    }

    /**
     * Loads news for a specific topic.
     */
    suspend fun loadNewsForTopic(tempId: String, artcl: Map<String, String>): ArticleListMetaWrapper? {
        // There is no IOException handler here, so network failures reach the caller. forceRefresh
        // is never reset, and the last argument to getTopicNews is always true.
        val api = getApi(authTokenOptional = false)
        val body = NewsRequestBody.Default(pushChannelRepository.getUser(), artcl)
        // The cache timestamp is looked up under the topic id, so each topic keeps its own refresh
        // point.
        val timestamp = newsPreferences.getCacheTimestamp(tempId).first()
        val response = api.getTopicNews(body, tempId, timestamp, true)
        return response.body?.let {
            NewsMapper.mapNews(it, tempId)
        }
    }

    /**
     * Loads general news.
     */
    suspend fun loadNews(
        tempId: String,
        artcl: Map<String, String>,
        screenOptional: Boolean,
    ): ArticleListMetaWrapper? {
        // Same sequence as loadDynamicNews, but with a Default body and a timestamp keyed by
        // tempId, and the body is mapped under tempId.
        return try {
            val api = getApi(authTokenOptional = false)
            val body = NewsRequestBody.Default(pushChannelRepository.getUser(), artcl)
            val timestamp = newsPreferences.getCacheTimestamp(tempId).first()
            val response = api.getNews(body, tempId, timestamp, screenOptional)

            NewsMapper.mapNews(response.body ?: return null, tempId).also {
                newsPreferences.forceRefresh = false
            }
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "Failed to load news", e)
            AppLogger3.crashReporter.recordException(e)
            null
        }
    }

    // =========================================================================
    // Article Refresh
    // =========================================================================

    /**
     * Refreshes a specific article.
     */
    suspend fun refreshArticle(articleId: String): FullArticleInfo? {
        // Gives null for a missing body or a null mapper result as well as for an IOException;
        // response success isn't checked.
        return try {
            getApi(authTokenOptional = false).getArticle(articleId).body?.let { ArticleMapper.mapFullArticle(it) }
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "refreshArticle failed", e)
            AppLogger3.crashReporter.recordException(e)
            null
        }
    }

    // =========================================================================
    // Session Management
    // =========================================================================

    /**
     * Handles the end of a session by sending final session data to the server.
     */
    suspend fun handleSessionEnd(customerData: Map<String, String>): Boolean {
        // Returns true only for a successful response. An error response logs the code from
        // response.error and returns false.
        try {
            val response = getApi(authTokenOptional = false).getSessionInfo(
                SessionInfoRequest(customerData)
            )
            return if (response.isSuccessful) {
                val logger = MultiRoleHandler.logger
                logger.tag(AppConfigRepository::class.java.simpleName)
                logger.debug("handleSessionEnd succeeded.")
                true
            } else {
                val logger = MultiRoleHandler.logger
                logger.tag(AppConfigRepository::class.java.simpleName)
                logger.error(null, "handleSessionEnd failed. Response code: ${response.error.code}")
                false
            }
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "handleSessionEnd failed", e)
            AppLogger3.crashReporter.recordException(e)
        }
        // Reached only after an IOException has been caught and recorded.
        return false
    }

    // =========================================================================
    // Player Content
    // =========================================================================

    /**
     * Gets the list of available podcast playlists.
     */
    suspend fun getPodcastPlaylists(): PodcastsResponse? {
        // Returns the raw response model without mapping it or checking whether the response
        // succeeded.
        return try {
            getApi(authTokenOptional = false).getPodcasts().body
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "getPodcastPlaylists: Failure", e)
            AppLogger3.crashReporter.recordException(e)
            null
        }
    }

    /**
     * Gets the list of available TTS playlists.
     */
    suspend fun getTtsPlaylists(): PlaylistResponse? {
        return try {
            // Same pattern as getPodcastPlaylists: the raw body, or null on a missing body or an
            // IOException.
            getApi(authTokenOptional = false).getTtsPlaylist().body
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "getTtsPlaylists failed", e)
            AppLogger3.crashReporter.recordException(e)
            null
        }
    }

    /**
     * Retrieves the imprint information.
     */
    suspend fun loadImprint(): LegalHtmlResponse? {
        return try {
            // The raw legal HTML response is returned unmapped; a missing body gives null.
            getApi(authTokenOptional = false).getImprintJson().body
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "loadImprint failed", e)
            AppLogger3.crashReporter.recordException(e)
            null
        }
    }

    // =========================================================================
    // Newsletters
    // =========================================================================

    /**
     * Fetches newsletter subscription states of the user.
     */
    suspend fun getSubscribedNewsletters(): LoadState<List<String?>?> {
        // An unsuccessful response falls out of the try to Failed(null), the same result an
        // IOException gives.
        try {
            val response = getApi(authTokenOptional = false).getNewsletters()
            val body = response.body
            // Succeeded can still hold null when the body or its state list is absent. Entries in
            // any other state are filtered out and null ids are dropped, so [(A, SUBSCRIBED), (B,
            // other), (null, SUBSCRIBED)] gives Succeeded([A]).
            if (response.isSuccessful) return LoadState.Succeeded(
                body?.newsletterStates?.filter {
                    it.subscriptionState == NewsletterSubscriptionStates.NewsletterState.SubscriptionState.SUBSCRIBED
                }?.mapNotNull { it.newsletterId }
            )
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "getSubscribedNewsletters failed", e)
            AppLogger3.crashReporter.recordException(e)
        }
        return LoadState.Failed(null)
    }

    /**
     * Updates a newsletter subscription.
     * @param newsletterId newsletter id
     * @param subscriptionState sent as 1 for true, 0 for false, omitted for null
     * @param confirmation
     */
    suspend fun subscribeNewsletter(
        newsletterId: String,
        subscriptionState: Boolean?,
        confirmation: String?
    ): LoadState<String?> {
        try {
            val response = getApi(authTokenOptional = false).subscribeNewsletter(
                body = SubscribeNewsletterRequest(
                    newsletterId = newsletterId,
                    subscriptionState = subscriptionState?.let {
                        if (it) 1 else 0
                    },
                    confirmation = confirmation
                )
            )
            // On success the result is the email from the body, which may be null. An unsuccessful
            // response and an IOException both give Failed(null).
            if (response.isSuccessful) return LoadState.Succeeded(
                response.body?.email
            )
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "subscribeNewsletter failed", e)
            AppLogger3.crashReporter.recordException(e)
        }
        return LoadState.Failed(null)
    }

    /**
     * Unsubscribes the user from [newsletterId].
     */
    suspend fun unsubscribeNewsletter(newsletterId: String): LoadState<String?> {
        // Sends the same request type with state and confirmation both null, but to the separate
        // unsubscribe endpoint, and returns the email the same way as subscribeNewsletter.
        try {
            val response = getApi(authTokenOptional = false).unsubscribeNewsletter(
                body = SubscribeNewsletterRequest(
                    newsletterId = newsletterId,
                    subscriptionState = null,
                    confirmation = null
                )
            )
            if (response.isSuccessful) return LoadState.Succeeded(
                response.body?.email
            )
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "subscribeNewsletter failed", e)
            AppLogger3.crashReporter.recordException(e)
        }
        return LoadState.Failed(null)
    }

    // =========================================================================
    // Article Summary
    // =========================================================================

    /**
     * Loads the summary text of an article.
     */
    suspend fun loadArticleSummary(articleId: String): String? {
        return try {
            // Gives null for a missing body or missing summary text as well as for an IOException;
            // response success isn't checked.
            getApi(authTokenOptional = false).getArticleSummary(articleId).body?.summaryText
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(this, "Failed to load article summary for article ID $articleId", e)
            AppLogger3.crashReporter.recordException(e)
            null
        }
    }

    /**
     * Adds summary feedback for an article.
     */
    suspend fun addArticleSummaryFeedback(body: ArticleSummaryRequest): Boolean {
        return try {
            val articleId = body.articleId
            // ERROR_REPORT is the only branch and maps to feedback code 0. This when is an
            // exhaustive expression, so a new SummaryFeedbackType value needs a branch here before
            // it compiles.
            val request = when (body.feedbackType) {
                SummaryFeedbackType.ERROR_REPORT -> SummaryFeedbackRequest(articleId, 0)
            }
            val result = getApi(authTokenOptional = false).addSummaryFeedback(request)
            // The result reflects only whether the response succeeded; the body is ignored.
            result.isSuccessful
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(
                this,
                "Failed to add article summary feedback for article ID ${body.articleId}",
                e
            )
            AppLogger3.crashReporter.recordException(e)
            false
        }
    }
}
