/*
 * For each preferences snapshot, emits the flag under the store's showExternalContentKey to the
 * wrapped collector, and falls back to true when no value is stored.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ShowExternalContentCollector(private val collector: FlowCollector<Boolean>, private val store: SettingsDataStore) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val showExternalContent = value[store.showExternalContentKey] ?: true
        collector.emit(showExternalContent)
    }
}
