/*
 * Holds the app configuration that Gson fills from JSON using the SerializedName keys; nested
 * paywall and feature configs stay null when absent and minVersion stays 0.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

import net.synevio.components.network.model.paywall.AudioPaywallConfig
import net.synevio.components.network.model.paywall.MeteredPaywallConfig
import net.synevio.components.network.model.paywall.PaywallConfig

class AppConfigResponse {

    /**
     * Min Version to execute the app.
     */
    @SerializedName("androidMinVersion")
    var minVersion: Int = 0

    @SerializedName("paywallConfig")
    var paywallConfig: PaywallConfig? = null

    /**
     * Filled from the purePaywallConfig key, and not included in toString.
     */
    @SerializedName("purePaywallConfig")
    var purPaywallConfig: PaywallConfig? = null

    @SerializedName("audioPaywallConfig")
    var audioPaywallConfig: AudioPaywallConfig? = null

    @SerializedName("meteredPaywallConfig")
    var meteredPaywallConfig: MeteredPaywallConfig? = null

    @SerializedName("termsOfUsageHtml")
    var termsOfUsageHtml: String? = null
        get() {
            // A missing or null value reads as an empty string, so the getter never returns null
            // even though the setter accepts null; toString goes through this getter too.
            return field ?: ""
        }

    /**
     * Gson matches the JSON key benefitUsageHtml, not the property name.
     */
    @SerializedName("benefitUsageHtml")
    var newsletterHtml: String? = null
        get() {
            return field ?: ""
        }

    @SerializedName("featureConfig")
    var featureConfig: FeatureConfig? = null

    override fun toString(): String {
        return "AppConfigResponse{" +
                "minVersion=" + minVersion +
                ", paywallConfig=" + paywallConfig +
                ", audioPaywallConfig=" + audioPaywallConfig +
                ", meteredPaywallConfig=" + meteredPaywallConfig +
                ", termsOfUsageHtml='" + termsOfUsageHtml + '\''.toString() +
                ", newsletterHtml='" + newsletterHtml + '\''.toString() +
                ", featureConfig=" + featureConfig +
                '}'.toString()
    }
}
