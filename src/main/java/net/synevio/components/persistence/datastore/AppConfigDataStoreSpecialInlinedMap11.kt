/*
 * Turns upstream Preferences into a Flow of nullable strings, so downstream may receive null.
 * Collection is cold and is handed entirely to the matching collector class.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppConfigDataStoreSpecialInlinedMap11(
	private val upstream: Flow<Preferences>,
	private val store: AppConfigDataStore,
) : Flow<String?> {
	override suspend fun collect(collector: FlowCollector<String?>) {
		upstream.collect(AppConfigDataStoreSpecialInlinedMap11Collector(collector, store))
	}
}
