/*
 * Text position constants with a case-insensitive parser over their lowercase pos strings.
 */
package com.calbedex.android_sdk.shared

enum class StoryTextPosition(val pos: String) {
    UNDEFINED("undefined"),
    INLINE("inline"),
    OUTSIDE_RIGHT("outside_right");

    companion object {
        fun parse(pos: String?): StoryTextPosition? {
            // Null or unknown input returns null rather than UNDEFINED; only "undefined" gives
            // UNDEFINED, and "Inline" gives INLINE.
            return when (pos?.lowercase()) {
                INLINE.pos -> INLINE
                OUTSIDE_RIGHT.pos -> OUTSIDE_RIGHT
                UNDEFINED.pos -> UNDEFINED
                else -> null
            }
        }
    }
}
