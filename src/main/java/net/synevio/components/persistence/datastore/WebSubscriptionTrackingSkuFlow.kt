/*
 * Adapts a Preferences flow into a flow of the webSubscriptionTrackingSkuKey value by collecting
 * upstream through a new WebSubscriptionTrackingSkuCollector for each collect call.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WebSubscriptionTrackingSkuFlow(
    private val upstream: Flow<Preferences>,
    private val store: TrackingDataStore,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(WebSubscriptionTrackingSkuCollector(collector, store))
    }
}
