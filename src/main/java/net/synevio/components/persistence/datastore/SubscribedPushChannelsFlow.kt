/*
 * Presents the subscribed push channel names as a stream of sets by handing every preference
 * snapshot to the paired collector that extracts them.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribedPushChannelsFlow(
    private val flow: Flow<Preferences>,
    private val store: SettingsDataStore
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        flow.collect(SubscribedPushChannelsFlowCollector(collector, store))
    }
}
