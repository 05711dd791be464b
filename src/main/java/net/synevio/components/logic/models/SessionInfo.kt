/*
 * Plain data holders for a session result: the current session, failure data with paywall texts
 * and a list of sessions, and payment data, each nullable so any part may be absent.
 */
package net.synevio.components.logic.models

import net.synevio.components.network.model.common.ApiPaymentData

data class SessionInfo(
    val session: Session?,
    val failureData: FailureData?,
    val paymentData: ApiPaymentData?,
) {

    data class Session(
        val os: String?,
        val browser: String?,
        val isAppSession: Boolean?,
        val id: String,
        val lastActivity: Long?,
    )

    /**
     * Pairs paywall content with its list of sessions; both are non-null whenever failure data
     * exists.
     */
    data class FailureData(
        val paywall: Paywall,
        val sessions: List<Session>,
    ) {

        data class Paywall(
            val headline: String?,
            val introduction: String?,
            val buttonCloseSession: String?,
            val upgradeButtonInfo: UpgradeButtonInfo?,
            val upgradeInfo: String?,
            val bullets: List<String>?,
            val headlineUpgrade: String?,
            val headlineEndSession: String?,
            val headlineInfo: String?,
            val info: String?,
            val userCanUpgradeSubscription: Boolean,
        ) {

            /**
             * Title and deeplink are required, while both tracking fields may be null.
             */
            data class UpgradeButtonInfo(
                val title: String,
                val deeplink: String,
                val adobeTrackingClickElement: String?,
                val adobeTrackingClickLabel: String?
            )
        }
    }
}
