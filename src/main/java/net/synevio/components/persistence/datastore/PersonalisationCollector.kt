/*
 * Reads showPersonalisationKey from each preferences snapshot and emits that flag downstream. A
 * missing key defaults to true, so an unset preference reads as enabled.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PersonalisationCollector(private val collector: FlowCollector<Boolean>, private val store: SettingsDataStore) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val showPersinalisation = value[store.showPersonalisationKey] ?: true
        collector.emit(showPersinalisation)
    }
}
