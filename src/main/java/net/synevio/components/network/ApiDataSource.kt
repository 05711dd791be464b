/*
 * Wraps the app's HTTP API for feeds, articles, accounts, bookmarks, sessions, audio, payments,
 * push channels and newsletters, and turns the Retrofit responses into domain models, raw bodies
 * or AppResult values. Every call goes through getService, which builds one of two service
 * instances on first use and then reuses it. Each request carries the headers from
 * additionalHeaders, which reads them from the user state and subscription data stores. Feed calls
 * also read the news data store's last update timestamp and the local database's stored article
 * IDs to build their request. Many methods catch IOException, log and track it, and return null,
 * false, an empty list or AppResult.Error, while the feed and session calls let it reach the
 * caller.
 */
package net.synevio.components.network

import android.content.Context

import com.google.gson.Gson
import com.localytics.androidx.Localytics

import java.io.IOException
import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.AudioInfo
import net.synevio.components.entities.feed.News
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.GetArticlesSource
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.logic.models.SummaryFeedback
import net.synevio.components.logic.models.readinghistory.ReadingHistoryItem
import net.synevio.components.network.mapper.toApiModel
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.account.EmailRequest
import net.synevio.components.network.model.account.LoginRequest
import net.synevio.components.network.model.account.LoginResponse
import net.synevio.components.network.model.account.RegisterRequest
import net.synevio.components.network.model.account.StateResponse
import net.synevio.components.network.model.account.UserNameRequest
import net.synevio.components.network.model.audio.EpisodeSummary
import net.synevio.components.network.model.audio.PlaylistResponse
import net.synevio.components.network.model.audio.PodcastsResponse
import net.synevio.components.network.model.common.ApiPaymentData
import net.synevio.components.network.model.news.ArticleInfoRequest
import net.synevio.components.network.model.newsletter.NewsletterSubscriptionStates
import net.synevio.components.network.model.newsletter.SubscribeNewsletterRequest
import net.synevio.components.network.model.profile.SessionInfoRequest
import net.synevio.components.network.model.pushchannels.PushChannelsResponse
import net.synevio.components.network.model.redirect.LegalHtmlResponse
import net.synevio.components.network.model.sessionfplus.SessionRequest
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import net.synevio.components.persistence.datastore.UserStateDataStore
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

import okhttp3.ResponseBody

private const val HEADER_PLENIGO_TOKEN = "Plenigo-Token"

