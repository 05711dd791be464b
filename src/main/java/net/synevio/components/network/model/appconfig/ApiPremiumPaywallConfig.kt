/*
 * Holds premium paywall settings whose offers reuse the product type nested in ApiPaywallConfig; a
 * missing key decodes as null.
 */
package net.synevio.components.network.model.appconfig

import kotlinx.serialization.Serializable

@Serializable
data class ApiPremiumPaywallConfig(
    val header: String? = null,
    val bullets: List<String>? = null,
    val offers: List<ApiPaywallConfig.ApiProduct>? = null,
)
