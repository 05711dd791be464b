/*
 * Reads the speed key from each preference snapshot and passes the value downstream, emitting 1f
 * whenever the key has not been stored.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AudioPlayerSpeedFlowCollector(
    private val collector: FlowCollector<Float>,
    private val store: SettingsDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val speed = value[store.audioPlayerSpeedKey]
        collector.emit(speed ?: 1f)
    }
}
