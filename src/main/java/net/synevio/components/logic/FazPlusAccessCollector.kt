/*
 * Maps each emitted set of purchased product ids to the access level of a matching configured
 * Google Play product, and forwards that level downstream.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.Subscription

/**
 * (Internal) Collector for [FazPlusAccessFlow].
 */
internal class FazPlusAccessCollector(private val collector: FlowCollector<Subscription.FazPlusAccess?>) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // The first match in configured product order wins, and an empty set or no match emits
        // null.
        collector.emit(BaseFazApp.instance.config.googlePlay.products.find { value.contains(it.productId) && it.fazPlusAccess != null }?.fazPlusAccess)
    }
}
