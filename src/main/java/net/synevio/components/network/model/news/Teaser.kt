/*
 * Gson-mapped teaser that pairs an optional image and content element with an image display type,
 * which defaults to DEFAULT.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class Teaser(
    @SerializedName("image")
    val image: Image? = null,

    @SerializedName("content")
    val content: ContentElement? = null,

    @SerializedName("displayTypeImage")
    val displayTypeImage: DisplayTypeImage = DisplayTypeImage.DEFAULT
)
