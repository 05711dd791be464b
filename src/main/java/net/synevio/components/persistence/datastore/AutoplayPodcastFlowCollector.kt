/*
 * Maps each preference snapshot to the autoplay flag, emitting false when the key has never been
 * written, so subscribers receive a value for every snapshot.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AutoplayPodcastFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val autoplay = value[store.autoplayPodcastKey]
        collector.emit(autoplay ?: false)
    }
}
