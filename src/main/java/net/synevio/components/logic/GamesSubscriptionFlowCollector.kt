/*
 * Emits true only when the status equals GAMES_SUBSCRIPTION; any other status, or null, gives
 * false.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.common.UserStatus

class GamesSubscriptionFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as UserStatus?) == UserStatus.GAMES_SUBSCRIPTION)
    }
}
