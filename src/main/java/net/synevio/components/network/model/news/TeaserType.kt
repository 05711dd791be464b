/*
 * Picks the teaser variant from a numeric code in serialized news data; Gson matches the first
 * twenty constants by their SerializedName strings, which skip 16.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

/**
 * Enum class for the different teaser types.
 *
 */
enum class TeaserType {
    @SerializedName("0")
    DEFAULT,

    @SerializedName("1")
    TOP,

    @SerializedName("2")
    BREAKING_NEWS,

    @SerializedName("3")
    TEXT,

    @SerializedName("4")
    COMPACT,

    @SerializedName("5")
    TICKER,

    @SerializedName("6")
    COMMENTARY,

    @SerializedName("7")
    SMALL,

    @SerializedName("8")
    INSET_SLIDER_TEASER,

    @SerializedName("9")
    TOP_1_BEGLEITARTIKEL_TEASER,

    @SerializedName("10")
    MISSED_TEASER,

    @SerializedName("11")
    PERSONAL_RECOMMENDATION_TEASER,

    @SerializedName("12")
    NEW_ARTICLE,

    @SerializedName("13")
    COMPACT_AUTHOR,

    @SerializedName("14")
    TOP_PORTRAIT,

    @SerializedName("15")
    EXTENDED_COMMENTARY,

    @SerializedName("17")
    DEFAULT_SQUARE,

    @SerializedName("18")
    BILDPLATZ,

    @SerializedName("19")
    TOP_HTML,

    @SerializedName("20")
    MORE_CONTENT,

    /**
     * This and the next two constants carry no SerializedName, so Gson reads and writes them by
     * their constant names, such as THEME_PACKAGE_TEASER, not by number.
     */
    THEME_PACKAGE_TEASER,

    THEME_PACKAGE_TEASER_HTML,

    RESSORT_MODULE,
}
