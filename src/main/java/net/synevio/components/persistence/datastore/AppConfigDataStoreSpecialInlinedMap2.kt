/*
 * Turns upstream Preferences into a Flow of nullable FeatureConfig. Collecting it starts one
 * upstream collection whose values the paired collector converts, and anything that collector
 * throws ends the whole collection.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.AppConfig

class AppConfigDataStoreSpecialInlinedMap2(
	private val upstream: Flow<Preferences>,
	private val store: AppConfigDataStore,
) : Flow<AppConfig.FeatureConfig?> {
	override suspend fun collect(collector: FlowCollector<AppConfig.FeatureConfig?>) {
		upstream.collect(AppConfigDataStoreSpecialInlinedMap2Collector(collector, store))
	}
}
