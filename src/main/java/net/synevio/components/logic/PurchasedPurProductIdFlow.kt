/*
 * Adapts an upstream flow into one that emits a purchased pur-access product id, or null, for each
 * value.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchasedPurProductIdFlow(private val flow: Flow<Any?>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(PurchasedPurProductIdCollector(collector))
    }

}
