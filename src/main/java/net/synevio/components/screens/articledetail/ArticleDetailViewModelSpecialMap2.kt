/*
 * Wraps a flow of nullable paywall configs as a flow of offers, with the view model's paywall
 * helper picking the offer.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.PaywallConfig

class ArticleDetailViewModelSpecialMap2(
    private val upstream: Flow<PaywallConfig?>,
    private val viewModel: ArticleDetailViewModel
) : Flow<PaywallConfig.Product?> {
    /**
     * Each call collects upstream anew, and a null config emits null.
     */
    override suspend fun collect(collector: FlowCollector<in PaywallConfig.Product?>) {
        upstream.collect(
            ArticleDetailViewModelSpecialMap2Collector(
                collector,
                viewModel
            )
        )
    }
}
