/*
 * Turns upstream Preferences into a Flow of nullable PaywallConfig. It keeps no state, so each
 * collect runs a separate upstream collection that the paired collector maps.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.PaywallConfig

class AppConfigDataStoreSpecialInlinedMap3(
	private val upstream: Flow<Preferences>,
	private val store: AppConfigDataStore,
) : Flow<PaywallConfig?> {
	override suspend fun collect(collector: FlowCollector<PaywallConfig?>) {
		upstream.collect(AppConfigDataStoreSpecialInlinedMap3Collector(collector, store))
	}
}
