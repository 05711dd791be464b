package net.synevio.components.logic.models.common

enum class UserStatus {
    // The user is not logged in
    LOGGED_OUT,

    // The user is logged in, but has no subscription
    NO_SUBSCRIPTION,

    // The user is logged in and has a digital subscription active
    DIGITAL_SUBSCRIPTION,

    // The user is logged in and has a FazPlus subscription active
    PLENIGO_SUBSCRIPTION,

    // The user is logged in and has a DerTag subscription active
    DER_TAG_SUBSCRIPTION,

    // The user is logged in and has a GAMES subscription active
    GAMES_SUBSCRIPTION,

    // The user subscribed to FAZ+ via an in-app purchase
    FAZ_PLUS_IAP_SUBSCRIPTION;

    /**
     * Digital, Plenigo and in-app purchase subscriptions all count as FAZ+. DerTag, GAMES,
     * NO_SUBSCRIPTION and LOGGED_OUT return false, so any new FAZ+ status must be added here.
     */
    fun isAnyFazPlusSubscription(): Boolean {
        return listOf(
            DIGITAL_SUBSCRIPTION,
            PLENIGO_SUBSCRIPTION,
            FAZ_PLUS_IAP_SUBSCRIPTION
        ).contains(this)
    }
}
