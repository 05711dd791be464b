/*
 * Emits the value under ssoIdHashKey for each preferences snapshot it receives.
 */
package net.synevio.components.persistence.datastore

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class UserStateDataStoreSpecialInlinedMap4Collector(
    private val collector: FlowCollector<String?>,
    private val store: UserStateDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Snapshots lacking the key produce null; repeated equal values are not filtered out.
        collector.emit(value[store.ssoIdHashKey])
    }
}
