/*
 * For every preferences snapshot, forwards the value under the store's showNewArticlesKey to the
 * wrapped collector, and emits true when the key was never set.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class NewArticlesCollector(private val collector: FlowCollector<Boolean>, private val store: SettingsDataStore) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val newArticles = value[store.showNewArticlesKey] ?: true
        collector.emit(newArticles)
    }
}
