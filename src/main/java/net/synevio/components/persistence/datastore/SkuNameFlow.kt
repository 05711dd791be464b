/*
 * Turns a Preferences flow into a nullable String flow by routing each collect call through a new
 * SkuNameCollector bound to the same store.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SkuNameFlow(private val flow: Flow<Preferences>, private val store: TrackingDataStore) :
        Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(
                SkuNameCollector(collector, store)
        )
    }
}
