/*
 * Turns a flow of stored preferences into a flow of Int by wrapping each downstream collector in a
 * collector that reads one key.
 */
package net.synevio.components.persistence.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class UserStateDataStoreSpecialInlinedMap15(
    private val upstream: Flow<Preferences>,
    private val store: UserStateDataStore,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call subscribes upstream anew, so no state is shared between collections.
        upstream.collect(UserStateDataStoreSpecialInlinedMap15Collector(collector, store))
    }
}
