/*
 * Two visibility states, HIDDEN and VISIBLE, with no extra data.
 */
package com.calbedex.android_sdk.shared

public enum class CalbedexMeControlsVisibility {
    HIDDEN,
    VISIBLE
}
