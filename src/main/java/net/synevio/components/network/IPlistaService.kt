/*
 * Declares the Retrofit POST endpoint. The call takes a PlistaRequest body and returns a Call that
 * callers must execute or enqueue.
 */
package net.synevio.components.network

import net.synevio.components.network.model.plista.PlistaRequest
import net.synevio.components.network.model.plista.PlistaResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface IPlistaService {
    @POST(API_RECOMMENDATION)
    fun getRecommendations(@Body plistaRequest: PlistaRequest?): Call<PlistaResponse?>

    companion object {
        private const val API_RECOMMENDATION = "/recommendation/v2/"
    }
}
