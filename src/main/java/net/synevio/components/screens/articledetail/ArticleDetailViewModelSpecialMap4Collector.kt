package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.PaywallType

// Maps each paywall type to its HTML paywall from the app config.
class ArticleDetailViewModelSpecialMap4Collector<T>(
    private val downstream: FlowCollector<in String?>,
    private val viewModel: ArticleDetailViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null type emits null without querying the repository; otherwise the getHtmlPaywall
        // result passes through unchanged.
        downstream.emit((value as PaywallType?)?.let {
            (viewModel).appConfigRepository.getHtmlPaywall(
                it
            )
        })
    }
}
