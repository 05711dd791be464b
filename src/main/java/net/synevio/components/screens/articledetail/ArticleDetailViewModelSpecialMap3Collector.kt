/*
 * Resolves each config to its valid offer through the paywall helper, then asks the IAP manager
 * for that product's base and offer prices. Any missing step emits null.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.appconfig.PaywallConfig

// Maps each paywall config to the store prices of its valid offer's product.
class ArticleDetailViewModelSpecialMap3Collector<T>(
    private val downstream: FlowCollector<in GooglePlayPrices?>,
    private val viewModel: ArticleDetailViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast expects upstream values of type PaywallConfig?, and a null config skips the
        // helper.
        val validOffer: PaywallConfig.Product? = (value as PaywallConfig?)?.let {
            (viewModel).paywallHelper.getValidOffer(
                it
            )
        }
        val productId: kotlin.String? = validOffer?.productId
        // Prices are fetched only when both the offer and its product id exist. For example, an
        // offer with a null productId emits null without calling the manager.
        val baseAndOfferPrice: GooglePlayPrices? = if (validOffer != null && productId != null)
            (viewModel)
                .iapManager.getBaseAndOfferPrice(productId) else null
        // Exactly one value, possibly null, is emitted for each upstream value.
        downstream.emit(baseAndOfferPrice)
    }
}
