package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that checks if the subscribe button should be displayed for the current user.
 */
internal class SubscribeButtonCollector(
    private val downstream: FlowCollector<Boolean>,
    private val model: ArticleActivityViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Shown only when upstream emits false and a non-blank product ID is configured.
        val isEnabled = !value && model.playConfiguration.subscribeButton?.productId?.isNotBlank() == true
        downstream.emit(isEnabled)
    }
}
