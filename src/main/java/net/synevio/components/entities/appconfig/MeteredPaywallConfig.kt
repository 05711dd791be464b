/*
 * Pairs a PaywallConfig with an article-count threshold, a period in days and a counter-display
 * flag.
 */
package net.synevio.components.entities.appconfig

data class MeteredPaywallConfig(
    val paywallConfig: PaywallConfig,
    val articleCountThreshold: Int,
    val periodInDays: Long,
    val displayCounter: Boolean
)
