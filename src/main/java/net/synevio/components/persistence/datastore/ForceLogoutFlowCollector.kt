/*
 * Maps each Preferences snapshot to the force-logout flag and forwards it downstream.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for the force logout value.
 */
class ForceLogoutFlowCollector(
        private val downstream: FlowCollector<Boolean>,
        private val store: UserStateDataStore,
) : FlowCollector<Preferences> {

    /**
     * A missing key yields false, so an empty snapshot emits false rather than null.
     */
    override suspend fun emit(value: Preferences) {
        return downstream.emit(value[store.forceLogoutKey] ?: false)
    }
}
