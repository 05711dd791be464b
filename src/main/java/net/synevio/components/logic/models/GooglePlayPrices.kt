/*
 * Holds a base price and a promotional price as strings, and either may be null.
 */
package net.synevio.components.logic.models

data class GooglePlayPrices(
    val basePrice: String?,
    val promoPrice: String?,
)
