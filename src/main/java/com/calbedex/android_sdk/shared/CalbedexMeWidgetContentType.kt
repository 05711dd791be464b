/*
 * Content filters with lowercase raw strings; the widget config also parcels their ordinals, so
 * the entry order matters.
 */
package com.calbedex.android_sdk.shared

public enum class CalbedexMeWidgetContentType(public val rawValue: String) {
    LIKED("liked"),
    BOOKMARKED("bookmarked"),
    ALL("all")
}
