/*
 * Carries the paywall description and subline, the list of FAZProduct offers, and a profile
 * header, all read through Gson.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

/**
 * offers defaults to an empty list but stays nullable.
 */
data class PaywallConfig(
    @SerializedName("descriptionAndroid")
    val description: String? = null,
    @SerializedName("subline")
    val subline: String? = null,
    @SerializedName("offers")
    val offers: List<FAZProduct>? = emptyList(),
    @SerializedName("profileHeader")
    val profileHeader: ProfileHeader? = null
)
