/*
 * Reads the first-opening-after-installation flag from each Preferences snapshot and emits it.
 * Every upstream emission produces one emission here, with no filtering of repeats.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstOpeningAfterFirstInstallationFlow(
    private val flow: Flow<Preferences>,
    private val store: TrackingDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            // An absent key yields true, so a store that never wrote this flag reports a first
            // opening. Only a stored false reports otherwise.
            val latest = (it[store.firstOpeningAfterFirstInstallationKey] ?: true)
            collector.emit(latest)
        }
    }
}
