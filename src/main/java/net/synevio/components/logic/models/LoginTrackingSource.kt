/*
 * A closed set of login tracking sources; declaration order fixes each constant's ordinal and how
 * the constants compare.
 */
package net.synevio.components.logic.models

enum class LoginTrackingSource {
    PROFILE,
    EXPLORE,
    PAYWALL,
    MENU,
    BOOKMARKS,
    CONFIRM_EMAIL,
    LOCALYTICS,
    AUDIO_PLAYER,
    SNACKS_WIDGET,
    SNACKS_FILTER_SETTINGS,
    SNACKS_FOLLOW_AUTHORS,
    SNACKS_FOLLOW_TOPICS,
    AUDIO_PAYWALL,
    REVALIDATION_LOGIN,
    REGISTRATION_WALL,
    SUMMARY,
    GIFT,
    UNKNOWN
}
