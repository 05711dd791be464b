/*
 * Declares the backend HTTP API as a Retrofit interface, one suspend function per endpoint, with
 * the relative endpoint paths kept as constants in the companion object. Retrofit fills each
 * `{name}` placeholder in a path from the argument annotated `@Path("name")`. It appends `@Query`
 * arguments to the URL and serialises `@Body` arguments as the request body. Every method returns
 * a `retrofit2.Response`, so callers check the status code and body themselves instead of getting
 * an exception for an HTTP error. Paths without a leading slash resolve against the base URL of
 * the Retrofit instance that creates this service.
 */
package net.synevio.components.network

import net.synevio.components.network.model.account.EmailRequest
import net.synevio.components.network.model.account.LoginRequest
import net.synevio.components.network.model.account.LoginResponse
import net.synevio.components.network.model.account.RegisterRequest
import net.synevio.components.network.model.account.StateResponse
import net.synevio.components.network.model.account.UserNameRequest
import net.synevio.components.network.model.appconfig.ApiAppConfigResponse
import net.synevio.components.network.model.audio.ApiAudioInfo
import net.synevio.components.network.model.audio.PlaylistResponse
import net.synevio.components.network.model.audio.PodcastEpisodesResponse
import net.synevio.components.network.model.audio.PodcastsResponse
import net.synevio.components.network.model.bookmark.ApiBookmarkPatchRequest
import net.synevio.components.network.model.bookmark.ApiBookmarkResponse
import net.synevio.components.network.model.comments.CommentInfoResponse
import net.synevio.components.network.model.common.ApiPaymentData
import net.synevio.components.network.model.iap.AddIAPRequest
import net.synevio.components.network.model.iap.IAPResponse
import net.synevio.components.network.model.iap.VerifyIAPRequest
import net.synevio.components.network.model.news.ApiArticle
import net.synevio.components.network.model.news.ApiNews
import net.synevio.components.network.model.news.ApiRessort
import net.synevio.components.network.model.news.ArticleInfoRequest
import net.synevio.components.network.model.news.ArticlesRequest
import net.synevio.components.network.model.news.NewsUpdateResponse
import net.synevio.components.network.model.news.SummaryFeedbackRequest
import net.synevio.components.network.model.news.SummaryResponse
import net.synevio.components.network.model.newsletter.NewsletterSubscriptionStates
import net.synevio.components.network.model.newsletter.SubscribeNewsletterRequest
import net.synevio.components.network.model.newsletter.SubscribeNewsletterResponse
import net.synevio.components.network.model.profile.SessionInfoRequest
import net.synevio.components.network.model.pushchannels.PushChannelsResponse
import net.synevio.components.network.model.readinghistory.ApiReadingHistoryResponse
import net.synevio.components.network.model.redirect.LegalHtmlResponse
import net.synevio.components.network.model.sessionfplus.ApiSessionResponse
import net.synevio.components.network.model.sessionfplus.SessionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Internal to the module, so code outside it reaches these endpoints only through classes in this
 * module that wrap the service.
 */
