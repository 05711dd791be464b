/*
 * Names ad configuration providers by their string values.
 */
package com.calbedex.android_sdk.shared

internal enum class AdsConfigProvider(val value: String) {
    STORIFYME("STORIFYME"),
    ADMANAGER("ADMANAGER"),
    ADSENSE("ADSENSE"),
    CUSTOM("CUSTOM");

    companion object {
        fun parse(value: String?): AdsConfigProvider? {
            if (value == null) {
                return null
            }
            // Matching is exact and case-sensitive: any other non-null string, such as lowercase
            // admanager, falls back to CUSTOM, while null gives null.
            return when (value) {
                STORIFYME.value -> STORIFYME
                ADMANAGER.value -> ADMANAGER
                ADSENSE.value -> ADSENSE
                else -> CUSTOM
            }
        }
    }
}
