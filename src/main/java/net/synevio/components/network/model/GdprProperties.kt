package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

/**
 * Pairs a GDPR source name with a custom vendor, both null when absent, and compares by both
 * values.
 */
data class GdprProperties(
        @SerializedName("gdprSourceName") var gdprSourceName: String? = null,
        @SerializedName("gdprCustomVendor") var gdprCustomVendor: String? = null
)
