/*
 * Maps a nullable string stream to a Boolean stream that is true for each non-blank value.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurIapSubscriptionFlow(
    private val upstream: Flow<String?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PurIapSubscriptionFlowCollector(collector))
    }
}
