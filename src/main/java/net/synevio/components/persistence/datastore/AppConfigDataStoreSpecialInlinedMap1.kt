/*
 * Wraps a Flow of Preferences as a Flow of Int. Each collect subscribes to upstream anew and
 * routes every Preferences value through a collector built from the caller's collector and store.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the stored preferences to an integer value via [AppConfigDataStoreSpecialInlinedMap1Collector]. */
class AppConfigDataStoreSpecialInlinedMap1(
	private val upstream: Flow<Preferences>,
	private val store: AppConfigDataStore,
) : Flow<Int> {
	override suspend fun collect(collector: FlowCollector<Int>) {
		upstream.collect(AppConfigDataStoreSpecialInlinedMap1Collector(collector, store))
	}
}
