package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Emits the stored games tab url, which may be null. */
class AppConfigDataStoreSpecialInlinedMap11Collector(
	private val downstream: FlowCollector<String?>,
	private val store: AppConfigDataStore,
) : FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		// No default is applied here: an absent key goes downstream as null, unlike the article id
		// set.
		val gamesTabUrl: String? = value[store.gamesTabUrlKey]
		downstream.emit(gamesTabUrl)
	}
}
