/*
 * Declares the Retrofit endpoints for snack filters, filter groups, search, offer reordering and
 * dynamic content, all under the `api/v1` prefix. `SnacksDataSource` builds this service and wraps
 * its methods. Filter link and unlink calls are GETs returning `Response<Void>`, so only their
 * status code carries the result.
 */
package net.synevio.components.network

import com.google.gson.JsonElement
import net.synevio.components.network.model.snacks.ApiSnacksTeaser
import net.synevio.components.network.model.snacks.FilterGroupResponse
import net.synevio.components.network.model.snacks.MarketOfferItems
import net.synevio.components.network.model.snacks.SnackFilterBody
import net.synevio.components.network.model.snacks.SnackFilterResponse
import net.synevio.components.network.model.snacks.Suggestion
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Public, unlike `IApiService`, so it can be referenced outside this module.
 */
interface ISnacksService {
    companion object {
        /**
         * Private, yet every public path below is built from it at compile time, so changing it
         * moves all endpoints together.
         */
        private const val API_VERSION = "api/v1"
        const val API_FILTER_GROUP = "$API_VERSION/filtergroup"
        const val API_ALL_FILTER = "$API_VERSION/filter/getFilter"
        const val API_USER_FILTER = "$API_VERSION/filter/linkedFilters"
        const val API_GET_SUGGESTIONS = "$API_VERSION/search/aHeadSearch"
        const val API_SEARCH_WITH_SUGGESTION = "$API_VERSION/search/byTerm"
        const val API_SEARCH_BY_RAW_STRING = "$API_VERSION/search/rawByString"
        const val API_LINK_FILTER = "$API_VERSION/filter/link/{id}" // request filterId is integer
        const val API_UNLINK_FILTER = "$API_VERSION/filter/unlink/{id}"// request filterId is integer
        /**
         * Takes a string object id in the path instead of the integer filter id.
         */
        const val API_LINK_FILTER_BY_OBJECT_ID = "$API_VERSION/filter/linkByFazObjectId/{fazObjectId}"
        const val API_UNLINK_FILTER_BY_OBJECT_ID = "$API_VERSION/filter/unlinkByFazObjectId/{fazObjectId}"
        const val API_REORDER_MARKET_OFFER_ITEMS = "$API_VERSION/personalizedoffers/ReorderMarketOfferItems"
        const val API_CONTENT_DYNAMIC_CONTENT = "$API_VERSION/content/dynamicContent"

        /**
         * The default page size used by `getFilterGroups` when no count is passed.
         */
        const val GROUP_COUNT = 50
        const val OPTION_GET_ALL_ELEMENTS = -1
    }

    @POST(API_ALL_FILTER)
    suspend fun getAllFilter(
        @Body filterBody: SnackFilterBody
    ): Response<SnackFilterResponse>

    /**
     * Kotlin fills the default through its generated default-arguments helper, so a call without
     * arguments sends `count=50`.
     */
    @GET(API_FILTER_GROUP)
    suspend fun getFilterGroups(
        @Query("count") groupCont: Int = GROUP_COUNT
    ): Response<FilterGroupResponse>

    /**
     * A plain GET changes the link state. `Void` means no body is parsed, and callers read only
     * `isSuccessful`.
     */
    @GET(API_UNLINK_FILTER)
    suspend fun unLinkUserFilter(
        @Path("id") id: Int
    ): Response<Void>

    @GET(API_LINK_FILTER)
    suspend fun linkUserFilter(
        @Path("id") id: Int
    ): Response<Void>

    @POST(API_USER_FILTER)
    suspend fun getUserFilter(
        @Body filterBody: SnackFilterBody
    ): Response<SnackFilterResponse>

    /**
     * The query key here is `searchTerm`, while `searchByRawString` uses `term`.
     */
    @GET(API_GET_SUGGESTIONS)
    suspend fun getSuggestions(
        @Query("searchTerm") term: String
    ): Response<List<Suggestion>>

    @GET(API_SEARCH_BY_RAW_STRING)
    suspend fun searchByRawString(
        @Query("term") term: String
    ): Response<List<ApiSnacksTeaser>>

    /**
     * Posts a whole `Suggestion`, usually one returned by `getSuggestions`, as the search body.
     */
    @POST(API_SEARCH_WITH_SUGGESTION)
    suspend fun searchWithSuggestion(
        @Body suggestion: Suggestion
    ): Response<List<ApiSnacksTeaser>>

    @GET(API_LINK_FILTER_BY_OBJECT_ID)
    suspend fun linkUserFilterByObjectId(@Path("fazObjectId") fazObjectId: String): Response<Void>

    @GET(API_UNLINK_FILTER_BY_OBJECT_ID)
    suspend fun unlinkUserFilterByObjectId(@Path("fazObjectId") fazObjectId: String): Response<Void>

    /**
     * The server returns the reordered items in the same `MarketOfferItems` shape that was sent.
     */
    @POST(API_REORDER_MARKET_OFFER_ITEMS)
    suspend fun reorderMarketOfferItems(@Body items: MarketOfferItems): Response<MarketOfferItems>

    // Dynamic content
    @POST(API_CONTENT_DYNAMIC_CONTENT)
    suspend fun getDynamicContent(
        @Body body: JsonElement
    ): Response<List<ApiSnacksTeaser>>
}
