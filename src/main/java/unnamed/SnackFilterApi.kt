/*
 * Wraps a set of snack, filter, search and content HTTP endpoints behind suspend calls that share
 * one `HttpClient`. Each call sends a GET or a JSON POST and reads the whole response as text. It
 * then builds an `ApiResponse` from the status, an optional decoded body and the raw text. The
 * decoding calls parse JSON with kotlinx.serialization only when the status is 2xx and the text is
 * not blank. The link and unlink calls skip parsing and put `Unit` in the body for any 2xx.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import net.synevio.components.network.model.snacks.ApiSnacksTeaser
import net.synevio.components.network.model.snacks.FilterGroupResponse
import net.synevio.components.network.model.snacks.MarketOfferItems
import net.synevio.components.network.model.snacks.SnackFilterBody
import net.synevio.components.network.model.snacks.SnackFilterResponse
import net.synevio.components.network.model.snacks.Suggestion

// Each call returns the status, the body decoded only for a 2xx status and a non-blank
// response, and the raw response text (null when blank).
class SnackFilterApi(val client: HttpClient) {

    /**
     * Filter Group operations
     *
     * @param count number of filter groups
     * @return FilterGroupResponse
     */
    suspend fun getFilterGroup(count: Int): ApiResponse<FilterGroupResponse?> {
        // The count goes out as a query parameter, so 5 gives a URL ending in "?count=5".
        val response = client.get("api/v1/filtergroup") {
            parameter("count", count)
        }
        // The body is read as text before the status is checked, so the raw text is kept for error
        // statuses too, even though nothing is decoded for them.
        val responseString = response.body<String>()
        // Both conditions must hold. A 404 with a JSON error body gives a null body but keeps the
        // raw text. A 204 with an empty body gives a null body and null raw text.
        val responseBody = if (response.status.value in RANGE_2XX && !responseString.isBlank()) {
            // The nullable serializer turns a JSON literal `null` into a null body even on a 2xx.
            // The default `Json` instance throws on malformed text or unknown keys, and that
            // exception leaves the method, so no `ApiResponse` is returned.
            Json.decodeFromString(FilterGroupResponse.serializer().nullable, responseString)
        } else {
            null
        }
        // Blank text, including whitespace only, is reported as null, so callers only ever see raw
        // text that has content.
        return ApiResponse(response.status, responseBody, if (!responseString.isBlank()) responseString else null)
    }

    /**
     * @param searchTerm the search query
     * @return List<Suggestion>
     */
    suspend fun headSearch(searchTerm: String): ApiResponse<List<Suggestion>?> {
        // The query key here is "searchTerm", while `searchRaw` sends its term under "term".
        val response = client.get("api/v1/search/aHeadSearch") {
            parameter("searchTerm", searchTerm)
        }
        val responseString = response.body<String>()
        val responseBody = if (response.status.value in RANGE_2XX && !responseString.isBlank()) {
            // A JSON array of suggestions is expected. An empty array `[]` decodes to an empty
            // list, not null.
            Json.decodeFromString(ListSerializer(Suggestion.serializer()).nullable, responseString)
        } else {
            null
        }
        return ApiResponse(response.status, responseBody, if (!responseString.isBlank()) responseString else null)
    }

    /**
     * The filter body is posted as JSON. A null argument is still passed to `setBody`, and how it
     * is encoded depends on the client's configuration.
     */
    suspend fun getLinkedFilters(snackFilterBody: SnackFilterBody?): ApiResponse<SnackFilterResponse?> {
        val response = client.post("api/v1/filter/linkedFilters") {
            contentType(ContentType.Application.Json)
            setBody(snackFilterBody)
        }
        val responseString = response.body<String>()
        val responseBody = if (response.status.value in RANGE_2XX && !responseString.isBlank()) {
            // The same response type as `getFilter`, so callers can handle both routes the same
            // way.
            Json.decodeFromString(SnackFilterResponse.serializer().nullable, responseString)
        } else {
            null
        }
        return ApiResponse(response.status, responseBody, if (!responseString.isBlank()) responseString else null)
    }

    /**
     * @return SnackFilterResponse
     */
    suspend fun getFilter(snackFilterBody: SnackFilterBody?): ApiResponse<SnackFilterResponse?> {
        val response = client.post("api/v1/filter/getFilter") {
            contentType(ContentType.Application.Json)
            setBody(snackFilterBody)
        }
        val responseString = response.body<String>()
        val responseBody = if (response.status.value in RANGE_2XX && !responseString.isBlank()) {
            Json.decodeFromString(SnackFilterResponse.serializer().nullable, responseString)
        } else {
            null
        }
        return ApiResponse(response.status, responseBody, if (!responseString.isBlank()) responseString else null)
    }

    /**
     * Link a snack filter
     * @param id Id of snack filter
     * @return Unit
     */
    suspend fun linkFilter(id: Int): ApiResponse<Unit?> {
        // The id is put into the path by plain string replacement, so 42 gives
        // "api/v1/filter/link/42" and -42 gives "api/v1/filter/link/-42".
        val response = client.get("api/v1/filter/link/{id}".replace("{id}", id.toString()))
        val responseString = response.body<String>()
        // There is no blank check and no parsing here. Any 2xx yields `Unit`, even when the server
        // sends a body, and any other status yields null, so a null body is the only failure
        // signal.
        val responseBody = if (response.status.value in RANGE_2XX) Unit else null
        return ApiResponse(response.status, responseBody, if (!responseString.isBlank()) responseString else null)
    }

    /**
     * link a filter by faz object id
     * @param fazObjectId faz object id of the snack filter
     * @return Unit
     */
    suspend fun linkFilterByFazObjectId(fazObjectId: String): ApiResponse<Unit?> {
        // The string id goes through `encodeURIComponent` before it is substituted into the path.
        // Int ids are inserted as plain digits with no such step.
        val response = client.get(
            "api/v1/filter/linkByFazObjectId/{fazObjectId}".replace("{fazObjectId}", fazObjectId.encodeURIComponent())
        )
        val responseString = response.body<String>()
        // As in `linkFilter`, only the status decides the body. The raw text is still returned
        // when it is not blank.
        val responseBody = if (response.status.value in RANGE_2XX) Unit else null
        return ApiResponse(response.status, responseBody, if (!responseString.isBlank()) responseString else null)
    }

    /**
     * @param marketOfferItems  (optional)
     * @return MarketOfferItems
     */
    suspend fun reorderMarketOfferItems(marketOfferItems: MarketOfferItems?): ApiResponse<MarketOfferItems?> {
        val response = client.post("api/v1/personalizedoffers/ReorderMarketOfferItems") {
            contentType(ContentType.Application.Json)
            // The signature allows null offer items, and they are passed on to the request
            // unchanged.
            setBody(marketOfferItems)
        }
        val responseString = response.body<String>()
        val responseBody = if (response.status.value in RANGE_2XX && !responseString.isBlank()) {
            // A successful reply decodes into the same `MarketOfferItems` type that was sent.
            Json.decodeFromString(MarketOfferItems.serializer().nullable, responseString)
        } else {
            null
        }
        return ApiResponse(response.status, responseBody, if (!responseString.isBlank()) responseString else null)
    }

    /**
     * @param dynamicContentBody  (optional)
     * @return List<ApiSnacksTeaser>
     */
    suspend fun getDynamicContent(dynamicContentBody: DynamicContentBody?): ApiResponse<List<ApiSnacksTeaser>?> {
        val response = client.post("api/v1/content/dynamicContent") {
            contentType(ContentType.Application.Json)
            setBody(dynamicContentBody)
        }
        val responseString = response.body<String>()
        val responseBody = if (response.status.value in RANGE_2XX && !responseString.isBlank()) {
            // A JSON array of teasers, the same shape that `searchByTerm` and `searchRaw` decode.
            Json.decodeFromString(ListSerializer(ApiSnacksTeaser.serializer()).nullable, responseString)
        } else {
            null
        }
        return ApiResponse(response.status, responseBody, if (!responseString.isBlank()) responseString else null)
    }

    /**
     * Unlink a snack filter
     * @param id Id of snack filter
     * @return Unit
     */
    suspend fun unlinkFilter(id: Int): ApiResponse<Unit?> {
        // Mirrors `linkFilter` and differs only in the path, including the same plain replacement
        // of the id.
        val response = client.get("api/v1/filter/unlink/{id}".replace("{id}", id.toString()))
        val responseString = response.body<String>()
        val responseBody = if (response.status.value in RANGE_2XX) Unit else null
        return ApiResponse(response.status, responseBody, if (!responseString.isBlank()) responseString else null)
    }

    /**
     * unlink a filter by faz object id
     * @param fazObjectId faz object id of the snack filter
     * @return Unit
     */
    suspend fun unlinkFilterByFazObjectId(fazObjectId: String): ApiResponse<Unit?> {
        // Mirrors `linkFilterByFazObjectId`, with the id passed through `encodeURIComponent` the
        // same way.
        val response = client.get(
            "api/v1/filter/unlinkByFazObjectId/{fazObjectId}".replace("{fazObjectId}", fazObjectId.encodeURIComponent())
        )
        val responseString = response.body<String>()
        // Here too any 2xx yields `Unit` whatever the body says.
        val responseBody = if (response.status.value in RANGE_2XX) Unit else null
        return ApiResponse(response.status, responseBody, if (!responseString.isBlank()) responseString else null)
    }

    /**
     * @param suggestion  (optional)
     * @return List<ApiSnacksTeaser>
     */
    suspend fun searchByTerm(suggestion: Suggestion?): ApiResponse<List<ApiSnacksTeaser>?> {
        // The posted `Suggestion` has the same type as the list items from `headSearch`, so one of
        // those results can be sent here as it is.
        val response = client.post("api/v1/search/byTerm") {
            contentType(ContentType.Application.Json)
            setBody(suggestion)
        }
        val responseString = response.body<String>()
        // An empty JSON array decodes to an empty list. A blank body gives null even on a 2xx.
        val responseBody = if (response.status.value in RANGE_2XX && !responseString.isBlank()) {
            Json.decodeFromString(ListSerializer(ApiSnacksTeaser.serializer()).nullable, responseString)
        } else {
            null
        }
        return ApiResponse(response.status, responseBody, if (!responseString.isBlank()) responseString else null)
    }

    /**
     * @param searchTerm the search query
     * @return List<ApiSnacksTeaser>
     */
    suspend fun searchRaw(searchTerm: String): ApiResponse<List<ApiSnacksTeaser>?> {
        val response = client.get("api/v1/search/rawByString") {
            // The term is sent under the key "term", which is not the "searchTerm" key that
            // `headSearch` uses.
            parameter("term", searchTerm)
        }
        val responseString = response.body<String>()
        val responseBody = if (response.status.value in RANGE_2XX && !responseString.isBlank()) {
            // The decoding matches `searchByTerm`, so both search routes produce the same teaser
            // list type.
            Json.decodeFromString(ListSerializer(ApiSnacksTeaser.serializer()).nullable, responseString)
        } else {
            null
        }
        return ApiResponse(response.status, responseBody, if (!responseString.isBlank()) responseString else null)
    }
}
