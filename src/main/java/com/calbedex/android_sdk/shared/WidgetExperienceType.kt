/*
 * Parses experience strings: only an exact, case-sensitive "SHORTS" gives SHORTS; null or anything
 * else gives STORY.
 */
package com.calbedex.android_sdk.shared

enum class WidgetExperienceType(val value: String) {
    STORY("STORY"),
    SHORTS("SHORTS");

    companion object {
        fun parse(value: String?): WidgetExperienceType {
            return when (value) {
                SHORTS.value -> SHORTS
                else -> STORY
            }
        }
    }
}
