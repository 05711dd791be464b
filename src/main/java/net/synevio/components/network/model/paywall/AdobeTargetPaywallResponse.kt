/*
 * Top-level Gson model for the paywall response; its one paywallConfig field is mutable and
 * nullable.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

data class AdobeTargetPaywallResponse(
    @field:SerializedName("paywallConfig")
    var paywallConfig: AdobePaywallConfig? = null
)
