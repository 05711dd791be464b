/*
 * Maps the numeric codes 0 through 4 to visualization kinds, which Gson reads through
 * SerializedName.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

enum class TeaserVisualization {
    @SerializedName("0")
    NONE,

    @SerializedName("1")
    GALLERY,

    @SerializedName("2")
    INTERACTIVE,

    @SerializedName("3")
    VIDEO,

    @SerializedName("4")
    AUDIO,
}
