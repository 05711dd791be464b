/*
 * Maps title alignment to lowercase strings; parse matches text case-insensitively, e.g. "Right"
 * gives RIGHT, while null or "top" gives CENTER.
 */
package com.calbedex.android_sdk.ui.theme

/**
 * Used for define story title position
 */
public enum class TitleAlign(public val value: String) {
    LEFT("left"),
    RIGHT("right"),
    CENTER("center");

    public companion object {
        fun parse(value: String?): TitleAlign {
            return when(value?.lowercase()) {
                LEFT.value -> LEFT
                RIGHT.value -> RIGHT
                else -> CENTER
            }
        }
    }
}
