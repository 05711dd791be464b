/*
 * Records a paywall product click for an article. Adobe paywall tracking is used when the product
 * has an id that the IAP manager resolves to product details; otherwise the view model's fallback
 * tracking is called.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.CoroutineScope
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.models.appconfig.PaywallConfig

internal suspend fun CoroutineScope.onBuyClicked(
    viewModel: ArticleDetailViewModel,
    product: PaywallConfig.Product,
    article: Article.Full,
) {
    if (product.productId == null) {
        // we use a fallback for adobe tracking
        viewModel.trackPaywallFallBackClick(article, product)
    } else {
        val paywallId =
            viewModel.iapManager.getProductDetailsById(product.productId)
        if (paywallId != null) {
            // adobe tracking
            viewModel.adobeTrackingHelper.trackPaywallClick(
                article,
                paywallId,
            )
        } else {
            // A product id that the IAP manager cannot resolve ends up in the same fallback as a
            // missing id.
            viewModel.trackPaywallFallBackClick(article, product)
        }
    }
}
