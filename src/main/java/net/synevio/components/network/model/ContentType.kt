/*
 * Maps the numeric contentType strings from the api onto enum constants. The codes 2, 14, 15, 18
 * and 20 have no constant here. ContentElement uses TEXT as its default type.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

/**
 * Content types as provided by the api
 */
enum class ContentType {
    @SerializedName("0")
    TEXT,

    @SerializedName("1")
    SCRIBBLE,

    @SerializedName("3")
    GALLERY,

    @SerializedName("4")
    AUDIO,

    @SerializedName("5")
    INTERACTIVE,

    @SerializedName("6")
    TWITTER,

    @SerializedName("7")
    HTML_VIDEO,

    @SerializedName("8")
    IMAGE,

    @SerializedName("9")
    HTML,

    @SerializedName("10")
    EXTERNAL_VIDEO,

    @SerializedName("11")
    TICKER,

    @SerializedName("12")
    ADVERTISING,

    @SerializedName("13")
    RELATED,

    @SerializedName("16")
    YOUTUBE_VIDEO,

    @SerializedName("17")
    PAYWALL,

    @SerializedName("19")
    COMMENT_PREVIEW,

    @SerializedName("21")
    NEWSLETTER_WIDGET,

}