internal interface IApiService {
    companion object {
        const val NEWS = "news"
        /**
         * Filled by `getTopNews`, for example `count` 10 turns the path into `news/top/10`.
         */
        const val NEWS_TOP = "$NEWS/top/{count}" // path parameters: count: Int
        /**
         * Used by `getMoreTopContent`, for example count 5 with `teaserOnly` true gives
         * `news/moretopcontent/5?teaserOnly=true`.
         */
        const val NEWS_MORE_TOP_CONTENT = "$NEWS/moretopcontent/{count}" // path parameters: count: Int query parameters: teaserOnly: Boolean
        const val NEWS_SINGLE_RESSORT = "$NEWS/SingleRessort/{ressortId}" // path parameters: ressortId: String
        /**
         * Used by `getTopic`, which is a POST, so an `ArticleInfoRequest` body goes along with the
         * path and query values.
         */
        const val NEWS_TOPIC = "$NEWS/topic/{topic}" // path parameters: topic: String query parameters: timestamp: Long, teaserOnly: Boolean
        /**
         * Used by `getNewsUpdate`, whose parameter is named `unixTimestamp` in Kotlin but is sent
         * as the `timestamp` query key.
         */
        const val NEWS_UPDATES_AVAILABLE = "$NEWS/updatesAvailable" // query parameters: timestamp: Long
        const val APP_CONFIG = "appConfig"
        /**
         * This is the one path here that starts with a slash. Retrofit therefore resolves it from
         * the host root and drops any path segment in the base URL.
         */
        const val REDIRECT_IMPRINT = "/redirect/to/imprint-json"
        const val BOOKMARK = "bookmark"
        const val BOOKMARK_ID_LIST = "$BOOKMARK/idList"
        const val ARTICLES = "articles"
        const val ARTICLE = "article"
        /**
         * Both summary paths use capitalised segments, copied exactly as written here; the article
         * id for a summary goes in the `articleId` query parameter.
         */
        const val ARTICLE_SUMMARY = "ArticleSummary/GetArticleSummary"
        const val ARTICLE_SUMMARY_FEEDBACK = "ArticleSummary/AddArticleSummaryFeedback"
        const val NEWSLETTER_NEWSLETTERS = "Newsletter/Newsletters"
        const val NEWSLETTER_SUBSCRIBE = "Newsletter/Subscribe"
        const val NEWSLETTER_UNSUBSCRIBE = "Newsletter/Unsubscribe"
        const val ACCOUNT_CLOSE = "account/closeAccount"
        const val ACCOUNT_LOGIN = "account/login"
        const val ACCOUNT_FORGOT_PASSWORD = "account/forgotpassword"
        const val ACCOUNT_REGISTER = "account/register"
        const val ACCOUNT_PAYMENT_DATA = "account/getPaymentData"
        const val ACCOUNT_REVALIDATE = "account/revalidate"
        const val ACCOUNT_RESEND_ACTIVATION_EMAIL = "account/resendActivationMail"
        const val RECOMMENDATIONS = "recommendations/SnacksEntdeckenRessort"
        const val PUSH_CHANNELS = "pushChannels/getPushChannels"
        const val USER_PROFILE_READING_HISTORY = "userprofile/history"
        const val USER_PROFILE_SESSION = "userprofile/session/usage"
        const val PODCAST_GET_PLAYLIST = "Podcast/GetPlayList"
        const val PODCAST_GET_EPISODE = "Podcast/GetEpisode"
        const val PLAYLIST_PODCAST = "Playlist/Podcast"
        const val PLAYLIST_TTS = "Playlist/Tts"
        const val COMMENTS_WEB_VIEW = "Comments/getCommentWebView/{articleId}" // path parameters: articleId: String
        const val COMMENTS_INFO_FOR_ARTICLE = "Comments/getCommentInfoForArticle/{articleId}" // path parameters: articleId: String
        const val IAP_VERIFY_PLAYSTORE_PURCHASE = "InAppPurchase/verify-playstore-purchase"
        const val IAP_ADD_PLAYSTORE_PURCHASE = "InAppPurchase/add-playstore-purchase"
        const val SESSION_CLOSE_AND_CREATE = "FPlusSession/closeAndCreate"
        /**
         * The two session paths differ only in the action segment, and their methods take and
         * return the same types.
         */
        const val SESSION_CREATE_OR_REFRESH = "FPlusSession/createOrRefresh"
    }

