package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate operator to retrieve the product id of the purchased "f+ Games" subscription, if any.
 */
class PurchasedGamesProductIdFlow(private val upstream: Flow<Set<String>>) : Flow<String?> {
    /**
     * One emission per upstream set; equal sets are emitted again.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(PurchasedGamesProductIdCollector(collector))
    }
}
