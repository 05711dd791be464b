/*
 * Emits true for each string that has a non-whitespace character, and false for null, empty or
 * blank input.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector

class GamesIapSubscriptionFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val expiryDate = value as String?
        collector.emit(expiryDate.isNullOrBlank().not())
    }
}
