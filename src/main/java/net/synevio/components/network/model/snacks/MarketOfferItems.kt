/*
 * Pairs a ressortId with its item ids; either key, when absent, decodes as null.
 */
package net.synevio.components.network.model.snacks

import kotlinx.serialization.Serializable

@Serializable
data class MarketOfferItems(
    val ressortId: String? = null,
    val itemIds: List<String>? = null
)
