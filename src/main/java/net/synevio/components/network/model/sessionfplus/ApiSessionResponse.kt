/*
 * Describes a session response's JSON as nested kotlinx.serialization data classes: the current
 * session, a failure block and payment data. The failure block holds paywall texts, a sessions
 * list and a limit, and the paywall holds upgrade-button info. Every property is nullable with a
 * null default, so an absent key decodes to null and callers must null-check each level.
 */
package net.synevio.components.network.model.sessionfplus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.synevio.components.network.model.common.ApiPaymentData

/**
 * The JSON key sessionFailureData decodes into failureData.
 */
@Serializable
data class ApiSessionResponse (
    val session: ApiSession? = null,
    @SerialName("sessionFailureData")
    val failureData: ApiFailureData? = null,
    val paymentData: ApiPaymentData? = null
) {
    /**
     * Used both for the current session and for each entry of the failure block's sessions list.
     */
    @Serializable
    data class ApiSession(
        val os: String? = null,
        val browser: String? = null,
        val isAppSession: Boolean? = null,
        val id: String? = null,
        val lastActivity: Long? = null,
        val expireDate: Long? = null
    )

    /**
     * paywall is read from the JSON key sessionPaywall.
     */
    @Serializable
    data class ApiFailureData (
        @SerialName("sessionPaywall")
        val paywall: ApiPaywall? = null,
        val sessions: List<ApiSession>? = null,
        val maxCountSession: Int? = null,
        val autoDeleteSessionId: String? = null
    ) {
        /**
         * bullets can be null and can also hold null entries. upgradeButtonInfo is read from the
         * JSON key buttonUpgradeSubscription.
         */
        @Serializable
        data class ApiPaywall(
            val headline: String? = null,
            val headlineSecondScreen: String? = null,
            val introduction: String? = null,
            val introductionSecondScreen: String? = null,
            val buttonCloseOldestSession: String? = null,
            val buttonCloseSession: String? = null,
            val buttonManageSessions: String? = null,
            @SerialName("buttonUpgradeSubscription")
            val upgradeButtonInfo: ApiUpgradeButtonInfo? = null,
            val promptMessage: String? = null,
            val upgradeInfo: String? = null,
            val bullets: List<String?>? = null,
            val headlineUpgrade: String? = null,
            val headlineEndSession: String? = null,
            val headlineInfo: String? = null,
            val info: String? = null,
            val userCanUpgradeSubscription: Boolean? = null
        ) {
            @Serializable
            data class ApiUpgradeButtonInfo(
                val title:String? = null,
                val deeplink:String? = null,
                val adobeData: ApiAdobeData? = null
            ) {
                /**
                 * An absent adobeData object leaves both click fields unset.
                 */
                @Serializable
                data class ApiAdobeData(
                    val appClickElement: String? = null,
                    val appClickLabel: String? = null,
                )
            }
        }
    }
}
