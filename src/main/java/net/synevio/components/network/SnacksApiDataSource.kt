/*
 * Wraps a Retrofit service for snacks filters, dynamic content and search as suspend functions.
 * The service is built lazily on first use. Its OkHttp client adds a User-Agent to every request,
 * and the user id when one is set, and installs a TLS 1.1/1.2 socket factory on older SDK levels.
 * Most calls go through makeRequest, which moves the work to the injected dispatcher. The four
 * link and unlink calls await the service directly and turn exceptions into false or null.
 */
package net.synevio.components.network

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.MyTopicsTeaser
import net.synevio.components.network.model.TeaserInfo
import net.synevio.components.network.model.snacks.FilterCriteriaBody
import net.synevio.components.network.model.snacks.FilterGroupResponse
import net.synevio.components.network.model.snacks.Offset
import net.synevio.components.network.model.snacks.SnackFilterBody
import net.synevio.components.network.model.snacks.SnackFilterResponse
import net.synevio.components.network.model.snacks.search.Suggestion
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.NetworkHelper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val DEFAULT_TIMEOUT_IN_SECONDS = 30L

class SnacksApiDataSource(
        private val networkHelper: NetworkHelper,
        private val userPreferences: UserPreferences,
        private val appPreferences: AppPreferences,
        private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO) {
    /**
     * Set in init before anything can touch the lazy service, which reads it when building
     * Retrofit.
     */
    private val baseUrl: String

    init {
        checkUseProdUrl()
        baseUrl = "https://api.example"
    }

    // the fixed base url is always used, the switch is only read
    private fun checkUseProdUrl(): Boolean {
        appPreferences.switchContent
        return false
    }

    /**
     * Created once per instance on the first request, so client and interceptor setup cost nothing
     * until then.
     */
    private val fazService by lazy {
        createBuilder()
    }

    private fun createBuilder() : ISnacksService {
        val baseFaz = BaseFazApp.instance
        val userAgent = "Android ${baseFaz.app} ${baseFaz.versionName}(${baseFaz.versionCode}) API ${Build.VERSION.SDK_INT}"
        // override default OkHttpBuilder to add request headers & ssl handshake workaround
        val builder = OkHttpClient.Builder()
                .addInterceptor { chain: Interceptor.Chain ->
                    // intercept, alter and send modified request
                    chain.proceed(chain.request()
                            .newBuilder()
                            .method(chain.request().method, chain.request().body)
                            .apply {
                                // Read per request rather than at build time, so a user id set
                                // later is still sent; when it is null the UserHash header is left
                                // out.
                                val userId = userPreferences.userId
                                if (userId != null) {
                                    header("UserHash", userId)
                                }
                                header("User-Agent", userAgent)
                            }.build())
                }
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
        // Runs before builder.build(), so anything it registers becomes part of the client
        // Retrofit uses.
        networkHelper.addClobValueAsQueryParam(builder)
        // Below LOLLIPOP_MR1 the custom factory limits sockets to TLSv1.1 and TLSv1.2; newer
        // versions keep OkHttp's default factory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            val sslFactory = TLSSocketFactory()
            val trustManager = sslFactory.trustManager
            if (trustManager != null) {
                builder.sslSocketFactory(sslFactory, trustManager)
            }
        }
        val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .baseUrl(baseUrl).client(builder.build())
                .build()
        return retrofit.create(ISnacksService::class.java)
    }

    suspend fun loadDynamicContent(requestBody: JsonElement): List<MyTopicsTeaser>? = makeRequest {
        fazService.getDynamicContent(requestBody)
    }

    suspend fun getAvailableSnacksFilters(start: Int, size: Int, groupIds: List<Int>?, searchText: String?) : SnackFilterResponse? {
        // Any non-null argument yields criteria, so an empty groupIds list still sends criteria;
        // with both null only the offset is sent.
        val criteria = if (groupIds != null || searchText != null) FilterCriteriaBody(searchText, groupIds) else null
        val body = SnackFilterBody(Offset(start, size), filterCriteria = criteria)
        return makeRequest { fazService.getAllFilter(body) }
    }

    suspend fun getFiltersWithTag(tag: String) : SnackFilterResponse? {
        val criteria = FilterCriteriaBody(tag = tag)
        // Fixed size of 50 with the tag as the only criterion; start is whatever Offset defaults
        // to.
        val body = SnackFilterBody(Offset(size = 50),  criteria)
        return makeRequest { fazService.getAllFilter(body) }
    }

    suspend fun getUserSnacksFilters(groupIds: List<Int>, searchText: String?) : SnackFilterResponse? {
        // Unlike getAvailableSnacksFilters, an empty groupIds list counts as no filter here:
        // emptyList() with a null searchText sends no criteria.
        val allow = groupIds.isEmpty().not() || searchText != null
        val criteria = if (allow) FilterCriteriaBody(searchText, groupIds) else null
        val body = SnackFilterBody(Offset(size = -1), filterCriteria = criteria)
        return makeRequest { fazService.getUserFilter(body) }
    }

    /**
     * Not wrapped in makeRequest, so there is no dispatcher switch. False covers both an
     * unsuccessful response, which is not logged, and a thrown exception, which is logged and
     * tracked.
     */
    suspend fun linkSnacksFilter(filterId: Int) : Boolean {
        return try {
            val response = fazService.linkUserFilter(filterId)
            response.isSuccessful
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to link SnacksFilter", e)
            LoggingHelper.trackException(e)
            false
        }

    }

    suspend fun unlinkSnacksFilter(filterId: Int) : Boolean {
        return try {
            val response = fazService.unLinkUserFilter(filterId)
            response.isSuccessful
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to unlink SnacksFilter", e)
            LoggingHelper.trackException(e)
            false
        }
    }

    /**
     * Unlike linkSnacksFilter, a thrown exception yields null, so callers can tell it apart from
     * an unsuccessful response, which yields false.
     */
    suspend fun linkSnacksFilterByObjectId(fazObjectId: String) : Boolean? {
        return try {
            val response = fazService.linkUserFilterByObjectId(fazObjectId)
            response.isSuccessful
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to link SnacksFilter by fazObjectId", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Same results as linkSnacksFilterByObjectId: true, false for an unsuccessful response, null
     * on exception.
     */
    suspend fun unlinkSnacksFilterByObjectId(fazObjectId: String) : Boolean? {
        return try {
            val response = fazService.unlinkUserFilterByObjectId(fazObjectId)
            response.isSuccessful
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to unlink SnacksFilter by fazObjectId", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    suspend fun loadSnacksFilterGroup(): FilterGroupResponse? = makeRequest {
        fazService.getFilterGroups()
    }

    suspend fun loadSuggestions(term: String) : List<Suggestion>? = makeRequest {
        fazService.getSuggestions(term)
    }

    /**
     * The result type follows the service method's Response type, made nullable through
     * makeRequest.
     */
    suspend fun searchWithSuggestion(suggestion: Suggestion) = makeRequest {
        fazService.searchWithSuggestion(suggestion)
    }

    suspend fun searchWithRawString(term: String) = makeRequest {
        fazService.searchByRawString(term)
    }

    /**
     * Switches to defaultDispatcher (Dispatchers.IO unless injected), logs the current thread name
     * and returns whatever makeRequestBlock yields for the request.
     */
    private suspend fun <ResponseData> makeRequest(request: suspend () -> Response<ResponseData>): ResponseData? {
        return withContext(defaultDispatcher) {
            LoggingHelper.d(SnacksApiDataSource::class.java, "Making request on ${Thread.currentThread().name}")
            makeRequestBlock(request)
        }
    }
}
