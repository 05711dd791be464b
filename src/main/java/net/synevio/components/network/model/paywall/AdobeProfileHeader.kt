/*
 * Gson wrapper nesting the noAboConfig call-to-action under the paywall's profile header.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

data class AdobeProfileHeader(
    @field:SerializedName("noAboConfig")
    val noAboConfig: AdobeAboConfig? = null
)
