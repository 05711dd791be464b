/*
 * Maps each preferences snapshot to the string stored under the store's loggedOutUserHashKey and
 * passes it downstream.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LoggedOutUserHashFlowCollector(
    private val downstream: FlowCollector<String?>,
    private val store: UserStateDataStore
) : FlowCollector<Preferences> {
    /**
     * The key is read from store on every emit, and null goes out when the entry is absent.
     */
    override suspend fun emit(value: Preferences) =
        downstream.emit(value[store.loggedOutUserHashKey])
}
