/*
 * Reads the integer under the store's userPermissionsFromIapKey from each preferences snapshot and
 * forwards it downstream.
 */
package net.synevio.components.persistence.datastore

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class UserStateDataStoreSpecialInlinedMap15Collector(
    private val collector: FlowCollector<Int>,
    private val store: UserStateDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits 0, so downstream never sees null; an empty snapshot yields 0.
        collector.emit(value[store.userPermissionsFromIapKey] ?: 0)
    }
}
