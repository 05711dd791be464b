/*
 * Wraps a PaywallConfig with the metered limits: an article count threshold, a period in days, and
 * a flag for showing a counter.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

class MeteredPaywallConfig(
    @SerializedName("paywallConfig")
    var paywallConfig: PaywallConfig? = null,
    @SerializedName("articleCountThreshold")
    val articleCountThreshold: Int? = null,
    @SerializedName("periodInDays")
    val periodInDays: Long? = null,
    @SerializedName("displayCounter")
    val displayCounter: Boolean = false
)
