/*
 * For each Preferences snapshot, parses the JSON string stored under featureConfigKey with Gson
 * and emits exactly one result. Malformed JSON becomes a logged, tracked null instead of ending
 * the flow.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.util.LoggingHelper

/** Deserializes the stored feature config JSON; emits null if it cannot be parsed. */
class AppConfigDataStoreSpecialInlinedMap2Collector(
	private val downstream: FlowCollector<AppConfig.FeatureConfig?>,
	private val store: AppConfigDataStore,
) : FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		val featureConfigJson: String? = value[store.featureConfigKey]
		// Only JsonParseException and its subtypes, such as syntax errors, are caught here; any
		// other exception propagates and ends collection.
		val featureConfig: AppConfig.FeatureConfig? =
			try {
				// A missing key gives null JSON, which Gson turns into null without throwing.
				Gson().fromJson(featureConfigJson, AppConfig.FeatureConfig::class.java)
			} catch (exception: JsonParseException) {
				LoggingHelper.e(store, "featureConfig: Could not deserialize $featureConfigJson to FeatureConfig", exception)
				LoggingHelper.trackException(exception)
				null
			}
		downstream.emit(featureConfig)
	}
}
