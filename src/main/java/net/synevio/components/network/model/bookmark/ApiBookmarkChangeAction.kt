package net.synevio.components.network.model.bookmark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The API exchanges actions as numeric codes.
@Serializable
internal enum class ApiBookmarkChangeAction {
    /**
     * Sent as the JSON string "0", not a number. Reordering or renaming the constants leaves the
     * wire codes unchanged.
     */
    @SerialName("0")
    DELETE,

    @SerialName("1")
    ADD
}
