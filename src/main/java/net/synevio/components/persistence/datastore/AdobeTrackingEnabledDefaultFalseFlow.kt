/*
 * Turns each Preferences snapshot from the wrapped flow into the Adobe tracking Boolean and emits
 * it, so collectors see one value per upstream emission.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdobeTrackingEnabledDefaultFalseFlow(
    private val flow: Flow<Preferences>,
    private val store: TrackingDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            // A missing key yields false. A stored value passes through unchanged.
            val latest = (it[store.adobeTrackingEnabledKey] ?: false)
            collector.emit(latest)
        }
    }
}
