/*
 * Wraps one Ktor HttpClient in a suspend call for each backend endpoint of the news app, covering
 * accounts, news, bookmarks, audio, newsletters, purchases and app config. Each public method only
 * fills in a path, HTTP method, response serializer, optional JSON body with its type and query
 * pairs, then hands them to the private send. send builds the request, reads the reply as text and
 * decodes it only for a status in HttpStatusRanges.success. The result always carries the status
 * and raw text, so callers can inspect failures without a decoded value.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.ContentType
import unnamed.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import net.synevio.components.network.model.account.EmailRequest
import net.synevio.components.network.model.account.LoginRequest
import net.synevio.components.network.model.account.LoginResponse
import net.synevio.components.network.model.account.RegisterRequest
import net.synevio.components.network.model.account.StateResponse
import net.synevio.components.network.model.account.UserNameRequest
import net.synevio.components.network.model.appconfig.ApiAppConfigResponse
import net.synevio.components.network.model.appconfig.ApiMenuResponse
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
import net.synevio.components.network.model.news.ApiDynamicNewsConfig
import net.synevio.components.network.model.news.ApiNews
import net.synevio.components.network.model.news.ApiRessort
import net.synevio.components.network.model.news.ArticlesRequest
import net.synevio.components.network.model.news.NewsRequestBody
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

/**
 * Holds no state besides the client, so all calls share its configuration and can run at once.
 * Paths go to client.request exactly as written, so any host or base path must come from how the
 * client was built.
 */
