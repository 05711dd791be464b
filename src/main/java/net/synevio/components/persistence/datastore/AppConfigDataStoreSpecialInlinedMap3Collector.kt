/*
 * For each Preferences snapshot, reads the default paywall JSON and emits one PaywallConfig or
 * null. Downstream therefore still gets a value when the stored text is absent or malformed.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

/** Deserializes the stored default paywall config JSON; emits null if it cannot be parsed. */
class AppConfigDataStoreSpecialInlinedMap3Collector(
	private val downstream: FlowCollector<PaywallConfig?>,
	private val store: AppConfigDataStore,
) : FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		val paywallJson: String? = value[store.defaultPaywallConfigKey]
		val paywallConfig: PaywallConfig? =
			try {
				// For example, an absent key yields null JSON and Gson returns null. Truncated
				// JSON throws JsonSyntaxException, a JsonParseException subtype caught below.
				Gson().fromJson(paywallJson, PaywallConfig::class.java)
			} catch (exception: JsonParseException) {
				LoggingHelper.e(store, "defaultPaywallConfig: Could not deserialize $paywallJson to PaywallConfig", exception)
				LoggingHelper.trackException(exception)
				null
			}
		downstream.emit(paywallConfig)
	}
}
