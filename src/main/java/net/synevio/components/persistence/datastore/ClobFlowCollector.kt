/*
 * Pulls the store's clob key out of each preferences snapshot and forwards it, emitting null when
 * absent, so each upstream snapshot yields exactly one emission.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class ClobFlowCollector(
    private val downstream: FlowCollector<String?>,
    private val store: TrackingDataStore,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        value[store.clobKey].let { downstream.emit(it) }
    }
}
