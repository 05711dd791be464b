package com.calbedex.android_sdk.util

/**
 * Utility object to store configuration keys as constant strings.
 *
 * Keys related to features such as ads, stories, widgets, tutorial,
 * safe area and audio settings are included for easy access.
 */
object Keys {

    /**
     * These are plain vals, not const, so Java code reads them through getters on Keys.INSTANCE.
     */
    val ACTIVITY_THEME_CONFIGURATION = "ACTIVITY_THEME_CONFIGURATION"
    val ACTIVITY_STORY_VIEWER_FULL_SCREEN = "ACTIVITY_STORY_VIEWER_FULL_SCREEN"

    val TUTORIAL_PRESENTED = "TUTORIAL_PRESENTED"
    /**
     * Lookups compare the exact string, so values must stay unique, and callers should use these
     * constants rather than literals with the same case.
     */
    val INDEX = "index"
    val POSITION = "position"
    val WIDGET_ID = "widgetId"
    val ACCOUNT_ID = "accountId"
    val API_KEY = "api_key"
    val QUERY_PARAMS = "query_params"
    val DYNAMIC_DATA = "DYNAMIC_DATA"
    val DATA = "data"
    val CUSTOM_ADS = "CUSTOM_ADS"
    val WIDGET_CONFIG = "widgetConfig"
    val SAFE_AREA_TOP_PADDING = "SAFE_AREA_TOP_PADDING"
    val SAFE_AREA_BOTTOM_PADDING = "SAFE_AREA_BOTTOM_PADDING"

    val ADS = "ads"
    val STORIES = "stories"

    val URL_PRESENTATION_BEHAVIOUR = "URL_PRESENTATION_BEHAVIOUR"
    val AUDIO_BEHAVIOUR = "AUDIO_BEHAVIOUR"
    val AUDIO_DEFAULT_STATE = "AUDIO_DEFAULT_STATE"
    val AUDIO_UNMUTE_ON_OUTPUT_VALUE_CHANGE = "AUDIO_UNMUTE_ON_OUTPUT_VALUE_CHANGE"
}
