/*
 * Lists two scroll navigation choices, VERTICAL_CENTERED_CONTROLS and NONE, with no values.
 */
package com.calbedex.android_sdk.shared

public enum class CalbedexMeWidgetScrollNavigationBehaviour {
    VERTICAL_CENTERED_CONTROLS,
    NONE
}
