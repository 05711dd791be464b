/*
 * Exposes userPermissionsFromPaymentData as an Int Flow, mapping every upstream Preferences
 * snapshot through a UserPermissionsFromPaymentDataFlowCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for userPermissionsFromPaymentData.
 */
class UserPermissionsFromPaymentDataFlow(
        private val upstream: Flow<Preferences>,
        private val store: UserStateDataStore,
) : Flow<Int> {

    /**
     * Emits one value per upstream snapshot, including repeats of the same value.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(UserPermissionsFromPaymentDataFlowCollector(collector, store))
    }
}
