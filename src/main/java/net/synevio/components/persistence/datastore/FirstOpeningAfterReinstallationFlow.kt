/*
 * Reads the first-opening-after-reinstallation flag from each Preferences snapshot and emits one
 * Boolean per upstream emission.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstOpeningAfterReinstallationFlow(
    private val flow: Flow<Preferences>,
    private val store: TrackingDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            // With no stored value this defaults to true. A stored false is the only way to get
            // false.
            val latest = (it[store.firstOpeningAfterReinstallationKey] ?: true)
            collector.emit(latest)
        }
    }
}
