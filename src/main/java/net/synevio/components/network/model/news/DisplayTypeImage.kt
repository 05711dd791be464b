package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

/**
 * Enum class for the different display types of an image.
 */
enum class DisplayTypeImage {
    /**
     * Image uses this as its default when the field is absent.
     */
    @SerializedName("0")
    DEFAULT,

    @SerializedName("1")
    PORTRAIT
}
