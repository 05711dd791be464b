/*
 * Turns each preferences snapshot into one Boolean for the wrapped collector by reading the
 * store's hideNewArticlesDialogShownKey, and emits false when that key is absent.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DialogShownCollector(private val collector: FlowCollector<Boolean>, private val store: SettingsDataStore) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val newsNotificationDialogShown = value[store.hideNewArticlesDialogShownKey] ?: false
        collector.emit(newsNotificationDialogShown)
    }
}
