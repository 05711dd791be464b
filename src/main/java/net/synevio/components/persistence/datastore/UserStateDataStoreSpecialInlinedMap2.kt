/*
 * Exposes a flow of preferences as a flow of nullable String, building a fresh collector for each
 * downstream collect call.
 */
package net.synevio.components.persistence.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class UserStateDataStoreSpecialInlinedMap2(
    private val upstream: Flow<Preferences>,
    private val store: UserStateDataStore,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Upstream suspends on each emission until downstream has handled it, so values arrive in
        // snapshot order.
        upstream.collect(UserStateDataStoreSpecialInlinedMap2Collector(collector, store))
    }
}
