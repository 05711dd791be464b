/*
 * For each Preferences snapshot, emits the value under webSubscriptionTrackingSkuNameKey to the
 * downstream collector, passing null when the entry is missing, so downstream sees one value per
 * snapshot.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class WebSubscriptionTrackingSkuNameCollector(
    private val downstream: FlowCollector<String?>,
    private val store: TrackingDataStore,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val webSubscriptionTrackingSkuName = value[store.webSubscriptionTrackingSkuNameKey]
        downstream.emit(webSubscriptionTrackingSkuName)
    }
}
