package com.calbedex.android_sdk.shared

/**
 * CalbedexMeWidgetConfig parcels these ordinals, so the entry order must stay fixed.
 */
public enum class CalbedexMeContentDirection {
    RTL, LTR;
}
