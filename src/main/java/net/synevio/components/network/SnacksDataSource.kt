/*
 * Wraps `ISnacksService` for the rest of the app and turns Retrofit responses into nullable
 * results or Booleans. It builds the service lazily with the configured base URL. Through
 * overridden hooks of `ABaseRetrofitDataSource` it supplies a user agent and a `UserHash` header
 * taken from `UserStateRepository`. Most calls go through `makeRequest`, which moves onto
 * `defaultDispatcher` and yields the body or null. The link and unlink calls instead catch their
 * own exceptions and return Booleans on the caller's dispatcher.
 */
package net.synevio.components.network

import android.os.Build
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.snacks.FilterCriteriaBody
import net.synevio.components.network.model.snacks.FilterGroupResponse
import net.synevio.components.network.model.snacks.MarketOfferItems
import net.synevio.components.network.model.snacks.Offset
import net.synevio.components.network.model.snacks.SnackFilterBody
import net.synevio.components.network.model.snacks.SnackFilterResponse
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.components.util.LoggingHelper
import retrofit2.Response

/**
 * Header name constant. `additionalHeaders` writes the same text as a literal.
 */
private const val HEADER_USER_HASH = "UserHash"

class SnacksDataSource(
    private val userStateRepository: UserStateRepository,
    private val easterEggRepository: EasterEggRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ABaseRetrofitDataSource() {

    /**
     * `lazy` is synchronised by default, so one thread builds the service. That thread blocks in
     * `runBlocking` until the flow emits. For calls outside `makeRequest` it is the caller's
     * thread.
     */
    private val fazService: ISnacksService by lazy {
        // the flag is read, but the configured host is used either way
        runBlocking {
            easterEggRepository.useProdApiInDebugBuild().first()
        }
        // The trailing slash is needed because Retrofit rejects a base URL whose path does not end
        // in `/`. It also lets relative paths like `api/v1/...` append after it.
        createBuilder(BaseFazApp.instance.config.communication.getBaseUrl() + "/", ISnacksService::class.java, false)
    }

    /**
     * For example, version name 5.0, version code 500 and SDK 34 give `Android <agent> 5.0(500)
     * API 34`, with no space before the parenthesis.
     */
    override fun createUserAgent(): String {
        val config = BaseFazApp.instance.config
        return "Android ${config.communication.userAgentSnacks} ${config.build.versionName}" +
                "(${config.build.versionCode}) API ${Build.VERSION.SDK_INT}"
    }

    override fun additionalHeaders(): MutableMap<String, String> {
        val headers = mutableMapOf<String, String>()
        // Blocks for each request header build. A logged-in user id wins, and the logged-out hash
        // is read only when the id is null.
        val userHash = runBlocking {
            userStateRepository.userStateDataStore.userId.first() ?: userStateRepository.userStateDataStore.loggedOutUserHash.first()
        }
        // If both values are null, the header is left out and an empty map is returned.
        userHash?.let { headers["UserHash"] = userHash }
        return headers
    }

    /**
     * Null means the request failed. `mapNotNull` silently drops teasers whose mapping yields
     * null.
     */
    suspend fun loadDynamicContent(requestBody: JsonElement):List<Article.Snacks>? {
        return makeRequest { fazService.getDynamicContent(requestBody) }?.mapNotNull { it.toDomainModel() }
    }

    suspend fun getAvailableSnacksFilters(offset: Offset, groupIds: List<Int>?, searchText: String?): SnackFilterResponse? {
        // Criteria are sent only if at least one filter is given. For example, `groupIds` null
        // with `searchText` "ab" yields criteria holding only "ab".
        val criteria = if (groupIds != null || searchText != null) {
            FilterCriteriaBody(
                searchText = searchText,
                groupIds = groupIds
            )
        }else {
            null
        }

        val body = SnackFilterBody(
            offset = offset,
            criteria = criteria
        )
        return makeRequest { fazService.getAllFilter(body) }
    }

    /**
     * Always sends criteria with the tag, and builds the offset from 0 and `count`.
     */
    suspend fun getFiltersWithTag(tag: String, count: Int, groupIds: List<Int>?): SnackFilterResponse? {
        val criteria = FilterCriteriaBody(
            groupIds = groupIds,
            tag = tag
        )

        val body = SnackFilterBody(
            offset = Offset(0, count),
            criteria = criteria
        )
        return makeRequest { fazService.getAllFilter(body) }
    }

    /**
     * Builds the same body as `getAvailableSnacksFilters` but posts it to the user's
     * linked-filters endpoint.
     */
    suspend fun getUserSnacksFilters(offset: Offset, groupIds: List<Int>?, searchText: String?): SnackFilterResponse? {
        val criteria = if (groupIds != null || searchText != null) {
            FilterCriteriaBody(
                searchText = searchText,
                groupIds = groupIds
            )
        }else {
            null
        }

        val body = SnackFilterBody(
            offset = offset,
            criteria = criteria
        )
        return makeRequest { fazService.getUserFilter(body) }
    }

    /**
     * Returns false both for a non-2xx status and for a thrown exception. It does not switch
     * dispatchers.
     */
    suspend fun linkSnacksFilter(filterId: Int): Boolean {
        try {
            return fazService.linkUserFilter(filterId).isSuccessful
        } catch (e: Exception) {
            LoggingHelper.e(this@SnacksDataSource, "Failed to link SnacksFilter", e)
            LoggingHelper.trackException(e)
        }
        return false
    }

    suspend fun unlinkSnacksFilter(filterId: Int): Boolean {
        try {
            return fazService.unLinkUserFilter(filterId).isSuccessful
        } catch (e: Exception) {
            LoggingHelper.e(this@SnacksDataSource, "Failed to unlink SnacksFilter", e)
            LoggingHelper.trackException(e)
        }
        return false
    }

    /**
     * Unlike the integer-id variants, a thrown exception yields null, so callers can tell it apart
     * from an HTTP failure, which yields false.
     */
    suspend fun linkSnacksFilterByObjectId(fazObjectId: String): Boolean? {
        try {
            return fazService.linkUserFilterByObjectId(fazObjectId).isSuccessful
        } catch (e: Exception) {
            LoggingHelper.e(this@SnacksDataSource, "Failed to link SnacksFilter by fazObjectId", e)
            LoggingHelper.trackException(e)
        }
        return null
    }

    suspend fun unlinkSnacksFilterByObjectId(fazObjectId: String): Boolean? {
        try {
            return fazService.unlinkUserFilterByObjectId(fazObjectId).isSuccessful
        } catch (e: Exception) {
            LoggingHelper.e(this@SnacksDataSource, "Failed to unlink SnacksFilter by fazObjectId", e)
            LoggingHelper.trackException(e)
        }
        return null
    }

    /**
     * Relies on the interface default, so the request asks for 50 groups.
     */
    suspend fun loadSnacksFilterGroups(): FilterGroupResponse? {
        return makeRequest { fazService.getFilterGroups() }
    }

    suspend fun loadSuggestions(term: String): List<Suggestion>? {
        return makeRequest { fazService.getSuggestions(term) }
    }

    suspend fun searchWithSuggestion(suggestion: Suggestion): List<Article.Snacks>? {
        return makeRequest { fazService.searchWithSuggestion(suggestion) }?.mapNotNull { it.toDomainModel() }
    }

    suspend fun searchWithRawString(term: String): List<Article.Snacks>? {
        return makeRequest { fazService.searchByRawString(term) }?.mapNotNull { it.toDomainModel() }
    }

    suspend fun reorderMarketOfferItems(items: MarketOfferItems): MarketOfferItems? {
        return makeRequest {
            fazService.reorderMarketOfferItems(items)
        }
    }

    /**
     * Moves onto `defaultDispatcher` and returns the body only when the status is 2xx and the body
     * is non-null. Both an error status and an exception return null; the exception is also
     * tracked.
     */
    private suspend fun <ResponseData : Any> makeRequest(request: suspend () -> Response<ResponseData>): ResponseData? = withContext(defaultDispatcher) {
        try {
            request().run {
                return@withContext if (this.isSuccessful && body() != null) {
                    body()
                } else {
                    // Interpolates the `errorBody()` object into the log message; the body stream
                    // itself is not read here.
                    LoggingHelper.e(this@SnacksDataSource, "request failed. error body = ${errorBody()}")
                    null
                }
            }
        } catch (e: Exception) {
            LoggingHelper.e(this@SnacksDataSource, "request failed", e)
            LoggingHelper.trackException(e)
        }
        return@withContext null
    }
}
