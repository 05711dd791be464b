/*
 * Forwards the value stored under registeredAccountKey from each preferences snapshot.
 */
package net.synevio.components.persistence.datastore

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class UserStateDataStoreSpecialInlinedMap2Collector(
    private val collector: FlowCollector<String?>,
    private val store: UserStateDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key emits null rather than a default, unlike the Int mapping.
        collector.emit(value[store.registeredAccountKey])
    }
}
