package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.base.BaseFazApp

/**
 * (Internal) Collector class for [PurchasedFPlusProductIdFlow].
 *
 * It returns the purchased product id that can grant access to one of the FazPlusAccess entries,
 * if any
 */
internal class PurchasedFPlusProductIdCollector(private val collector: FlowCollector<String?>) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // Rebuilt on each emission, so the current config is read every time.
        val fPlusProductIds = BaseFazApp.instance.config.googlePlay.products.filter { it.fazPlusAccess != null }.map { it.productId }.toSet()
        // intersect keeps the iteration order of value, so with several matches the first
        // purchased id in set order wins; no match emits null.
        collector.emit(value.intersect(fPlusProductIds).firstOrNull())
    }
}
