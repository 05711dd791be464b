/*
 * Turns upstream Preferences into a Flow of string sets. It holds no state, so each collect starts
 * a fresh upstream collection that the matching collector maps value by value.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppConfigDataStoreSpecialInlinedMap10(
	private val upstream: Flow<Preferences>,
	private val store: AppConfigDataStore,
) : Flow<Set<String>> {
	override suspend fun collect(collector: FlowCollector<Set<String>>) {
		upstream.collect(AppConfigDataStoreSpecialInlinedMap10Collector(collector, store))
	}
}
