/*
 * Forwards the value under authTokenKey from every preferences snapshot it receives.
 */
package net.synevio.components.persistence.datastore

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class UserStateDataStoreSpecialInlinedMap5Collector(
    private val collector: FlowCollector<String?>,
    private val store: UserStateDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key emits null, and identical consecutive values are still emitted.
        collector.emit(value[store.authTokenKey])
    }
}
