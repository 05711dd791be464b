/*
 * Forwards the tracking-enabled flag from each preferences snapshot downstream, one emission per
 * snapshot, including repeats of an unchanged value.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class LocalyticsTrackingEnabledFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val store: TrackingDataStore,
) : FlowCollector<Preferences> {

    /**
     * A missing key emits false, so tracking counts as off until a value is written.
     */
    override suspend fun emit(value: Preferences) {
        (value[store.localyticsTrackingEnabledKey] ?: false).let { downstream.emit(it) }
    }
}
