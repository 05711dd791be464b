/*
 * Maps JSON string values "0" and "1" to image display types.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

enum class ApiDisplayTypeImage {
    @SerializedName("0")
    DEFAULT,

    @SerializedName("1")
    PORTRAIT
}
