/*
 * Turns each Preferences snapshot from upstream into an optional audio paywall config. The JSON
 * string stored under the store's key is parsed with Gson, and the result, or null, is passed
 * downstream. A parse failure is logged, reported and replaced by null, so the flow keeps running.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.util.LoggingHelper

internal class AudioPaywallConfigCollector(
    private val downstream: FlowCollector<AppConfig.AudioPaywallConfig?>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {

    /**
     * Emits once for every upstream snapshot, and a fresh object is parsed each time, even if the
     * string has not changed. A missing key gives null, and Gson turns null input into null.
     */
    override suspend fun emit(value: Preferences) {
        val audioPaywallConfig = value[store.audioPaywallConfigKey]
        downstream.emit(mapToAudioPaywallConfig(audioPaywallConfig))
    }

    private fun mapToAudioPaywallConfig(paywallConfigString: String?): AppConfig.AudioPaywallConfig? {
        return try {
            Gson().fromJson(
                paywallConfigString,
                AppConfig.AudioPaywallConfig::class.java
            )
        } catch (exception: JsonParseException) {
            LoggingHelper.e(
                tag = store,
                message = "featureConfig: Could not deserialize $paywallConfigString to AudioPaywallConfig",
                throwable = exception
            )
            LoggingHelper.trackException(exception)
            null
        }
    }
}
