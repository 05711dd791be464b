/*
 * Holds a pair of tokens marking a purchase's start and end.
 */
package net.synevio.components.logic.models

data class AdjustSubscriptionTracking(
    val purchaseStartToken: String,
    val purchaseEndToken: String
)
