/*
 * Fetches recommendations for an article synchronously. It builds the service on first use and
 * gets the request from PlistaHelper, and any failure yields null.
 */
package net.synevio.components.network

import java.io.IOException

import net.synevio.components.network.model.Article
import net.synevio.components.network.model.plista.PlistaResponse
import net.synevio.components.util.DebugHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.PlistaHelper

import retrofit2.Response

object PlistaDataSource : ABaseRetrofitDataSource() {
    private const val PLISTA_URL = "https://farm.plista.com"
    internal lateinit var plistaService: IPlistaService
    /**
     * Built on first access, so debug must be set before the first load. Changing it later does
     * not rebuild the cached service.
     */
    private val service: IPlistaService
        get() {
            if (!::plistaService.isInitialized) {
                plistaService = createBuilder(PLISTA_URL, IPlistaService::class.java, "FAZDERTAG FAZNETAPPS", debug, debug)
            }
            return plistaService
        }

    var debug: Boolean = false
    fun loadNewPlistaRecommendations(article: Article, width: Int, height: Int): PlistaResponse? {
        try {
            val plistaRequest = PlistaHelper.createPlistaRequest(article, width, height)
            if (plistaRequest != null) {
                // execute() blocks the calling thread, so callers need a background thread.
                val plistaServiceResponse: Response<PlistaResponse?> = service.getRecommendations(plistaRequest).execute()
                val plistaResponse = plistaServiceResponse.body()
                // A non-2xx status or a null body returns null. So do a null request and an
                // IOException.
                if (plistaServiceResponse.isSuccessful && (plistaResponse != null)) {
                    return plistaResponse
                }
            }
        } catch (e: IOException) {
            LoggingHelper.e(this, "loadPlistaRecommendations", e)
            DebugHelper.trackException(e)
        }
        return null
    }
}
