package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.Subscription

/**
 * Intermediate operator to retrieve the current [Subscription.FazPlusAccess] of the purchased subscription, if any.
 */
class FazPlusAccessFlow(private val upstream: Flow<Set<String>>) : Flow<Subscription.FazPlusAccess?> {
    /**
     * Each upstream set yields exactly one emission, repeats of an equal value included;
     * collecting again re-collects the upstream.
     */
    override suspend fun collect(collector: FlowCollector<Subscription.FazPlusAccess?>) {
        upstream.collect(FazPlusAccessCollector(collector))
    }
}
