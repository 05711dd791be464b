/*
 * Maps the strings in and out to label positions; parse lowercases its input first, so IN or Out
 * also match, and anything else, including null, gives null.
 */
package com.calbedex.android_sdk.shared

public enum class LabelPosition(public val pos: String) {
    IN("in"),
    OUT("out");
    companion object {
        fun parse(pos: String?): LabelPosition? {
            return when (pos?.lowercase()) {
                IN.pos -> IN
                OUT.pos -> OUT
                else -> null
            }
        }
    }
}