class ApiDataSource constructor(
    private val newsDataStore: NewsDataStore,
    private val subscriptionDataStore: SubscriptionDataStore,
    private val userStateDataStore: UserStateDataStore,
    private val localDataBase: LocalDataBase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ABaseRetrofitDataSource() {
    /**
     * Version code and name are read once, when the instance is constructed, from the app
     * singleton's build config; their only use here is the user agent string.
     */
    private val appVersionCode: Int = BaseFazApp.instance.config.build.versionCode
    private val appVersionName: String = BaseFazApp.instance.config.build.versionName
    /**
     * All service instances share this base URL, so endpoint paths declared in IApiService resolve
     * under the configured host's "/api/v3/" path.
     */
    private val baseUrl = BaseFazApp.instance.config.communication.getBaseUrl() + "/api/v3/"
    private val userAgent = BaseFazApp.instance.config.communication.userAgent
    /**
     * Both fields stay null until getService first needs them; apiService is the instance built
     * with the flag true, apiServiceWithCache the one built with false.
     */
    private var apiService: IApiService? = null
    private var apiServiceWithCache: IApiService? = null

    // Two lazily created service instances: one bypassing the cache, one using it
    internal fun getService(doNotUseCache: Boolean = false): IApiService =
        if (doNotUseCache) {
            // The elvis operator returns the stored instance, so createBuilder runs only on the
            // first call for each flag; `also` stores the new instance before it is returned.
            apiService ?: createBuilder(baseUrl, IApiService::class.java, true).also { apiService = it }
        } else {
            apiServiceWithCache ?: createBuilder(baseUrl, IApiService::class.java, false).also { apiServiceWithCache = it }
        }

    /**
     * The format is Android/<configured agent>/<version code>/<version name>, so an agent X with
     * code 120 and name 5.2 gives Android/X/120/5.2; the value is logged at verbose level each
     * time it is built.
     */
    override fun createUserAgent(): String = "Android/$userAgent/$appVersionCode/$appVersionName".also {
        LoggingHelper.v(this, "createUserAgent: $it")
    }

    /**
     * runBlocking blocks the calling thread until the first value of each data store flow has been
     * read; firstOrNull yields null for a flow that completes empty, and then that header is
     * simply left out.
     */
    override fun additionalHeaders(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            runBlocking {
                // The Authorization header is added only for a token that is present and not
                // blank, and its value is that token after a fixed scheme prefix.
                userStateDataStore.authToken.firstOrNull()?.takeIf { it.isNotBlank() }?.let {
                    this@apply["Authorization"] = "faznet $it"
                }

                // Unlike the auth token, the plenigo token is not checked for blankness: any
                // non-null value is sent as it is.
                subscriptionDataStore.plenigoTokenFazPlus.firstOrNull()?.let {
                    this@apply["Plenigo-Token"] = it
                }

            }
        }
    }

    /**
     * Uses the cached service; a missing body, which Retrofit also returns for a failing status,
     * or an IOException both give null.
     */
    suspend fun loadAppConfig() = withContext(defaultDispatcher) {
        try {
            getService()
                .getAppConfig()
                .body()
                ?.toDomainModel()
        } catch (e: IOException) {
            LoggingHelper.e(this@withContext, "Failed to load app configurations", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * The request body pairs the IDs of articles already stored locally with the caller's article
     * history, and the timestamp is the first value of this ressort's last update flow.
     */
    suspend fun loadNews(
        ressortId: String,
        articleHistory: Map<String, Long?>,
        teaserOnly: Boolean
    ): News? {
        val articleInfoRequest =
            ArticleInfoRequest(localDataBase.getAvailableArticleIds(), articleHistory)
        val lastUpdatedDate = newsDataStore.getLastRessortUpdateTimestamp(ressortId = ressortId).first()

        return getService()
            .getNews(
                request = articleInfoRequest,
                topic = ressortId,
                unixTimestamp = lastUpdatedDate,
                teaserOnly = teaserOnly
            )
            .body()
            ?.also {
                // The newsUpdateRequired flag is cleared only when a body arrived. A missing body
                // leaves it set and makes the method return null, and an IOException reaches the
                // caller.
                newsDataStore.newsUpdateRequired = false
            }
                ?.toDomainModel(ressortId = ressortId)
    }

    /**
     * A body makes the method return early from inside let; a missing body or an IOException falls
     * through to the final null.
     */
    suspend fun loadMyTopicsFeed(): Ressort? {
        try {
            getService().getMyTopicsFeed().body()?.let {
                return it.toDomainModel(parentRessortId = "")
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "Failed to load feed for my topics", e)
            LoggingHelper.trackException(e)
        }
        return null
    }

    /**
     * Articles whose mapping yields null are dropped, so the list can be shorter than count. A
     * missing body or article list, or an IOException, gives null rather than an empty list.
     */
    suspend fun loadTopNews(count: Int): List<Article.Full>? {
        try {
            getService()
                .getTopNews(count = count)
                .body()?.articles?.mapNotNull {
                    it.toDomainModel()
                }?.let { list ->
                    return list
                }
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "Failed to load top news", e)
            LoggingHelper.trackException(e)
        }
        return null
    }

    /**
     * Unlike loadNews, the request sends only the stored timestamp and not the ressort ID. The
     * body is returned unmapped, a failing status is logged with its code and gives null, and an
     * IOException reaches the caller.
     */
    suspend fun loadNewsUpdates(ressortId: String) =
        withContext(defaultDispatcher) {
            val lastUpdateTimestamp =
                newsDataStore.getLastRessortUpdateTimestamp(ressortId = ressortId).first()
            with(getService().getNewsUpdate(unixTimestamp = lastUpdateTimestamp)) {
                if (isSuccessful) {
                    body()
                } else {
                    LoggingHelper.e(
                        this@withContext,
                        "loadNewsUpdates failed. Response code = ${code()}"
                    )
                    null
                }
            }
        }

    /**
     * On success the body is mapped with the requested ressortId. A failing response is logged in
     * full and yields null.
     */
    suspend fun loadRessort(ressortId: String) = withContext(defaultDispatcher) {
        val response = getService().getRessort(ressortId = ressortId)
        if (response.isSuccessful) {
            response.body()?.toDomainModel(ressortId = ressortId)
        } else {
            LoggingHelper.e(this@withContext, "loadRessort failed. Response = $response")
            null
        }
    }

    /**
     * Builds the same request as loadNews but always asks for teasers only and uses the topic as
     * the key for the stored timestamp; it does not change newsUpdateRequired.
     */
    suspend fun loadNewsTopic(topic: String, articleHistory: Map<String, Long?>): News? {
        val articleInfoRequest =
            ArticleInfoRequest(localDataBase.getAvailableArticleIds(), articleHistory)
        val lastUpdatedDate = newsDataStore.getLastRessortUpdateTimestamp(ressortId = topic).first()

        return getService()
            .getTopic(
                request = articleInfoRequest,
                topic = topic,
                unixTimestamp = lastUpdatedDate,
                teaserOnly = true
            )
            .body()
            ?.toDomainModel(ressortId = topic)
    }

    /**
     * There is no catch, so an IOException reaches the caller; a missing body gives null.
     */
    suspend fun loadMoreTopContent(count: Int, teaserOnly: Boolean): News? {
        return getService()
            .getMoreTopContent(count = count, teaserOnly = teaserOnly)
            .body()
            ?.toDomainModel(ressortId = "")
    }

    /**
     * Fetches a single article by ID and maps it; a missing body or an IOException gives null.
     */
    suspend fun refreshArticle(id: String): Article.Full? {
        try {
            return getService()
                .getArticle(articleId = id)
                .body()
                ?.toDomainModel()
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "refreshArticle failed", e)
            LoggingHelper.trackException(e)
        }
        return null
    }

    /**
     * Returns the cold flow from loadArticlesBlock without flowOn, so the request runs in the
     * collector's context; the flow emits one list, or null after an IOException.
     */
    fun loadArticles(ids: List<String>, source: GetArticlesSource): Flow<List<Article.Full>?> {
        return loadArticlesBlock(ids, source)
    }

    /**
     * Yields null when the body or its summaryText is missing, and also after an IOException.
     */
    suspend fun getArticleSummary(articleId: String): String? {
        try {
            getService().getArticleSummary(articleId = articleId).body()?.summaryText?.let {
                return it
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "Failed to load article summary for article ID $articleId", e)
            LoggingHelper.trackException(e)
        }

        return null
    }

    /**
     * The result is only the HTTP success flag. The toApiModel conversion runs inside the try, but
     * only IOException is caught there.
     */
    suspend fun addArticleSummaryFeedback(summaryFeedback: SummaryFeedback): Boolean {
        try {
            val request = summaryFeedback.toApiModel()
            return getService().addArticleSummaryFeedback(request).isSuccessful
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "Failed to add article summary feedback for article ID ${summaryFeedback.articleId}", e)
            LoggingHelper.trackException(e)
        }

        return false
    }

    /**
     * Returns the raw body without mapping. A failing status is logged with its code and gives
     * null, as does an IOException.
     */
    suspend fun getCommentInfoForArticle(articleId: String) = withContext(defaultDispatcher) {
        try {
            with(getService().getCommentInfoForArticle(articleId = articleId)) {
                if (isSuccessful) {
                    body()
                } else {
                    LoggingHelper.e(this@withContext, "getCommentInfoForArticle $articleId: Failure: ${code()}")
                    null
                }
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@withContext, "getCommentInfoForArticle: Failure", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Cold flow that emits exactly one AppResult. A successful response with a body gives Success,
     * a successful empty response gives Error without a message, and a failing status gives Error
     * carrying the server's message.
     */
    fun login(nameOrEmail: String, password: String): Flow<AppResult<LoginResponse>> {
        return flow {
            try {
                with(
                    getService().login(
                        request = LoginRequest(
                            login = nameOrEmail,
                            password = password
                        )
                    )
                ) {
                    if (isSuccessful) {
                        body()?.let {
                            emit(AppResult.Success(it))
                        } ?: run {
                            emit(AppResult.Error())
                        }
                    } else {
                        // The error body is read through stringSuspending and parsed as
                        // StateResponse JSON. A missing or blank error body leaves errorResponse
                        // null, so the emitted Error has a null message.
                        val errorString = errorBody()?.stringSuspending()
                        val errorResponse =
                            errorString?.takeIf { it.isNotBlank() }?.let { string ->
                                Gson().fromJson(string, StateResponse::class.java)
                            }
                        emit(AppResult.Error(errorResponse?.message))
                    }
                }
            } catch (e: IOException) {
                LoggingHelper.e(this@flow, "Failed to login", e)
                LoggingHelper.trackException(e)
                emit(AppResult.Error())
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Uses the uncached service. Only an exact 200 counts as success; any other code, 201 for
     * example, takes the error branch. The result is the server's StateResponse message when
     * present and not blank, and otherwise the general error string.
     */
    suspend fun register(
        context: Context,
        mail: String,
        password: String,
        emailOptIn: Boolean,
        privacyOptIn: Boolean
    ) = withContext(defaultDispatcher) {
        try {
            with(
                getService(true).register(
                    request = RegisterRequest(
                        password = password,
                        emailAddress = mail,
                        newsletterOptIn = emailOptIn,
                        privacyOptIn = privacyOptIn
                    )
                )
            ) {
                when (code()) {
                    200 -> {
                        body().let {
                            LoggingHelper.d(this@withContext, "message = ${it?.message}, " + "status = ${it?.status}")

                            // Records the creation time as a Localytics profile attribute, and
                            // only when tracking is enabled.
                            if (TrackingHelper.localyticsTrackingEnabled()) {
                                Localytics.setProfileAttribute("Account Created", Date())
                            }
                        }
                        // Success returns the empty string; every failure returns a message.
                        return@withContext ""
                    }
                    else -> {
                        val errorString = errorBody()?.stringSuspending()
                        val errorResponse =
                            errorString?.takeIf { it.isNotBlank() }?.let { string ->
                                Gson().fromJson(string, StateResponse::class.java)
                            }
                        val errorMessage = errorResponse?.message
                        return@withContext if (errorMessage.isNullOrBlank()) {
                            context.getString(R.string.error_general)
                        } else {
                            errorMessage
                        }
                    }
                }
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@withContext, "Failed to register", e)
            LoggingHelper.trackException(e)
        }
        // Reached only after an IOException, because both branches of the when return earlier.
        return@withContext context.getString(R.string.error_general)
    }

    /**
     * Same result rules as register, but the request carries only the user name: an empty string
     * on exactly 200, otherwise the server message or the general error string.
     */
    suspend fun resendConfirmationEmail(context: Context, name: String) =
        withContext(defaultDispatcher) {
            try {
                with(getService(true).resendConfirmationEmail(request = UserNameRequest(name))) {
                    when (code()) {
                        200 -> {
                            body().let {
                                LoggingHelper.d(
                                    this@withContext,
                                    "message = ${it?.message}, status = ${it?.status}"
                                )
                            }
                            return@withContext ""
                        }
                        else -> {
                            val errorString = errorBody()?.stringSuspending()
                            val errorResponse =
                                errorString?.takeIf { it.isNotBlank() }?.let { string ->
                                    Gson().fromJson(string, StateResponse::class.java)
                                }
                            val errorMessage = errorResponse?.message
                            return@withContext if (errorMessage.isNullOrBlank()) {
                                context.getString(R.string.error_general)
                            } else {
                                errorMessage
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                LoggingHelper.e(this@withContext, "Failed resendConfirmationEmail", e)
                LoggingHelper.trackException(e)
            }
            return@withContext context.getString(R.string.error_general)
        }

    /**
     * The result is the first non-blank value from this chain: the success body's message, then
     * the parsed error body's message, then the general error string. A success also returns the
     * server's message rather than an empty string. For example, a 404 with a blank error body
     * returns error_general. An IOException reaches the caller.
     */
    suspend fun resetPassword(context: Context, mail: String) =
        withContext(defaultDispatcher) {
            with(getService().resetPassword(request = EmailRequest(emailAddress = mail))) {
                body()?.message.takeIf { it?.isBlank() == false } ?: errorBody()?.stringSuspending()
                    ?.takeIf { it.isNotBlank() }?.let { string ->
                        Gson().fromJson(string, StateResponse::class.java)
                    }?.message.takeIf { !it.isNullOrBlank() } ?: context.getString(R.string.error_general)
            }
        }

    /**
     * Cold flow without flowOn that emits one Boolean, the HTTP success flag; an IOException emits
     * false.
     */
    fun deleteAccount(): Flow<Boolean> {
        return flow {
            try {
                with(getService().closeAccount()) {
                    if (!isSuccessful) {
                        LoggingHelper.e(this@flow, "deleteAccount: Failed with status = ${body()?.status} and message = ${body()?.message}")
                    }
                    emit(isSuccessful)
                }
            } catch (e: IOException) {
                LoggingHelper.e(this@flow, "deleteAccount: Failed", e)
                LoggingHelper.trackException(e)
                emit(false)
            }
        }
    }

    /**
     * Asks the backend to revalidate the FazPlus status and returns the payment data from the
     * response. A successful response with a null body is logged and becomes Error.
     */
    suspend fun updateSubscriptionState(): AppResult<ApiPaymentData> {
        try {
            with(getService().revalidateFazPlusStatus()) {
                if (isSuccessful) {
                    body()?.let {
                        return AppResult.Success(it)
                    } ?: LoggingHelper.e(this@ApiDataSource, "loadPaymentData: Response body is null")
                } else {
                    LoggingHelper.e(this@ApiDataSource, "loadPaymentData failed: Error response = $this")
                }
                // Reached both for a failing status and for a successful response without a body.
                return AppResult.Error()
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "loadPaymentData failed", e)
            LoggingHelper.trackException(e)
            return AppResult.Error()
        }
    }


    /**
     * Same result rules as updateSubscriptionState, but the request goes to the getPaymentData
     * endpoint.
     */
    suspend fun getPaymentData(): AppResult<ApiPaymentData> {
        try {
            with(getService().getPaymentData()) {
                if (isSuccessful) {
                    body()?.let {
                        return AppResult.Success(it)
                    } ?: LoggingHelper.e(this@ApiDataSource, "loadPaymentData: Response body is null")
                } else {
                    LoggingHelper.e(this@ApiDataSource, "loadPaymentData failed: Error response = $this")
                }
                return AppResult.Error()
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "loadPaymentData failed", e)
            LoggingHelper.trackException(e)
            return AppResult.Error()
        }
    }

    /**
     * count and offset select one page of bookmarks, and articles that fail to map are dropped.
     * The status is not checked, so a failing response gives a null body and therefore null, just
     * as an IOException does.
     */
    suspend fun loadBookmarks(count: Int, offset: Int) = withContext(defaultDispatcher) {
        try {
            with(getService().getBookmarks(count, offset)) {
                body()?.articles?.mapNotNull {
                    it.toDomainModel()
                }
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@withContext, "loadBookmarks failed", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Delegates to syncBookmarksBlock, and flowOn moves that request onto defaultDispatcher.
     */
    fun syncBookmarks(addedBookmarks: List<String>, deletedBookmarks: List<String>): Flow<AppResult<List<String>>> {
        return syncBookmarksBlock(addedBookmarks, deletedBookmarks).flowOn(defaultDispatcher)
    }

    /**
     * Emits Loading first and then exactly one Success or Error. The Error carries a fixed text
     * for a failing status, or the exception's message after an IOException.
     */
    fun addBookmark(articleId: String): Flow<AppResult<Unit>> {
        return flow {
            emit(AppResult.Loading)
            try {
                with(getService().addBookmark(articleId)) {
                    if (isSuccessful) {
                        emit(AppResult.Success(Unit))
                    } else {
                        emit(AppResult.Error("Response from POST /Bookmark was not successful"))
                    }
                }
            } catch (e: IOException) {
                LoggingHelper.e(this@flow, "addBookmark with articleId $articleId failed", e)
                LoggingHelper.trackException(e)
                emit(AppResult.Error(e.message))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Mirrors addBookmark: it emits Loading and then one result, using the removeBookmark
     * endpoint.
     */
    fun removeBookmark(articleId: String): Flow<AppResult<Unit>> {
        return flow {
            emit(AppResult.Loading)
            try {
                with(getService().removeBookmark(articleId)) {
                    if (isSuccessful) {
                        emit(AppResult.Success(Unit))
                    } else {
                        emit(AppResult.Error("Response from DELETE /Bookmark was not successful"))
                    }
                }
            } catch (e: IOException) {
                LoggingHelper.e(this@flow, "removeBookmark with articleId $articleId failed", e)
                LoggingHelper.trackException(e)
                emit(AppResult.Error(e.message))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * A failing status leaves the body null, so it takes the Error branch just like a body without
     * an ID list.
     */
    fun getBookmarkIds(): Flow<AppResult<List<String>>> {
        return flow {
            emit(AppResult.Loading)
            try {
                getService().getBookmarkIds().body()
                    ?.let {
                        emit(AppResult.Success(it))
                    } ?: emit(AppResult.Error("Response from GET /Bookmark/Ids contains no article ID list"))
            } catch (e: IOException) {
                LoggingHelper.e(this@flow, "getBookmarkIds failed", e)
                LoggingHelper.trackException(e)
                emit(AppResult.Error(e.message))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * A failing status, a missing body or article list, and an IOException all fall through to the
     * final Error. A successful response with an empty list gives Success with an empty list, and
     * the warning is logged only when the body or its list is null.
     */
    suspend fun loadReadingHistory(): AppResult<List<ReadingHistoryItem>> =
        withContext(defaultDispatcher) {
            try {
                with(getService().getReadingHistory()) {
                    if (isSuccessful) {
                        body()?.articles?.mapNotNull { it.toDomainModel() }?.let {
                            return@withContext AppResult.Success(it)
                        } ?: LoggingHelper.w(this@withContext, "loadReadingHistory: body is empty")
                    }
                }
            } catch (e: IOException) {
                LoggingHelper.e(this@withContext, "Failed to load history", e)
                LoggingHelper.trackException(e)
            }

            return@withContext AppResult.Error()
        }

    /**
     * Sends the article history to the backend through updateSessionTime, and returns true only
     * for a successful status.
     */
    suspend fun handleSessionEnd(articleHistory: Map<String, Long?>): Boolean {
        try {
            with(getService().updateSessionTime(SessionInfoRequest(articleHistory))) {
                if (isSuccessful) {
                    LoggingHelper.i(this@ApiDataSource, "handleSessionEnd succeeded.")
                    return true
                } else {
                    LoggingHelper.e(this@ApiDataSource, "handleSessionEnd failed. Response code: ${code()}")
                }
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "handleSessionEnd failed", e)
            LoggingHelper.trackException(e)
        }
        return false
    }

    /**
     * sessionId may be null and is passed into the request unchanged. The raw body is returned, a
     * failing status gives null, and an IOException reaches the caller.
     */
    suspend fun createOrRefreshSession(sessionId: String?) = withContext(defaultDispatcher) {
        with(getService().createOrRefreshSession(sessionRequest = SessionRequest(sessionId))) {
            if (isSuccessful) {
                body()
            } else {
                LoggingHelper.e(this@withContext, "createOrRefreshSession failure: ${code()}")
                null
            }
        }
    }

    /**
     * Same handling as createOrRefreshSession, but it uses the closeAndCreateSession endpoint.
     */
    suspend fun closeAndCreateSession(sessionId: String?) = withContext(defaultDispatcher) {
        with(getService().closeAndCreateSession(sessionRequest = SessionRequest(sessionId))) {
            if (isSuccessful) {
                body()
            } else {
                LoggingHelper.e(this@withContext, "closeAndCreateSession failure: ${code()}")
                null
            }
        }
    }

    /**
     * Never returns null. A failing status, a missing body or summary list, and an IOException all
     * yield an empty list, which callers cannot tell apart from a podcast with no episodes.
     */
    suspend fun getPodcastEpisodes(episodeId: String): List<EpisodeSummary> =
        withContext(defaultDispatcher) {
            try {
                with(getService().getPodcastEpisodes(episodeId)) {
                    if (isSuccessful) {
                        body()?.episodeSummaries?.let {
                            return@withContext it
                        } ?: LoggingHelper.w(this@withContext, "getPodcastEpisodes body is empty")
                    }
                }
            } catch (e: IOException) {
                LoggingHelper.e(this@withContext, "Failed to load podcast episodes for episodeId $episodeId", e)
                LoggingHelper.trackException(e)
            }
            return@withContext emptyList()
        }

    /**
     * On success the body is mapped to AudioInfo.Podcast. A failing status, a missing body or an
     * IOException gives null.
     */
    suspend fun getPodcastAudioInfo(episodeId: String): AudioInfo.Podcast? =
        withContext(defaultDispatcher) {
            try {
                with(getService().getPodcastAudioInfo(episodeId)) {
                    if (isSuccessful) {
                        body()
                            ?.let {
                                return@withContext it.toDomainModel()
                            } ?: LoggingHelper.w(this@withContext, "getPodcastAudioInfo body is empty")
                    }
                }
            } catch (e: IOException) {
                LoggingHelper.e(this@withContext, "Failed to load podcast episode with id $episodeId", e)
                LoggingHelper.trackException(e)
            }
            return@withContext null
        }

    /**
     * Expression body: the try yields the body, or null when the body is missing, and the catch
     * yields null. There is no withContext, so it runs in the caller's context.
     */
    suspend fun getTtsPlaylists(): PlaylistResponse? =
        try {
            getService().getTtsPlaylists().body()
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "getTtsPlaylists failed", e)
            LoggingHelper.trackException(e)
            null
        }

    suspend fun getPodcastPlaylists(): PodcastsResponse? {
        try {
            getService().getPodcastPlaylists().body()?.let {
                return it
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "getPodcastPlaylists: Failure", e)
            LoggingHelper.trackException(e)
        }
        return null
    }

    /**
     * Returns the legal HTML response as received; a missing body or an IOException gives null.
     */
    suspend fun loadImprint(): LegalHtmlResponse? {
        try {
            getService().getImprintResponse().body()?.let {
                return it
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "loadImprint failed", e)
            LoggingHelper.trackException(e)
        }
        return null
    }

    /**
     * Switches to defaultDispatcher before delegating, and addInAppPurchaseBlock switches again to
     * Dispatchers.IO on its own.
     */
    suspend fun addInAppPurchase(productId: String, purchaseToken: String): AppResult<String?> =
        withContext(defaultDispatcher) {
            addInAppPurchaseBlock(productId, purchaseToken)
        }

    /**
     * Delegates to verifyInAppPurchaseBlock, which uses the uncached service, so verification
     * always goes to the backend.
     */
    suspend fun verifyInAppPurchase(purchaseToken: String): AppResult<String?> =
        withContext(defaultDispatcher) {
            verifyInAppPurchaseBlock(purchaseToken)
        }

    /**
     * takeIf discards the body when the status is not successful. mapPushChannels can also return
     * null when the group or channel list is missing.
     */
    suspend fun getPushChannels(): List<PushChannelGroup>? {
        try {
            return with(getService().getPushChannels()) {
                body()?.takeIf { isSuccessful }?.let { mapPushChannels(it) }
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "getPushChannels failed", e)
            LoggingHelper.trackException(e)
        }
        return null
    }

    /**
     * Groups with a null ID or name are dropped, and each kept group receives the channels whose
     * groupId matches its ID. For example, with groups A and B and channels in A, A and C, group A
     * gets two channels, B gets an empty list and the C channel is discarded. If either top-level
     * list is null, the whole result is null.
     */
    private fun mapPushChannels(response: PushChannelsResponse): List<PushChannelGroup>? {
        val groups = response.groups ?: return null
        val pushChannels = response.pushChannels ?: return null
        return groups.mapNotNull { group ->
            val groupId = group.id
            val groupName = group.name
            if (groupId != null && groupName != null) {
                PushChannelGroup(
                    id = groupId,
                    name = groupName,
                    channels = pushChannels
                        .filter { it.groupId == groupId }
                        .mapNotNull { mapChannel(it) }
                )
            } else {
                null
            }
        }
    }

    /**
     * ID, title and description are required, and the channel is skipped if any of them is null.
     * imageUrl, the newsletter fields and the provider may be null, and the provider enum maps one
     * to one.
     */
    private fun mapChannel(channel: PushChannelsResponse.Channel): PushChannel? {
        val channelId = channel.id
        val title = channel.title
        val description = channel.description
        if (channelId == null || title == null || description == null) {
            return null
        }
        return PushChannel(
            id = channelId,
            title = title,
            imageUrl = channel.imageUrl,
            description = description,
            newsletterId = channel.newsletterId,
            newsletterUrl = channel.newsletterUrl,
            pushProvider = when (channel.pushProvider) {
                PushChannelsResponse.Provider.LOCALYTICS -> PushProvider.LOCALYTICS
                PushChannelsResponse.Provider.FIREBASE -> PushProvider.FIREBASE
                null -> null
            }
        )
    }

    /**
     * adsAccepted becomes 1 or 0, while null stays null. Success carries the email from the body,
     * which may itself be null, and a failing status or an IOException gives Error.
     */
    suspend fun subscribeNewsletter(
        newsletterId: String,
        adsAccepted: Boolean?,
        emailAddress: String?
    ): AppResult<String?> {
        try {
            val request = SubscribeNewsletterRequest(
                newsletterId = newsletterId,
                adsAccepted = adsAccepted?.let { if (it) 1 else 0 },
                emailAddress = emailAddress
            )

            with(getService().subscribeNewsletter(request)) {
                if (isSuccessful) {
                    return AppResult.Success(body()?.email)
                }
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "subscribeNewsletter failed", e)
            LoggingHelper.trackException(e)
        }

        return AppResult.Error()
    }

    /**
     * Reuses the subscribe request type with only newsletterId set.
     */
    suspend fun unsubscribeNewsletter(newsletterId: String): AppResult<String?> {
        try {
            val request = SubscribeNewsletterRequest(
                newsletterId = newsletterId,
                adsAccepted = null,
                emailAddress = null
            )
            with(getService().unsubscribeNewsletter(request)) {
                if (isSuccessful) {
                    return AppResult.Success(body()?.email)
                }
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "subscribeNewsletter failed", e)
            LoggingHelper.trackException(e)
        }

        return AppResult.Error()
    }

    /**
     * Keeps only states equal to SUBSCRIBED that have a non-null newsletterId. A successful
     * response without a body or state list gives Success(null), not an empty list.
     */
    suspend fun getSubscribedNewsletters(): AppResult<List<String>?> {
        try {
            with(getService().getNewsletterSubscriptionStates()) {
                if (isSuccessful) {
                    return AppResult.Success(
                        body()?.newsletterStates
                            ?.filter { state ->
                                state.subscriptionState ==
                                    NewsletterSubscriptionStates.NewsletterState.SubscriptionState.SUBSCRIBED
                            }
                            ?.mapNotNull { it.newsletterId }
                    )
                }
            }
        } catch (e: IOException) {
            LoggingHelper.e(this@ApiDataSource, "getSubscribedNewsletters failed", e)
            LoggingHelper.trackException(e)
        }

        return AppResult.Error()
    }

    /**
     * Reads the whole error body into a string on defaultDispatcher. OkHttp's string() consumes
     * the body, so each body can be read only once.
     */
    private suspend fun ResponseBody.stringSuspending(): String = withContext(defaultDispatcher) {
        string()
    }
}
