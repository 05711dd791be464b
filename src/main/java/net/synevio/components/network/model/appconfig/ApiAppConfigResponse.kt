/*
 * Models the app configuration response for kotlinx.serialization; every property defaults to
 * null, so a key missing from the JSON decodes as null instead of failing.
 */
package net.synevio.components.network.model.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four properties read JSON keys that differ from their Kotlin names, so renaming those keeps the
 * wire format while renaming any other property changes it.
 */
@Serializable
data class ApiAppConfigResponse(
    @SerialName("androidMinVersion")
    val minVersion: Int? = null,
    val paywallConfig: ApiPaywallConfig? = null,
    val audioPaywallConfig: ApiAudioPaywallConfig? = null,
    val meteredPaywallConfig: ApiMeteredPaywallConfig? = null,
    @SerialName("purePaywallConfig")
    val purPaywallConfig: ApiPaywallConfig? = null,
    val termsOfUsageHtml: String? = null,
    @SerialName("benefitUsageHtml")
    val newsletterHtml: String? = null,
    val featureConfig: ApiFeatureConfig? = null,
    val gamesTabConfig: ApiGamesTabConfig? = null,
    @SerialName("premiumPaywall")
    val premiumPaywallConfig: ApiPremiumPaywallConfig? = null,
)
