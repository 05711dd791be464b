/*
 * Exposes the payment data login layer string as a Flow by wrapping each collector in a
 * PaymentDataLoginLayerFlowCollector before collecting upstream.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for payment data login layer.
 */
class PaymentDataLoginLayerFlow(
    private val upstream: Flow<Preferences>,
    private val store: UserStateDataStore,
) : Flow<String?> {
    /**
     * Returns only when upstream collection completes.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        return upstream.collect(PaymentDataLoginLayerFlowCollector(collector, store))
    }
}
