/*
 * Turns a flow of nullable strings into a Boolean flow: each collect wraps the downstream
 * collector and collects upstream through it.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FazPlusIapSubscriptionFlow(
    private val upstream: Flow<String?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FazPlusIapSubscriptionFlowCollector(collector))
    }
}
