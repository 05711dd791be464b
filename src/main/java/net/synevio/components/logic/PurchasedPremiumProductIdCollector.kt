package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.Subscription

/**
 * (Internal) Collector class for [PurchasedPremiumProductIdFlow].
 *
 * It returns the purchased product id that grants FazPlusAccess.PREMIUM, if any
 */
internal class PurchasedPremiumProductIdCollector(private val collector: FlowCollector<String?>) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // Only PREMIUM counts; products with any other FazPlusAccess level are left out.
        val premiumProductIds =
            BaseFazApp.instance.config.googlePlay.products.filter { it.fazPlusAccess == Subscription.FazPlusAccess.PREMIUM }
                .map { it.productId }.toSet()
        // The iteration order of value picks among several premium ids; none purchased emits null.
        collector.emit(value.intersect(premiumProductIds).firstOrNull())
    }
}