class ApiService(val client: HttpClient) {
    suspend fun getReadingHistory(): ApiResponse<ApiReadingHistoryResponse> = send("userprofile/history", HttpMethod.Get, ApiReadingHistoryResponse.serializer(), null, null, emptyList<Pair<String, Any?>>())
    /**
     * The id is inserted into the path template after encoding, so a value like "a b" becomes
     * "a%20b" instead of breaking the URL.
     */
    suspend fun getRessortNews(ressortId: String): ApiResponse<ApiNews> = send("news/SingleRessort/{ressortId}".replace("{ressortId}", ressortId.encodePathSegment()), HttpMethod.Get, ApiNews.serializer(), null, null, emptyList<Pair<String, Any?>>())
    /**
     * An Int turns into plain digits (or a leading minus), so it is inserted without encoding.
     */
    suspend fun getTopNews(count: Int): ApiResponse<ApiNews> = send("news/top/{count}".replace("{count}", count.toString()), HttpMethod.Get, ApiNews.serializer(), null, null, emptyList<Pair<String, Any?>>())
    /**
     * Combines a JSON body with query values; parameter turns each value into text, so timestamp
     * 1700 and teaserOnly true go out as "timestamp=1700&teaserOnly=true".
     */
    suspend fun getNewsByTopic(body: NewsRequestBody.Default?, topic: String, timestamp: Long, teaserOnly: Boolean): ApiResponse<ApiNews> = send("news/topic/{topic}".replace("{topic}", topic.encodePathSegment()), HttpMethod.Post, ApiNews.serializer(), body, typeInfo<NewsRequestBody.Default>(), listOf(Pair("timestamp", timestamp), Pair("teaserOnly", teaserOnly)))
    suspend fun getTtsPlaylist(): ApiResponse<PlaylistResponse> = send("Playlist/Tts", HttpMethod.Get, PlaylistResponse.serializer(), null, null, emptyList<Pair<String, Any?>>())
    /**
     * A non-null bodyType is passed even when body is null, so a login without a body still goes
     * out as JSON with NullBody.
     */
    suspend fun login(body: LoginRequest?): ApiResponse<LoginResponse> = send("account/login", HttpMethod.Post, LoginResponse.serializer(), body, typeInfo<LoginRequest>(), emptyList<Pair<String, Any?>>())
    /**
     * Passing null for both body and bodyType skips the body block in send, so no content type or
     * body is set.
     */
    suspend fun logout(): ApiResponse<StateResponse> = send("account/logout", HttpMethod.Post, StateResponse.serializer(), null, null, emptyList<Pair<String, Any?>>())
    suspend fun register(body: RegisterRequest?): ApiResponse<StateResponse> = send("account/register", HttpMethod.Post, StateResponse.serializer(), body, typeInfo<RegisterRequest>(), emptyList<Pair<String, Any?>>())
    /**
     * With a null serializer, a success status yields Unit whatever the reply text is; the id goes
     * in the query string, not the path.
     */
    suspend fun removeBookmark(articleId: String): ApiResponse<Unit> = send("bookmark", HttpMethod.Delete, null, null, null, listOf(Pair("articleId", articleId)))
    suspend fun resendActivationMail(body: UserNameRequest?): ApiResponse<StateResponse> = send("account/resendActivationMail", HttpMethod.Post, StateResponse.serializer(), body, typeInfo<UserNameRequest>(), emptyList<Pair<String, Any?>>())
    suspend fun forgotPassword(body: EmailRequest?): ApiResponse<StateResponse> = send("account/forgotpassword", HttpMethod.Post, StateResponse.serializer(), body, typeInfo<EmailRequest>(), emptyList<Pair<String, Any?>>())
    suspend fun revalidateAccount(): ApiResponse<ApiPaymentData> = send("account/revalidate", HttpMethod.Get, ApiPaymentData.serializer(), null, null, emptyList<Pair<String, Any?>>())
    suspend fun subscribeNewsletter(body: SubscribeNewsletterRequest?): ApiResponse<SubscribeNewsletterResponse> = send("Newsletter/Subscribe", HttpMethod.Post, SubscribeNewsletterResponse.serializer(), body, typeInfo<SubscribeNewsletterRequest>(), emptyList<Pair<String, Any?>>())
    /**
     * The reply is decoded as a JSON array of strings through ListSerializer.
     */
    suspend fun patchBookmark(body: ApiBookmarkPatchRequest?): ApiResponse<List<String>> = send("bookmark", HttpMethod.Patch, ListSerializer(String.serializer()), body, typeInfo<ApiBookmarkPatchRequest>(), emptyList<Pair<String, Any?>>())
    suspend fun unsubscribeNewsletter(body: SubscribeNewsletterRequest?): ApiResponse<SubscribeNewsletterResponse> = send("Newsletter/Unsubscribe", HttpMethod.Post, SubscribeNewsletterResponse.serializer(), body, typeInfo<SubscribeNewsletterRequest>(), emptyList<Pair<String, Any?>>())
    /**
     * Posts the session usage body and expects no data back, so it passes no serializer.
     */
    suspend fun getSessionInfo(body: SessionInfoRequest?): ApiResponse<Unit> = send("userprofile/session/usage", HttpMethod.Post, null, body, typeInfo<SessionInfoRequest>(), emptyList<Pair<String, Any?>>())
    suspend fun verifyInAppPurchase(body: VerifyIAPRequest?): ApiResponse<IAPResponse> = send("InAppPurchase/verify-playstore-purchase", HttpMethod.Post, IAPResponse.serializer(), body, typeInfo<VerifyIAPRequest>(), emptyList<Pair<String, Any?>>())
    suspend fun addSummaryFeedback(body: SummaryFeedbackRequest?): ApiResponse<Unit> = send("ArticleSummary/AddArticleSummaryFeedback", HttpMethod.Post, null, body, typeInfo<SummaryFeedbackRequest>(), emptyList<Pair<String, Any?>>())
    /**
     * Uses the same "bookmark" path and articleId query as removeBookmark; only the HTTP method
     * tells the server to add rather than remove.
     */
    suspend fun addBookmark(articleId: String): ApiResponse<Unit> = send("bookmark", HttpMethod.Post, null, null, null, listOf(Pair("articleId", articleId)))
    suspend fun addInAppPurchase(body: AddIAPRequest?): ApiResponse<IAPResponse> = send("InAppPurchase/add-playstore-purchase", HttpMethod.Post, IAPResponse.serializer(), body, typeInfo<AddIAPRequest>(), emptyList<Pair<String, Any?>>())
    suspend fun closeAccount(): ApiResponse<StateResponse> = send("account/closeAccount", HttpMethod.Post, StateResponse.serializer(), null, null, emptyList<Pair<String, Any?>>())
    suspend fun closeAndCreateSession(body: SessionRequest?): ApiResponse<ApiSessionResponse> = send("FPlusSession/closeAndCreate", HttpMethod.Post, ApiSessionResponse.serializer(), body, typeInfo<SessionRequest>(), emptyList<Pair<String, Any?>>())
    suspend fun createOrRefreshSession(body: SessionRequest?): ApiResponse<ApiSessionResponse> = send("FPlusSession/createOrRefresh", HttpMethod.Post, ApiSessionResponse.serializer(), body, typeInfo<SessionRequest>(), emptyList<Pair<String, Any?>>())
    suspend fun getAppConfig(): ApiResponse<ApiAppConfigResponse> = send("appConfig", HttpMethod.Get, ApiAppConfigResponse.serializer(), null, null, emptyList<Pair<String, Any?>>())
    suspend fun getAppMenu(): ApiResponse<ApiMenuResponse> = send("appConfig/menu", HttpMethod.Get, ApiMenuResponse.serializer(), null, null, emptyList<Pair<String, Any?>>())
    suspend fun getArticle(id: String): ApiResponse<ApiArticle.Full> = send("article", HttpMethod.Get, ApiArticle.Full.serializer(), null, null, listOf(Pair("id", id)))
    suspend fun getArticleSummary(articleId: String): ApiResponse<SummaryResponse> = send("ArticleSummary/GetArticleSummary", HttpMethod.Get, SummaryResponse.serializer(), null, null, listOf(Pair("articleId", articleId)))
    /**
     * The request body and a source query value are sent together; the reply must be a JSON array
     * of full articles.
     */
    suspend fun getArticles(body: ArticlesRequest?, source: String): ApiResponse<List<ApiArticle.Full>> = send("articles", HttpMethod.Post, ListSerializer(ApiArticle.Full.serializer()), body, typeInfo<ArticlesRequest>(), listOf(Pair("source", source)))
    suspend fun getBookmarkIds(): ApiResponse<List<String>> = send("bookmark/idList", HttpMethod.Get, ListSerializer(String.serializer()), null, null, emptyList<Pair<String, Any?>>())
    /**
     * limit and offset page the bookmark list through query values, e.g. limit 20 and offset 40
     * asks for the third page of twenty.
     */
    suspend fun getBookmarks(limit: Int, offset: Int): ApiResponse<ApiBookmarkResponse> = send("bookmark", HttpMethod.Get, ApiBookmarkResponse.serializer(), null, null, listOf(Pair("limit", limit), Pair("offset", offset)))
    /**
     * Like the ressort and topic calls, the article id is encoded before it replaces the template
     * placeholder.
     */
    suspend fun getCommentInfo(articleId: String): ApiResponse<CommentInfoResponse> = send("Comments/getCommentInfoForArticle/{articleId}".replace("{articleId}", articleId.encodePathSegment()), HttpMethod.Get, CommentInfoResponse.serializer(), null, null, emptyList<Pair<String, Any?>>())
    suspend fun getCompactNews(body: NewsRequestBody.Dynamic?, timestamp: Long, teaserOnly: Boolean): ApiResponse<ApiNews> = send("news/compact", HttpMethod.Post, ApiNews.serializer(), body, typeInfo<NewsRequestBody.Dynamic>(), listOf(Pair("timestamp", timestamp), Pair("teaserOnly", teaserOnly)))
    suspend fun getDynamicNewsConfig(): ApiResponse<ApiDynamicNewsConfig> = send("news/compact/navigation", HttpMethod.Get, ApiDynamicNewsConfig.serializer(), null, null, emptyList<Pair<String, Any?>>())
    /**
     * Unlike every other path here, this one starts with a slash, so it is not relative to
     * whatever base path the client adds.
     */
    suspend fun getImprintJson(): ApiResponse<LegalHtmlResponse> = send("/redirect/to/imprint-json", HttpMethod.Get, LegalHtmlResponse.serializer(), null, null, emptyList<Pair<String, Any?>>())
    suspend fun getSnacksRecommendations(): ApiResponse<ApiRessort> = send("recommendations/SnacksEntdeckenRessort", HttpMethod.Get, ApiRessort.serializer(), null, null, emptyList<Pair<String, Any?>>())
    /**
     * Here the ressort id travels as a query value next to timestamp and teaserOnly, whereas
     * getRessortNews puts it in the path.
     */
    suspend fun getNews(body: NewsRequestBody.Default?, ressortId: String, timestamp: Long, teaserOnly: Boolean): ApiResponse<ApiNews> = send("news", HttpMethod.Post, ApiNews.serializer(), body, typeInfo<NewsRequestBody.Default>(), listOf(Pair("ressortId", ressortId), Pair("timestamp", timestamp), Pair("teaserOnly", teaserOnly)))
    /**
     * A GET with a single Long timestamp in the query string.
     */
    suspend fun getNewsUpdates(timestamp: Long): ApiResponse<NewsUpdateResponse> = send("news/updatesAvailable", HttpMethod.Get, NewsUpdateResponse.serializer(), null, null, listOf(Pair("timestamp", timestamp)))
    suspend fun getNewsletters(): ApiResponse<NewsletterSubscriptionStates> = send("Newsletter/Newsletters", HttpMethod.Get, NewsletterSubscriptionStates.serializer(), null, null, emptyList<Pair<String, Any?>>())
    suspend fun getPaymentData(): ApiResponse<ApiPaymentData> = send("account/getPaymentData", HttpMethod.Get, ApiPaymentData.serializer(), null, null, emptyList<Pair<String, Any?>>())
    suspend fun getPodcastEpisode(episodeId: String): ApiResponse<ApiAudioInfo.Podcast> = send("Podcast/GetEpisode", HttpMethod.Get, ApiAudioInfo.Podcast.serializer(), null, null, listOf(Pair("episodeId", episodeId)))
    suspend fun getPodcastPlaylist(episodeId: String): ApiResponse<PodcastEpisodesResponse> = send("Podcast/GetPlayList", HttpMethod.Get, PodcastEpisodesResponse.serializer(), null, null, listOf(Pair("episodeId", episodeId)))
    suspend fun getPodcasts(): ApiResponse<PodcastsResponse> = send("Playlist/Podcast", HttpMethod.Get, PodcastsResponse.serializer(), null, null, emptyList<Pair<String, Any?>>())
    suspend fun getPushChannels(): ApiResponse<PushChannelsResponse> = send("pushChannels/getPushChannels", HttpMethod.Get, PushChannelsResponse.serializer(), null, null, emptyList<Pair<String, Any?>>())
    /**
     * Keeps path encoding in one place for every template replacement above.
     */
    private fun String.encodePathSegment(): String = encodeURLPathPart()
    /**
     * T is bounded by Any, so a success result can be null only through the blank-body or
     * JSON-null cases. The serializer must be null only when the caller's result type is Unit,
     * because that branch casts Unit to T; every caller here that passes null returns
     * ApiResponse<Unit>.
     */
    private suspend fun <T : Any> send(
        path: String,
        method: HttpMethod,
        serializer: KSerializer<T>?,
        body: Any?,
        bodyType: TypeInfo?,
        query: List<Pair<String, Any?>> = emptyList(),
    ): ApiResponse<T> {
        // The builder block runs before the request is sent, setting method, query and body in
        // that order.
        val response = client.request(path) {
            this.method = method
            // Pairs are added in list order; parameter leaves out any pair whose value is null and
            // writes the others with toString.
            query.forEach { (name, value) ->
                parameter(name, value)
            }
            // Endpoints with a body always send JSON; a missing body goes out as NullBody.
            bodyType?.let {
                // Only set when bodyType is non-null, so GET calls and body-less POSTs carry no
                // JSON content type.
                contentType(ContentType.Application.Json)
                this.body = body ?: NullBody
                // The declared type, not the runtime class, tells the client's serialization how
                // to write the body, e.g. NewsRequestBody.Default for the topic feed.
                this.bodyType = it
            }
        }
        // The body is read as text before the status is checked, so error replies still keep their
        // text for the caller.
        val rawBody = response.body<String>()
        val status = response.status.value
        // The branches are checked in order: a failing status wins over everything, and a null
        // serializer comes before the blank check so Unit endpoints succeed even with an empty
        // reply. With a serializer, decoding wraps it as nullable so a literal "null" body becomes
        // null, while malformed JSON makes the default Json throw out of send.
        val data = when {
            // Any status outside the success range gives null data, whatever the body holds.
            status !in HttpStatusRanges.success -> null
            // Unchecked cast; it holds because only Unit-returning callers pass a null serializer.
            serializer == null -> Unit as T
            // An empty or whitespace-only reply for a typed endpoint yields null data instead of a
            // decoding exception.
            rawBody.isBlank() -> null
            else -> Json.decodeFromString(serializer.nullable, rawBody)
        }
        // The blank-to-null rule also applies to rawBody, so a reply of "  " is stored as null,
        // while a failed call with text keeps that text next to its status.
        return ApiResponse(
            status = response.status,
            data = data,
            rawBody = rawBody.ifBlank { null },
        )
    }
}
