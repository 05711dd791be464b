/*
 * Turns a flow of nullable strings into a Boolean flow, collecting upstream through a wrapping
 * collector on each collect.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GamesIapSubscriptionFlow(
    private val upstream: Flow<String?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(GamesIapSubscriptionFlowCollector(collector))
    }
}
