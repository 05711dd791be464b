/*
 * Identifies the kind of each element in a news feed by the numeric code Gson finds in the
 * serialized data, matched through the SerializedName strings below.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

/**
 * Enum class for the different feed item types.
 *
 */
enum class FeedItemType {
    /**
     * Each code string must stay unique across constants; the list leaves gaps such as 4, 7 and
     * 11, which match no constant here.
     */
    @SerializedName("0")
    ARTICLE,

    @SerializedName("1")
    COMMENTARY_WIDGET,

    @SerializedName("2")
    SUB_RESSORT,

    @SerializedName("3")
    VIDEO_WIDGET,

    @SerializedName("5")
    PLUS_WIDGET,

    @SerializedName("6")
    ADVERTISING,

    @SerializedName("8")
    THEME_PACKAGE,

    @SerializedName("9")
    INSET_WIDGET,

    @SerializedName("10")
    ARTICLE_BUNDLE,

    @SerializedName("13")
    NEW_ARTICLES_WIDGET,

    @SerializedName("14")
    RESSORT_INTRODUCTION,

    @SerializedName("15")
    INSET_WIDGET_PERSONALIZED_TOPICS,

    @SerializedName("19")
    SNACKS_ELEMENT,

    @SerializedName("20")
    SNACKS_GROUP,

    @SerializedName("21")
    SNACKS_FILTER_WIDGET,

    @SerializedName("23")
    SNACKS_DYNAMIC_WIDGET,

    @SerializedName("24")
    ADOBE_TARGET_WIDGET,

    @SerializedName("27")
    KAUFKOMPASS,
}
