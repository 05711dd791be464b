/*
 * Exposes the autoplay setting as a boolean stream; each collect call starts its own collection of
 * the preference flow with a new collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AutoplayPodcastFlow(
    private val flow: Flow<Preferences>,
    private val store: SettingsDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(AutoplayPodcastFlowCollector(collector, store))
    }
}
