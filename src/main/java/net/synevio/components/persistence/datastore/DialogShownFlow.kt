/*
 * Adapts a preferences flow into a Boolean flow. Each collect call wraps the downstream collector
 * in a DialogShownCollector, so every snapshot yields one value.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DialogShownFlow(private val flow: Flow<Preferences>, private val store: SettingsDataStore) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(DialogShownCollector(collector, store))
    }

}
