package net.synevio.components.util

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.TrackingRepository
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Connectivity state and the request parts that the app's own clients share (the clob routing
 * parameter, the middleware URL).
 */
class NetworkHelper : KoinComponent {

    private val trackingRepository: TrackingRepository by inject()
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @Suppress("DEPRECATION")
    fun isOnline(): Boolean {
        val manager = (context ?: BaseFazApp.instance).getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** The API's root (the host's api/v3/, as ApiDataSource's), ending with a separator. */
    fun getMiddlewareUrl(): String = BaseFazApp.instance.config.communication.getBaseUrl().trimEnd('/') + "/api/v3/"

    /** Sends the stored clob (prefixed with "clob" unless it holds it or is "self") as routing name. */
    fun addClobValueAsQueryParam(builder: OkHttpClient.Builder): OkHttpClient.Builder =
        builder.addInterceptor { chain ->
            val clob = runBlocking { trackingRepository.clob.first() }
                ?.let { if (!it.contains("clob") && !it.equals("self", ignoreCase = true)) "clob$it" else it }
            var request = chain.request()
            if (!clob.isNullOrBlank()) {
                request = request.newBuilder()
                    .url(request.url.newBuilder().addQueryParameter("x-ms-routing-name", clob).build())
                    .build()
            }
            chain.proceed(request)
        }
}
