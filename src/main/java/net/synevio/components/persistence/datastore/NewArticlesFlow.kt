/*
 * Exposes a preferences flow as a Boolean flow. Collecting it sends each upstream snapshot through
 * a new NewArticlesCollector that wraps the caller's collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewArticlesFlow(private val flow: Flow<Preferences>, private val store: SettingsDataStore) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(NewArticlesCollector(collector, store))
    }

}
