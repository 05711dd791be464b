/*
 * Turns a flow of preferences snapshots into a flow of the store's clob value; collecting it
 * collects upstream through a ClobFlowCollector bound to the same store.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClobFlow(
    private val upstream: Flow<Preferences>,
    private val store: TrackingDataStore,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ClobFlowCollector(collector, store))
    }
}
