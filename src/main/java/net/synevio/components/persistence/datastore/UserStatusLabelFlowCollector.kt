/*
 * Forwards the status label stored under userStatusLabelFromApiKey in each Preferences snapshot.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for user status label.
 */
class UserStatusLabelFlowCollector(
        private val downstream: FlowCollector<String?>,
        private val store: UserStateDataStore,
) : FlowCollector<Preferences> {

    /**
     * There is no fallback, so an absent key emits null downstream.
     */
    override suspend fun emit(value: Preferences) {
        return downstream.emit(value[store.userStatusLabelFromApiKey])
    }
}
