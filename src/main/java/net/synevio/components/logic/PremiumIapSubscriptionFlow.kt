/*
 * Maps a nullable string stream to a Boolean stream that is true for each non-blank value.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PremiumIapSubscriptionFlow(
    private val upstream: Flow<String?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PremiumIapSubscriptionFlowCollector(collector))
    }
}
