/*
 * Turns a flow of UserStatus into a Boolean flow; each collect runs upstream through a wrapping
 * collector.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.common.UserStatus

class GamesSubscriptionFlow(
    private val upstream: Flow<UserStatus>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(GamesSubscriptionFlowCollector(collector))
    }
}
