/*
 * Holds metered paywall settings for kotlinx.serialization; every field defaults to null, so a
 * payload missing any key still decodes.
 */
package net.synevio.components.network.model.appconfig

import kotlinx.serialization.Serializable

@Serializable
data class ApiMeteredPaywallConfig(
    val paywallConfig: ApiPaywallConfig? = null,
    val articleCountThreshold: Int? = null,
    val periodInDays: Long? = null,
    val displayCounter: Boolean? = null,
)
