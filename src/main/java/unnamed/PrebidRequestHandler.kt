/*
 * Decodes a JSON Prebid request and passes its consent string to the analytics client. That
 * updates the config, schedules an event with the request's id, app, user and device, and enqueues
 * an immediate send. Decoding or handling failures are logged, not thrown.
 */
package unnamed

import android.util.Log
import de.bravirel.agmasdk.android.prebid.PrebidSdkRequest
import org.json.JSONObject

class PrebidRequestHandler(
    val payload: JSONObject,
    val handler: AnalyticsClient
) {
    suspend fun handle() {
        val logger = sdkLogger
        try {
            val prebidRequest = JsonAdapterBindings.factory.adapter(PrebidSdkRequest::class.java).fromJson(payload.toString())
            if (prebidRequest == null) {
                Logger.log(logger, "Could not decode Prebid Request, request payload: $payload")
                return
            }

            // Null when ext or the consent entry is missing, or is not a String.
            val google = prebidRequest.user.ext?.get("consent") as? String

            handler.updateConfig(google)
            handler.scheduleEvent(google, prebidRequest.id, prebidRequest.app, prebidRequest.user, prebidRequest.device)
            handler.scope.enqueue { handler.immediateSend(google) }
        } catch (ex: Throwable) {
            if (logger.enabled) {
                Log.i(logger.tag, "Could not decode Prebid Request", ex)
            }
        }
    }
}
