/*
 * Maps each Preferences snapshot to the Adobe tracking setting, logs it, then emits it. A missing
 * key yields false here too, as in AdobeTrackingEnabledDefaultFalseFlow.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.util.LoggingHelper

class AdobeTrackingEnabledFlow(
    private val flow: Flow<Preferences>,
    private val store: TrackingDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            // true only when the preference has been stored with the value true
            val latest = it[store.adobeTrackingEnabledKey] == true
            // Logging happens before emit, once per upstream snapshot, even when the value
            // repeats.
            LoggingHelper.d(store, "setting Adobe tracking set to $latest")
            collector.emit(latest)
        }
    }
}
