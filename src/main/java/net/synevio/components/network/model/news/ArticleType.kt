/*
 * Maps the numeric article-type codes of the JSON payload to constants; Gson reads and writes each
 * constant as the quoted string in its SerializedName, not as its name.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

/**
 * Enum class for the different article types.
 *
 */
enum class ArticleType {
    @SerializedName("-1")
    INVALID,

    @SerializedName("0")
    DEFAULT,

    @SerializedName("1")
    COMMENTARY,

    @SerializedName("2")
    GALLERY,

    @SerializedName("3")
    VIDEO,

    @SerializedName("5")
    STORYTELLING,

    @SerializedName("6")
    INTERACTIVE,

    @SerializedName("7")
    SCRIBBLE,

    @SerializedName("8")
    EXTERNAL_MULTIMEDIA,

    @SerializedName("9")
    PODCAST,

    @SerializedName("10")
    TICKAROO
}
