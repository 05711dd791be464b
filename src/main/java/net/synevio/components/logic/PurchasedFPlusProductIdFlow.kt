package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate operator to retrieve the product id of the purchased "f+" subscription, if any.
 */
class PurchasedFPlusProductIdFlow(private val upstream: Flow<Set<String>>) : Flow<String?> {
    /**
     * One emission per upstream set; nothing is deduplicated.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(PurchasedFPlusProductIdCollector(collector))
    }
}
