/*
 * Gson model for one paywall offer, as listed in AdobePaywallConfig.offers. Several Kotlin names
 * differ from their JSON keys: mostPopularText becomes badgeLabel, isDefault becomes
 * expandedByDefault and displayOnAndroid becomes enabled.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id fills inAppProductId, while productIdAndroid fills productId, so the two ids
 * come from separate keys; productId alone has no default.
 */
data class AdobeFAZProduct(
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("mostPopularText")
    val badgeLabel: String? = null,
    @field:SerializedName("isDefault")
    val expandedByDefault: Boolean = false,
    @field:SerializedName("ctaLabel")
    val ctaLabel: String? = null,
    @field:SerializedName("ctaLink")
    val ctaLink: String? = null,
    @field:SerializedName("info")
    val info: String? = null,
    @field:SerializedName("id")
    val inAppProductId: String? = null,
    @field:SerializedName("bullets")
    val bulletPoints: ArrayList<String>? = null,
    @field:SerializedName("productName")
    val productName: String? = null,
    @field:SerializedName("productSku")
    val productSku: String? = null,
    @field:SerializedName("displayOnAndroid")
    val enabled: Boolean? = null,
    @field:SerializedName("productIdAndroid")
    val productId: String?
)
