/*
 * Presents a preferences flow as a Boolean flow. Every collect call wraps its collector in a
 * ShowExternalContentCollector that maps each upstream snapshot to one flag.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowExternalContentFlow(private val flow: Flow<Preferences>, private val store: SettingsDataStore) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ShowExternalContentCollector(collector, store))
    }
}
