/*
 * Flow collector that maps values and emits them to the wrapped collector. Cases 0 and 1 take a
 * nullable PaywallConfig and pick a product through services.productSelector. Case 1 then looks up
 * a prefs entry by that product's id. Any other caseId reads the value as a ProductKind and emits
 * its name from uiState.kindNames.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.appconfig.PaywallConfig

class ProductFetchContinuation(
    val continuation: FlowCollector<Any?>,
    val services: PaywallViewModel2,
    val caseId: Byte,
) : FlowCollector<Any?> {

    // Maps each upstream value and forwards the result downstream; caseId selects the mapping.
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0.toByte() -> {
                val config = value as PaywallConfig?
                this.continuation.emit(config?.let { services.productSelector.selectProduct(it) })
            }
            1.toByte() -> {
                val config = value as PaywallConfig?
                val product = config?.let { services.productSelector.selectProduct(it) }
                // A null config, product or productId emits null instead of skipping the emission.
                val result = product?.productId?.let { services.prefsRepository.getByProductId(it) }
                this.continuation.emit(result)
            }
            else -> {
                val kind = value as ProductKind?
                this.continuation.emit(kind?.let { services.uiState.kindNames[it] })
            }
        }
    }
}
