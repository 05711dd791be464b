/*
 * For each preference snapshot, emits the stored set of channel names, or an empty set when the
 * key is absent, so downstream code never receives null.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribedPushChannelsFlowCollector(
    private val collector: FlowCollector<Set<String>>,
    private val store: SettingsDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val channels = value[store.subscribedPushChannelsKey]
        collector.emit(channels.orEmpty())
    }
}
