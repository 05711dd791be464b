/*
 * Wraps a preferences flow so that collecting it yields one Boolean per snapshot, mapped by a
 * PersonalisationCollector built for each collect call.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonalisationFlow(private val flow: Flow<Preferences>, private val store: SettingsDataStore) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PersonalisationCollector(collector, store))
    }
}
