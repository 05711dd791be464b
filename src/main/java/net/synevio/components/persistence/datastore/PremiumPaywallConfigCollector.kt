/*
 * Maps every Preferences snapshot to an optional PaywallConfig parsed from the string under the
 * premium key. It emits null both when the key is missing and when parsing fails.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

internal class PremiumPaywallConfigCollector(
    private val downstream: FlowCollector<PaywallConfig?>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val premiumPaywallConfig = value[store.premiumPaywallConfigKey]
        downstream.emit(mapToPremiumPaywallConfig(premiumPaywallConfig))
    }

    private fun mapToPremiumPaywallConfig(configString: String?): PaywallConfig? {
        return try {
            // A new Gson instance is built for every snapshot.
            Gson().fromJson(configString, PaywallConfig::class.java)
        } catch (exception: JsonParseException) {
            // The raw stored string goes into the log message. The exception is also reported
            // through trackException before null is returned.
            LoggingHelper.e(
                tag = store,
                message = "premiumPaywallConfig: Could not deserialize $configString to PaywallConfig",
                throwable = exception
            )
            LoggingHelper.trackException(exception)
            null
        }
    }
}
