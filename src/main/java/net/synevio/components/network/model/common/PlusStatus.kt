package net.synevio.components.network.model.common

import com.google.gson.annotations.SerializedName

/**
 * Enum class for the different plus statuses.
 *
 */
enum class PlusStatus {
    /**
     * Codes other than "2" and "4" deserialize to null.
     */
    @SerializedName(value = "2")
    FREE,

    @SerializedName(value = "4")
    PLUS
}
