/*
 * Wraps an upstream Boolean flow so its values pass through a view-model-aware collector before
 * reaching the caller.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation that delegates to [SubscribeButtonCollector].
 */
internal class SubscribeButtonFlow(
    private val upstream: Flow<Boolean>,
    private val model: ArticleActivityViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new collector is built per collection.
        upstream.collect(SubscribeButtonCollector(collector, model))
    }
}
