/*
 * Reads the payment data login layer entry from each Preferences snapshot and forwards it
 * downstream.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for payment data login layer.
 */
class PaymentDataLoginLayerFlowCollector(
    private val downstream: FlowCollector<String?>,
    private val store: UserStateDataStore,
) : FlowCollector<Preferences> {
    /**
     * There is no default, so an absent key emits null.
     */
    override suspend fun emit(value: Preferences) {
        return downstream.emit(value[store.paymentDataLoginLayerKey])
    }
}
