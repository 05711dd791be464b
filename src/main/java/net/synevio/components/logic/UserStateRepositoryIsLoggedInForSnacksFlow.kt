/*
 * Turns a nullable string flow into a Boolean flow by collecting the source through the snacks
 * collector on every collect.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserStateRepositoryIsLoggedInForSnacksFlow(
    private val source: Flow<String?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(UserStateRepositoryIsLoggedInForSnacksCollector(collector))
    }
}
