package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Emits the article ids read behind the registration paywall, or an empty set if none are stored. */
class AppConfigDataStoreSpecialInlinedMap10Collector(
	private val downstream: FlowCollector<Set<String>>,
	private val store: AppConfigDataStore,
) : FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		// A missing key yields an empty set rather than null, so downstream never has to handle
		// absence.
		val readArticleIds: Set<String> =
			value[store.registrationPaywallReadArticleIdsKey] ?: emptySet()
		downstream.emit(readArticleIds)
	}
}
