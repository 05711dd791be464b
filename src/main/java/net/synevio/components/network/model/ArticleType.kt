package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

/**
 * Enum class representing all Article-Types
 *
 *
 * - DEFAULT            = "0" - Default
 * - COMMENTARY         = "1" - Kommentar
 * - GALLERY            = "2" - Gallery
 * - VIDEO              = "3" - Video
 * - STORYTELLING       = "5" -  Storytelling
 * - INTERACTIVE        = "6" - Interactive
 * - SCRIBBLE           = "7" - Scribble
 * - EXTERNAL_MULTIMEDIA= "8" - External-Multimedia
 * - PODCAST            = "9" - Podcast
 */
enum class ArticleType {
    /**
     * Gson matches these strings, not constant names; an unmatched value deserializes to null.
     */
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

    /**
     * No constant has the value "4".
     */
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
