/*
 * Picks the purchased product that grants pur access. Each emitted set of Google Play product ids
 * is matched against configured pur-access products, and the result is forwarded downstream.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.base.BaseFazApp

class PurchasedPurProductIdCollector<T>(
    private val collector: FlowCollector<String?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val productIdsFromGooglePlay = value as Set<String>
        val productIdsWithPurAccess = BaseFazApp.instance.config.googlePlay.products.filter { it.purAccess }.map { it.productId }.toSet()
        // The first match in the Google Play set's order wins, and null means no match.
        val purchasedPurProductId = productIdsFromGooglePlay.intersect(productIdsWithPurAccess).firstOrNull()
        collector.emit(purchasedPurProductId)
    }

}
