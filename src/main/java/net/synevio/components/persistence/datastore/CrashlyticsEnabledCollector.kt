/*
 * Maps each Preferences snapshot to a Boolean read from the Crashlytics key and passes it to the
 * downstream collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CrashlyticsEnabledCollector(private val collector: FlowCollector<Boolean>, private val store: TrackingDataStore) :
        FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields false.
        val enabled = value[store.firebaseCrashlyticsEnabledKey] ?: false
        collector.emit(enabled)
    }
}
