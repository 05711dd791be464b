// Stand-in for the AGMA ad measurement SDK (de.bravirel.agmasdk; its measurement server can't be
// had). It keeps its configuration and the Prebid bid requests it is told of, and sends nothing.
package de.bravirel.agmasdk.android

import org.json.JSONObject

class AgmaSdk private constructor() {

    data class Config(
        val code: String,
        val smartDebuggingEnabled: Boolean = false,
    )

    var config: Config? = null
        private set

    private val prebidRequests = mutableListOf<JSONObject>()

    val receivedPrebidRequests: List<JSONObject>
        get() = prebidRequests.toList()

    fun didReceivePrebidRequest(request: JSONObject?) {
        if (request != null && config != null) {
            prebidRequests += request
        }
    }

    companion object {
        private val instance = AgmaSdk()

        @JvmStatic
        fun getInstance(): AgmaSdk = instance

        @JvmStatic
        fun configure(config: Config) {
            instance.config = config
        }
    }
}
