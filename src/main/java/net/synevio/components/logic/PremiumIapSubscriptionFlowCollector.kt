/*
 * Emits false for a null, empty or whitespace-only string and true otherwise, once per upstream
 * value.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector

class PremiumIapSubscriptionFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(!value.isNullOrBlank())
    }
}
