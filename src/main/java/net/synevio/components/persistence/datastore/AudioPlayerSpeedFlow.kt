/*
 * Turns a stream of preference snapshots into a stream of playback speeds by routing each snapshot
 * through the matching collector as it arrives.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AudioPlayerSpeedFlow(
    private val flow: Flow<Preferences>,
    private val store: SettingsDataStore
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        flow.collect(AudioPlayerSpeedFlowCollector(collector, store))
    }
}
