/*
 * Maps each emitted PaywallConfig to a product and forwards exactly one value downstream per
 * input. Mode 0 forwards whatever selectProduct returns. Any other mode goes one step further and
 * looks up store product details by that product's productId.
 */
package unnamed

import net.synevio.components.entities.appconfig.PaywallConfig

// Mode 0 emits the selected paywall product, other modes emit the store product for its id
class PaywallProductFlow(
    val collector: ValueCollector,
    val repository: PaywallViewModel,
    val mode: Byte
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // A null config forwards null without touching the repository.
                val config = value as PaywallConfig?
                val product = if (config == null) {
                    null
                } else {
                    repository.repository.selectProduct(config) as PaywallConfig.Product?
                }
                collector.emit(product)
            }
            else -> {
                val paywallConfig = value as PaywallConfig?
                val intermediate: StoreProduct? = if (paywallConfig == null) {
                    null
                } else {
                    // A null product or a null productId both end in null being emitted, and only
                    // a real id reaches getProductDetails.
                    val productId = (repository.repository.selectProduct(paywallConfig) as PaywallConfig.Product?)?.productId
                    if (productId == null) {
                        null
                    } else {
                        repository.configProvider.getProductDetails(productId) as StoreProduct?
                    }
                }
                collector.emit(intermediate)
            }
        }
    }
}
