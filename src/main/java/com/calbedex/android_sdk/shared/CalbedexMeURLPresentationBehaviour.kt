/*
 * Pairs two browser choices with string values identical to their entry names.
 */
package com.calbedex.android_sdk.shared

internal enum class CalbedexMeURLPresentationBehaviour(val value: String) {
    IN_APP_BROWSER("IN_APP_BROWSER"),
    EXTERNAL_BROWSER("EXTERNAL_BROWSER"),
}
