/*
 * Parses the string stored under purPaywallConfigKey in each Preferences snapshot into a
 * PaywallConfig with Gson and emits it. It emits null when the value is missing or the JSON cannot
 * be parsed.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

internal class PurPaywallConfigCollector(
    private val downstream: FlowCollector<PaywallConfig?>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {

    /**
     * Emission suspends until downstream has handled the value, so upstream waits on a slow
     * consumer.
     */
    override suspend fun emit(value: Preferences) {
        val purPaywallConfig = value[store.purPaywallConfigKey]
        downstream.emit(mapToPurPaywallConfig(purPaywallConfig))
    }

    private fun mapToPurPaywallConfig(configString: String?): PaywallConfig? {
        return try {
            Gson().fromJson(configString, PaywallConfig::class.java)
        } catch (exception: JsonParseException) {
            LoggingHelper.e(
                tag = store,
                message = "purPaywallConfig: Could not deserialize $configString to PaywallConfig",
                throwable = exception
            )
            LoggingHelper.trackException(exception)
            null
        }
    }
}
