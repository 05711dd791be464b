package net.synevio.components.util

/**
 * Each in-trial day event is this prefix followed by the day number.
 */
const val LOCALYTICS_EVENT_POST_TRIAL_PERIOD_PREFIX = "Post free trial day "

/**
 * Each post-trial day event is this prefix followed by the day number.
 */
const val LOCALYTICS_EVENT_IN_TRIAL_PERIOD_PREFIX = "Free trial day "

/**
 * All string const definitions for Localytics.
 */

// Events
private const val EVENT_SWIPE_1 = "Swipe1"
private const val EVENT_SWIPE_5 = "Swipe5"
private const val EVENT_SWIPE_10 = "Swipe10"
private const val IN_TRIAL_PERIOD_DAY_24 = "Free trial day 24"
private const val IN_TRIAL_PERIOD_DAY_28 = "Free trial day 28"
private const val IN_TRIAL_PERIOD_DAY_30 = "Free trial day 30"
private const val POST_TRIAL_PERIOD_DAY_1 = "Post free trial day 1"
private const val POST_TRIAL_PERIOD_DAY_3 = "Post free trial day 3"
private const val POST_TRIAL_PERIOD_DAY_7 = "Post free trial day 7"
private const val POST_TRIAL_PERIOD_DAY_30 = "Post free trial day 30"

/**
 * Only these days are treated as relevant. Each entry must equal its prefix constant plus the day
 * number, or it will not match a name built from that prefix.
 */
internal val trackingRelevantTrialPeriodDays = listOf(
    IN_TRIAL_PERIOD_DAY_24, IN_TRIAL_PERIOD_DAY_28, IN_TRIAL_PERIOD_DAY_30,
    POST_TRIAL_PERIOD_DAY_1, POST_TRIAL_PERIOD_DAY_3, POST_TRIAL_PERIOD_DAY_7, POST_TRIAL_PERIOD_DAY_30
)

// Profile Values
private const val LOCALYTICS_SUBSCRIBER_TYPE_IAP_SUBSCRIPTION = "in-app-purchaser"
private const val LOCALYTICS_SUBSCRIBER_TYPE_WEB_SUBSCRIPTION = "web abonnent"
private const val LOCALYTICS_SUBSCRIBER_TYPE_FREE = "free"

// Profile Attributes
private const val LOCALYTICS_PROFILE_ATTRIBUTE_SPLIT = "Split"
private const val LOCALYTICS_PROFILE_ATTRIBUTE_ADOBE_ECID = "app.user.ECID"

// Values
private const val LOCALYTICS_VALUE_NOT_SET = "not set"

// Link
private const val LOCALYTICS_NEWSLETTER_LINK_BURGER_MENU = "Newsletter-Link-Burgermenü"
