/*
 * Reads the metered paywall JSON string from each Preferences snapshot, parses it with Gson and
 * emits the result or null downstream, one output per input snapshot.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.util.LoggingHelper

internal class MeteredPaywallConfigCollector(
    private val downstream: FlowCollector<AppConfig.MeteredPaywallConfig?>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields null here, and Gson returns null for null input, so downstream gets
        // null and nothing is logged.
        val meteredPaywallConfig = value[store.meteredPaywallConfigKey]
        downstream.emit(mapToMeteredPaywallConfig(meteredPaywallConfig))
    }

    private fun mapToMeteredPaywallConfig(configString: String?): AppConfig.MeteredPaywallConfig? {
        return try {
            Gson().fromJson(configString, AppConfig.MeteredPaywallConfig::class.java)
        } catch (exception: JsonParseException) {
            LoggingHelper.e(
                tag = store,
                message = "meteredPaywallConfig: Could not deserialize $configString to MeteredPaywallConfig",
                throwable = exception
            )
            LoggingHelper.trackException(exception)
            null
        }
    }
}
