/*
 * Passes along the value under emailHashKey for every preferences snapshot received.
 */
package net.synevio.components.persistence.datastore

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class UserStateDataStoreSpecialInlinedMap3Collector(
    private val collector: FlowCollector<String?>,
    private val store: UserStateDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Null is emitted whenever the key is unset, so downstream must handle absence.
        collector.emit(value[store.emailHashKey])
    }
}
