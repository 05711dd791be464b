/*
 * Wraps a Preferences flow as a Boolean flow; upstream collection starts only when collect is
 * called, through a fresh AdjustEnabledCollector each time.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdjustEnabledFlow(private val flow: Flow<Preferences>, private val store: TrackingDataStore) :
        Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
                AdjustEnabledCollector(collector, store)
        )
    }
}
