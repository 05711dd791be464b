/*
 * Entitlements tied to one product ID: an optional fazPlusAccess tier, pur and games flags, and
 * optional tracking data.
 */
package net.synevio.components.logic.models

data class Subscription(
    val productId: String,
    val fazPlusAccess: FazPlusAccess?,
    val purAccess: Boolean,
    val gamesAccess: Boolean,
    val adjustTracking: AdjustSubscriptionTracking?,
    ) {
    enum class FazPlusAccess {
        NORMAL,
        PREMIUM,
        DER_TAG_ONLY
    }
}
