// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Produces one String flow by combining every given String flow with kotlinx.coroutines' internal
 * combineInternal.
 */
class UserStatusLabelCombineFlow(
    private val flows: Array<Flow<String>>,
    private val repository: UserStateRepository
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // combineInternal waits until each flow has emitted once, then on every new emission fills
        // an array from the factory with each flow's latest value and emits the transform's
        // result.
        combineInternal(
            collector,
            flows,
            UserStatusLabelFlowArrayFactory(flows),
            UserStatusLabelTransform(null, repository)
        )
    }
}
