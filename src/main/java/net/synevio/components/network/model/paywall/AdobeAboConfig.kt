/*
 * Gson model with one optional ctaUrl, read from the profile header's noAboConfig.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

data class AdobeAboConfig(
    @field:SerializedName("ctaUrl")
    val ctaUrl: String? = null
)
