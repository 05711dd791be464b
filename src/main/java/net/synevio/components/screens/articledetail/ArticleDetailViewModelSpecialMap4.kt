/*
 * Wraps a flow of nullable paywall types as a flow of HTML paywall strings, each looked up in the
 * app config repository. A null type emits null.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.PaywallType

class ArticleDetailViewModelSpecialMap4(
    private val upstream: Flow<PaywallType?>,
    private val viewModel: ArticleDetailViewModel
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<in String?>) {
        upstream.collect(
            ArticleDetailViewModelSpecialMap4Collector(
                collector,
                viewModel
            )
        )
    }
}
