/*
 * Gson maps the JSON codes "0" to "4" to a teaser's visualization kind.
 */
package net.synevio.components.network.model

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
