/*
 * Builds Retrofit service proxies on an OkHttp client whose interceptors add headers and a routing
 * query parameter to every request. createBuilder applies three builder steps in order: the header
 * interceptor, then the routing interceptor, then timeouts. It hands the finished client to a
 * Gson-backed Retrofit. Subclasses supply the user agent and may add headers, and both are read
 * again on each request rather than once at build time.
 */
package net.synevio.components.network

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.TrackingRepository
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Default timeout period for http requests when using retrofit.
 */
private const val DEFAULT_TIMEOUT_IN_SECONDS = 30L

/**
 * The "User-Agent" header in a http request.
 */
private const val HEADER_USER_AGENT = "User-Agent"

/**
 * Query param in a request's url used for Clob-specific routings.
 */
private const val QUERY_PARAM_ROUTING_NAME = "x-ms-routing-name"

/**
 * [ABaseRetrofitDataSource] is a base data source class which provides retrofit-based data access.
 * It provides an option to build retrofit with caching or without, and adds common headers (like the user-agent header).
 */
abstract class ABaseRetrofitDataSource : KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which happens inside the routing interceptor
     * during a request.
     */
    private val trackingRepository: TrackingRepository by inject()

    /**
     * Each call builds a separate client and Retrofit instance. Interceptors run in the order they
     * were added, so headers are set before the routing parameter is appended.
     */
    protected fun <T> createBuilder(baseUrl: String, apiInterface: Class<T>, noCache: Boolean): T {
        var okHttpClientBuilder = OkHttpClient.Builder()

        okHttpClientBuilder = addHeaderInterceptor(okHttpClientBuilder, noCache)
        okHttpClientBuilder = addClobValueAsQueryParam(okHttpClientBuilder)
        okHttpClientBuilder = setTimeouts(okHttpClientBuilder)

        val gson: Gson = Gson()
        val retrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .client(okHttpClientBuilder.build())
            .build()

        return retrofit.create(apiInterface)
    }

    /**
     * Defaults to no extra headers. These are applied with addHeader, so a key that is already
     * present gets a second value instead of replacing the first.
     */
    open fun additionalHeaders() = mapOf<String, String>()

    abstract fun createUserAgent(): String

    private fun addLoggingInterceptor(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        return okHttpClientBuilder.addInterceptor(logging)
    }

    private fun setTimeouts(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return okHttpClientBuilder
            .connectTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
    }

    private fun addHeaderInterceptor(okHttpClientBuilder: OkHttpClient.Builder, noCache: Boolean): OkHttpClient.Builder {
        return okHttpClientBuilder.addInterceptor(
            object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original = chain.request()
                    val requestBuilder = original.newBuilder()
                    // FORCE_NETWORK makes OkHttp skip any cached response and fetch from the
                    // server.
                    if (noCache) {
                        requestBuilder.cacheControl(CacheControl.FORCE_NETWORK)
                    }
                    // header() replaces any User-Agent already on the request, unlike the
                    // addHeader calls below.
                    requestBuilder
                        .header(HEADER_USER_AGENT, createUserAgent())
                    for ((key, value) in additionalHeaders()) {
                        requestBuilder.addHeader(key, value)
                    }
                    return chain.proceed(requestBuilder.build())
                }
            }
        )
    }

    private fun addClobValueAsQueryParam(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return okHttpClientBuilder.addInterceptor(
            object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // runBlocking blocks the OkHttp call thread until the repository flow emits
                    // its first value, and first() throws if the flow completes without emitting.
                    var request = chain.request()
                    // Values that are neither prefixed with "clob" nor "self" get the "clob" prefix
                    var clobValue = runBlocking {
                        trackingRepository.clob.first()
                    }?.let {
                        // For example, "1234" becomes "clob1234", while "myclob" and "SELF" pass
                        // unchanged. The check is contains, not a prefix match.
                        if (!it.contains("clob") && !it.equals("self", ignoreCase = true)) {
                            "clob$it"
                        } else {
                            it
                        }
                    }
                    // The mapping above turns even an empty string into "clob", so only a null
                    // repository value skips the parameter.
                    if (!clobValue.isNullOrBlank()) {
                        // addQueryParameter encodes the value and appends it, so a routing
                        // parameter already present on the URL stays alongside the new one.
                        val url = request.url.newBuilder()
                            .addQueryParameter(QUERY_PARAM_ROUTING_NAME, clobValue)
                            .build()
                        request = request.newBuilder().url(url).build()
                    }
                    return chain.proceed(request)
                }
            }
        )
    }
}
