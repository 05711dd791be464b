/*
 * Gson model carrying a single optional call-to-action URL for a paywall.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

data class AboConfig(
    @field:SerializedName("ctaUrl")
    val ctaUrl: String? = null
)
