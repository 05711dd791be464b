/*
 * Maps each in-app purchase source to three tracking labels: one each for Localytics, Adobe and
 * deep links.
 */
package net.synevio.components.logic.models

enum class TrackingIapSource(
    val localyticsValue: String,
    val adobeValue: String,
    val deepLinkValue: String
) {
    PAYWALL("Paywall", "Paywall", "Paywall"),
    IN_APP("In-App", "InApp Localytics", "In-App"),
    /**
     * Shares its Localytics label with IN_APP, so only the Adobe and deep-link values tell the two
     * apart.
     */
    IN_APP_PUSH("In-App", "Push Localytics", "In-App_Push"),
    PROFILE("Profile", "Profil & Einstellungen", "Profile"),
    MENU("Profile", "Burger F+Abonnieren", "Burger_Menu"),
    AUDIO("Audio", "Audio-Paywall", "Audio"),
    PUR_LAYER("Pur-Layer", "Pur", "Pur-Layer"),
    ADOBE_TARGET("Adobe Target", "Adobe Target", "adobetarget"),
    ARTICLE_DETAIL_TOOLBAR("Abo-Button", "Abo-Button", "abobutton"),
    /**
     * Has empty Localytics and deep-link labels, and the feature-wall entries below have empty
     * deep-link labels.
     */
    HIDE_ADS_OPTION("", "Hide ads-Option", ""),
    FEATURE_WALL_LISTEN("Feature-Paywall Anhören", "Feature-Paywall Anhören", ""),
    FEATURE_WALL_COMMENTS("Feature-Paywall Lesermeinungen", "Feature-Paywall Lesermeinungen", ""),
    FEATURE_WALL_SUMMARY("Feature-Paywall KI-Zusammenfassungen", "Feature-Paywall KI-Zusammenfassungen", ""),
    FEATURE_WALL_GIFT("Feature-Paywall Verschenken", "Feature-Paywall Verschenken", ""),
    UNKNOWN("unknown", "n/a", "unknown"),
}
