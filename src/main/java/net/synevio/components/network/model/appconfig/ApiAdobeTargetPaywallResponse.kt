/*
 * Serializable wrapper whose paywall config decodes to null when the field is absent.
 */
package net.synevio.components.network.model.appconfig

import kotlinx.serialization.Serializable

@Serializable
data class ApiAdobeTargetPaywallResponse(
    val paywallConfig: ApiPaywallConfig? = null
)
