package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.base.BaseFazApp

/**
 * (Internal) Collector class for [PurchasedGamesProductIdFlow].
 *
 * It returns the purchased product id that grants games access, if any
 */
internal class PurchasedGamesProductIdCollector(private val collector: FlowCollector<String?>) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        val gamesProductIds = BaseFazApp.instance.config.googlePlay.products.filter { it.gamesAccess }
            .map { it.productId }.toSet()
        // With several games products purchased, the iteration order of value picks one; none
        // emits null.
        collector.emit(value.intersect(gamesProductIds).firstOrNull())
    }
}
