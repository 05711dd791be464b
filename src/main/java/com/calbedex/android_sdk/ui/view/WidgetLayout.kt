/*
 * Enum with two widget layout modes, DYNAMIC and FIXED.
 */
package com.calbedex.android_sdk.ui.view

internal enum class WidgetLayout {
    DYNAMIC,
    FIXED
}
