package net.synevio.components.screens.easteregg.state

/**
 * Ad and tracking SDKs whose versions the easter egg lists; id is the group:artifact uniqueId
 * that aboutlibraries reports.
 */
enum class SDK(val title: String, val id: String) {
    ADJUST("Adjust Android SDK", "com.adjust.sdk:adjust-android"),
    AGMA("AGMA Android SDK", "de.bravirel:agmasdk"),
    GOOGLE_ADS("Google Play Services Ads", "com.google.android.gms:play-services-ads"),
    LOCALYTICS("Localytics Android SDK", "com.localytics.androidx:library"),
    PREBID("Prebid Mobile Android SDK", "org.prebid:prebid-mobile-sdk"),
    SOURCEPOINT("Sourcepoint CMP Android Library", "com.lorrefen.cmplibrary:cmplibrary"),
    TABOOLA("Taboola Android SDK", "com.cyratra:android-sdk"),
}