    // -- Login --
    @POST("account/login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    // -- Account --
    @POST("account/register")
    suspend fun register(@Body request: RegisterRequest): Response<StateResponse>

    /**
     * Sends a POST with no body. The literal path is the same text as `ACCOUNT_CLOSE`.
     */
    @POST("account/closeAccount")
    suspend fun closeAccount(): Response<StateResponse>

    /**
     * Named `resetPassword` in Kotlin but posts to the forgot-password path, with an
     * `EmailRequest` body.
     */
    @POST(ACCOUNT_FORGOT_PASSWORD)
    suspend fun resetPassword(@Body request: EmailRequest): Response<StateResponse>

    /**
     * Posts a `UserNameRequest` to the resend-activation path and returns the same `StateResponse`
     * type as register and close.
     */
    @POST(ACCOUNT_RESEND_ACTIVATION_EMAIL)
    suspend fun resendConfirmationEmail(@Body request: UserNameRequest): Response<StateResponse>

    // -- Payment --
    @GET(ACCOUNT_PAYMENT_DATA)
    suspend fun getPaymentData(): Response<ApiPaymentData>

    // revalidate subscriptions
    @GET(ACCOUNT_REVALIDATE)
    suspend fun revalidateFazPlusStatus(): Response<ApiPaymentData>

    // Feed
    @GET(RECOMMENDATIONS)
    suspend fun getMyTopicsFeed(): Response<ApiRessort>

    // App Config
    @GET(APP_CONFIG)
    suspend fun getAppConfig(): Response<ApiAppConfigResponse>

    // -- News updates --
    @GET(NEWS_UPDATES_AVAILABLE)
    suspend fun getNewsUpdate(
        @Query("timestamp") unixTimestamp: Long
    ): Response<NewsUpdateResponse>

    // Top stories, count is the number of needed elements
    @GET(NEWS_TOP)
    suspend fun getTopNews(@Path(value = "count") count: Int): Response<ApiNews>

    // Load additional top stories
    @GET(NEWS_MORE_TOP_CONTENT)
    suspend fun getMoreTopContent(
        @Path(value = "count") count: Int,
        @Query("teaserOnly") teaserOnly: Boolean,
    ): Response<ApiNews>

    // Load articles
    @POST(ARTICLES)
    suspend fun getArticles(
        @Body articleIds: ArticlesRequest,
        @Query("source") source: String
    ): Response<List<ApiArticle.Full>>

    // Load single article
    @GET(ARTICLE)
    suspend fun getArticle(
        @Query("id") articleId: String
    ): Response<ApiArticle.Full>

    /**
     * Produces a GET of `ArticleSummary/GetArticleSummary?articleId=<id>`, and the body is
     * converted to `SummaryResponse`.
     */
    @GET(ARTICLE_SUMMARY)
    suspend fun getArticleSummary(
        @Query("articleId") articleId: String
    ): Response<SummaryResponse>

    /**
     * The response type is `Unit`, so no body is read and a caller can judge success only from the
     * status code.
     */
    @POST(ARTICLE_SUMMARY_FEEDBACK)
    suspend fun addArticleSummaryFeedback(
        @Body feedback: SummaryFeedbackRequest
    ): Response<Unit>

    // Load news specified by ressort id
    @GET(NEWS_SINGLE_RESSORT)
    suspend fun getRessort(
        @Path(value = "ressortId") ressortId: String
    ): Response<ApiNews>

    // Load news specified by topic
    @POST(NEWS_TOPIC)
    suspend fun getTopic(
        @Body request: ArticleInfoRequest,
        @Path(value = "topic") topic: String,
        @Query("timestamp") unixTimestamp: Long,
        @Query("teaserOnly") teaserOnly: Boolean,
    ): Response<ApiNews>

    // Load news specified by ressort id
    @POST(NEWS)
    suspend fun getNews(
        @Body request: ArticleInfoRequest,
        @Query("ressortId") topic: String,
        @Query("timestamp") unixTimestamp: Long,
        @Query("teaserOnly") teaserOnly: Boolean,
    ): Response<ApiNews>

    // -- Bookmarks --
    @POST(BOOKMARK)
    suspend fun addBookmark(
        @Query("articleId") articleId: String
    ): Response<Unit>

    /**
     * Uses the same `bookmark` path as add, list and sync; only the HTTP method differs. The
     * article id goes in the query string because the DELETE has no body.
     */
    @DELETE(BOOKMARK)
    suspend fun removeBookmark(
        @Query("articleId") articleId: String
    ): Response<Unit>

    /**
     * Paging is done by query, for example count 20 and offset 40 give
     * `bookmark?limit=20&offset=40`.
     */
    @GET(BOOKMARK)
    suspend fun getBookmarks(
        @Query("limit") count: Int,
        @Query("offset") offset: Int,
    ): Response<ApiBookmarkResponse>

    /**
     * Returns only the article id strings, not full bookmark entries.
     */
    @GET(BOOKMARK_ID_LIST)
    suspend fun getBookmarkIds(): Response<List<String>>

    /**
     * Sends the patch request as a PATCH body and gets back a plain list of strings, the same
     * shape as `getBookmarkIds`.
     */
    @PATCH(BOOKMARK)
    suspend fun syncBookmarks(
        @Body body: ApiBookmarkPatchRequest
    ): Response<List<String>>

    // -- Push Channels --
    @GET(PUSH_CHANNELS)
    suspend fun getPushChannels(): Response<PushChannelsResponse>

    // -- Reading History --
    @GET(USER_PROFILE_READING_HISTORY)
    suspend fun getReadingHistory(): Response<ApiReadingHistoryResponse>

    // -- Session --
    @POST(USER_PROFILE_SESSION)
    suspend fun updateSessionTime(
        @Body sessionInfo: SessionInfoRequest
    ): Response<Unit>

    // -- Podcast --
    @GET(PODCAST_GET_PLAYLIST)
    suspend fun getPodcastEpisodes(
        @Query("episodeId") episodeId: String
    ): Response<PodcastEpisodesResponse>

    /**
     * Reads a single episode through `Podcast/GetEpisode`, while `getPodcastEpisodes` sends the
     * same `episodeId` key to `Podcast/GetPlayList`.
     */
    @GET(PODCAST_GET_EPISODE)
    suspend fun getPodcastAudioInfo(
        @Query("episodeId") episodeId: String
    ): Response<ApiAudioInfo.Podcast>

    /**
     * Takes no arguments, and its response type, `PodcastsResponse`, differs from the TTS
     * playlist's `PlaylistResponse`.
     */
    @GET(PLAYLIST_PODCAST)
    suspend fun getPodcastPlaylists(): Response<PodcastsResponse>

    // -- TTS --
    @GET(PLAYLIST_TTS)
    suspend fun getTtsPlaylists(): Response<PlaylistResponse>
    /**
     * Because of the leading slash in `REDIRECT_IMPRINT`, this request skips any base-URL path
     * prefix.
     */
    @GET(REDIRECT_IMPRINT)
    suspend fun getImprintResponse(): Response<LegalHtmlResponse>

    // -- Comments --
    @GET(COMMENTS_WEB_VIEW)
    suspend fun getCommentWebpageHtml(
        @Path(value = "articleId") articleId: String
    ): Response<String>

    /**
     * Returns structured `CommentInfoResponse` data for the same `articleId` path value that
     * `getCommentWebpageHtml` turns into a string response.
     */
    @GET(COMMENTS_INFO_FOR_ARTICLE)
    suspend fun getCommentInfoForArticle(
        @Path(value = "articleId") articleId: String
    ): Response<CommentInfoResponse>

    // -- In-App Purchases --
    @POST(IAP_VERIFY_PLAYSTORE_PURCHASE)
    suspend fun verifyPlaystorePurchase(
        @Body body: VerifyIAPRequest
    ): Response<IAPResponse>

    /**
     * Takes a different request type from `verifyPlaystorePurchase` but shares its `IAPResponse`
     * result type.
     */
    @POST(IAP_ADD_PLAYSTORE_PURCHASE)
    suspend fun addPlaystorePurchase(
        @Body body: AddIAPRequest
    ): Response<IAPResponse>

    // -- Newsletter --
    @GET(NEWSLETTER_NEWSLETTERS)
    suspend fun getNewsletterSubscriptionStates(): Response<NewsletterSubscriptionStates>

    // Subscribe for newsletter
    @POST(NEWSLETTER_SUBSCRIBE)
    suspend fun subscribeNewsletter(
        @Body newsletterId: SubscribeNewsletterRequest
    ): Response<SubscribeNewsletterResponse>

    // Unsubscribe from newsletter
    @POST(NEWSLETTER_UNSUBSCRIBE)
    suspend fun unsubscribeNewsletter(
        @Body newsletterId: SubscribeNewsletterRequest
    ): Response<SubscribeNewsletterResponse>

    // - Session -
    @POST(SESSION_CLOSE_AND_CREATE)
    suspend fun closeAndCreateSession(
        @Body sessionRequest: SessionRequest
    ): Response<ApiSessionResponse>

    /**
     * Has the same body and result types as `closeAndCreateSession`, so a caller picks the
     * behaviour only by which method it invokes.
     */
    @POST(SESSION_CREATE_OR_REFRESH)
    suspend fun createOrRefreshSession(
        @Body sessionRequest: SessionRequest
    ): Response<ApiSessionResponse>
}
