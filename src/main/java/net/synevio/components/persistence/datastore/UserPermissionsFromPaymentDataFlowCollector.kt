/*
 * Forwards the userPermissionsFromPaymentData entry of each Preferences snapshot as a non-null
 * Int.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for userPermissionsFromPaymentData.
 */
class UserPermissionsFromPaymentDataFlowCollector(
        private val downstream: FlowCollector<Int>,
        private val store: UserStateDataStore,
) : FlowCollector<Preferences> {

    /**
     * A missing key falls back to 0, so an empty snapshot emits 0.
     */
    override suspend fun emit(value: Preferences) {
        return downstream.emit(value[store.userPermissionsFromPaymentDataKey] ?: 0)
    }
}
