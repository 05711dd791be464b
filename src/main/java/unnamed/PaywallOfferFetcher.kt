/*
 * Starts a purchase for the first offer in the paywall config chosen by paywall type. The matching
 * config flow is taken from the app configuration. Only its first emission is read, and its first
 * offer's product id and call-to-action link are passed to startPurchase.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import net.synevio.components.entities.appconfig.PaywallConfig

class PaywallOfferFetcher(
    private val paywallType: PaywallType,
    private val repository: EventChannel,
    private val entryPoint: PaymentSource,
    private val tracker: BaseArticle
) {
    suspend fun fetch() {
        // Only three paywall types have a config; any other type throws IllegalStateException from
        // error.
        val paywallConfig: Flow<PaywallConfig?> = when (paywallType) {
            PaywallType.EXPLICIT -> {
                repository.appConfigRepository.value.appConfig.explicitPaywallConfig
            }

            PaywallType.TYPO3_ARTICLE -> {
                repository.appConfigRepository.value.appConfig.typo3ArticlePaywallConfig
            }

            PaywallType.CHUNK_LIMIT -> {
                repository.appConfigRepository.value.appConfig.chunkLimitPaywallConfig
            }

            else -> {
                error("Unsupported paywall type: $paywallType")
            }
        }
        // No purchase starts if the flow is empty or emits null, or if there are no offers or no
        // product id.
        paywallConfig.firstOrNull()?.offers?.firstOrNull()?.let { product ->
            product.productId?.let { offerId ->
                repository.startPurchase(offerId, entryPoint, tracker, product.ctaLink)
            }
        }
    }
}
