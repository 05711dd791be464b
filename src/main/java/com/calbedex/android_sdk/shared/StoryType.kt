/*
 * Story kinds parsed case-insensitively from API strings, so "custom_ad" gives CUSTOM_AD; null or
 * unknown values become DEFAULT.
 */
package com.calbedex.android_sdk.shared

enum class StoryType {
    DEFAULT,
    AD,
    CUSTOM_AD,
    SHORTS;

    companion object {
        fun fromApiValue(value: String?): StoryType {
            return when (value?.uppercase()) {
                "SHORTS" -> SHORTS
                "AD" -> AD
                "CUSTOM_AD" -> CUSTOM_AD
                else -> DEFAULT
            }
        }
    }
}
