/*
 * Maps each Preferences snapshot to a PaywallConfig and emits it downstream. The config is parsed
 * with Gson from the JSON string stored under the store's Adobe Target paywall key. Malformed JSON
 * is logged and tracked, and null is emitted instead.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

class AdobeTargetPaywallConfigCollector(private val downstream: FlowCollector<PaywallConfig?>,
                                        private val store: AppConfigDataStore) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields null, which Gson turns into a null config.
        value[store.adobeTargetPaywallConfigKey].let {
            var paywallConfig: PaywallConfig? = null

            try {
                paywallConfig = Gson().fromJson(it, PaywallConfig::class.java)
            } catch (jpe: JsonParseException) {
                LoggingHelper.e(store, "adobeTargetPaywallConfig: Could not deserialize $it to PaywallConfig", jpe)
                LoggingHelper.trackException(jpe)
            }

            downstream.emit(paywallConfig)
        }
    }
}
