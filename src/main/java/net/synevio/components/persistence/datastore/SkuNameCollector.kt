/*
 * Forwards the SKU name from each Preferences snapshot downstream; unlike the Boolean collectors
 * it applies no default, so an absent key emits null.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SkuNameCollector(private val collector: FlowCollector<String?>, private val store: TrackingDataStore) :
        FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val skuName = value[store.iapSubscriptionTrackingSkuNameKey]
        collector.emit(skuName)
    }
}
