/*
 * Wraps a flow of nullable paywall configs as a flow of store prices for each config's valid
 * offer. A collector that wraps the downstream collector does the lookup.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.appconfig.PaywallConfig

class ArticleDetailViewModelSpecialMap3(
    private val upstream: Flow<PaywallConfig?>,
    private val viewModel: ArticleDetailViewModel
) : Flow<GooglePlayPrices?> {
    /**
     * Upstream is collected again on every call, so each collector triggers its own price lookups.
     */
    override suspend fun collect(collector: FlowCollector<in GooglePlayPrices?>) {
        upstream.collect(
            ArticleDetailViewModelSpecialMap3Collector(
                collector,
                viewModel
            )
        )
    }
}
