/*
 * For each Preferences snapshot, forwards the value stored under tcfAuthIdKey to the downstream
 * collector, or null when that key has no entry.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TcfAuthIdCollector(
    private val downstream: FlowCollector<String?>,
    private val store: TrackingDataStore,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val tcfAuthId = value[store.tcfAuthIdKey]
        downstream.emit(tcfAuthId)
    }
}
