/*
 * Converts each preferences snapshot into its email-confirmed flag and passes that Boolean on to
 * the wrapped downstream collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class UserStateDataStoreEmailConfirmedCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val store: UserStateDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key is emitted as false, so downstream still gets one value per snapshot.
        return downstream.emit(value[store.emailConfirmedKey] ?: false)
    }
}
