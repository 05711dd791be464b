package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate operator to retrieve the product id of the purchased "f+ Premium" subscription, if any.
 */
class PurchasedPremiumProductIdFlow(private val upstream: Flow<Set<String>>) : Flow<String?> {
    /**
     * One emission per upstream set, with no deduplication.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(PurchasedPremiumProductIdCollector(collector))
    }
}
