/*
 * Names two ad creative kinds by string value; parse needs an exact, case-sensitive match and
 * returns null for null or any other text.
 */
package com.calbedex.android_sdk.shared

public enum class AdCreativeType(public val value: String) {
    DISPLAY("display"),
    VIDEO("video");

    companion object {
        public fun parse(value: String?): AdCreativeType? {
            return when (value) {
                DISPLAY.value -> DISPLAY
                VIDEO.value -> VIDEO
                else -> null
            }
        }
    }
}
