/*
 * Emits true downstream for each string with a non-whitespace character, and false for null, empty
 * or blank values.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector

class FazPlusIapSubscriptionFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val expiryDate = value as String?

        collector.emit(expiryDate.isNullOrBlank().not())
    }
}
