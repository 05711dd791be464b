/*
 * Projects each preferences snapshot to a nullable String by delegating every collect call to a
 * newly created collector.
 */
package net.synevio.components.persistence.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class UserStateDataStoreSpecialInlinedMap4(
    private val upstream: Flow<Preferences>,
    private val store: UserStateDataStore,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Downstream slowness suspends the upstream, since emissions are forwarded one at a time.
        upstream.collect(UserStateDataStoreSpecialInlinedMap4Collector(collector, store))
    }
}
