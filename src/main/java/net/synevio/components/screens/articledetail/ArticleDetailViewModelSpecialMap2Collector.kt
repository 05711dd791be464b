package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.PaywallConfig

// Maps each paywall config to its currently valid offer, or null without a config.
class ArticleDetailViewModelSpecialMap2Collector<T>(
    private val downstream: FlowCollector<in PaywallConfig.Product?>,
    private val viewModel: ArticleDetailViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as PaywallConfig?)?.let {
            // emit returns Unit, never null, so the elvis fallback runs only for a null config,
            // giving one emission per value.
            downstream.emit(viewModel.paywallHelper.getValidOffer(it))
        } ?: (downstream.emit(null))
    }
}
