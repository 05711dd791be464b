/*
 * Gson model for the paywall body, holding its description, subline, offers and profile header.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

/**
 * offers defaults to an empty list yet stays nullable, so it can still be null.
 */
data class AdobePaywallConfig(
    @field:SerializedName("descriptionAndroid")
    val description: String? = null,
    @field:SerializedName("subline")
    val subline: String? = null,
    @field:SerializedName("offers")
    val offers: List<AdobeFAZProduct>? = emptyList(),
    @field:SerializedName("profileHeader")
    val profileHeader: AdobeProfileHeader? = null
)
