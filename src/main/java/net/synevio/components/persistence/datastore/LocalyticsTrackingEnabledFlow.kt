/*
 * Maps a flow of preferences snapshots to the store's tracking-enabled flag; nothing is read until
 * collected, and each collection runs upstream through a LocalyticsTrackingEnabledFlowCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalyticsTrackingEnabledFlow(
    private val upstream: Flow<Preferences>,
    private val store: TrackingDataStore,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LocalyticsTrackingEnabledFlowCollector(collector, store))
    }
}
