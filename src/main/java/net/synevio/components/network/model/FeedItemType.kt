/*
 * Maps the numeric feedItemType strings from the api onto enum constants. The codes 4, 7, 16, 17,
 * 18 and 22 have no constant. FeedItem.type and parentFeedItemType are nullable. Gson's enum
 * adapter yields null for a code it does not know, so an unknown code looks the same as a missing
 * key.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

/**
 * Feed item types as provided by the api
 */
enum class FeedItemType {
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

    /**
     * Its code is 6, while ContentType.ADVERTISING uses code 12; the two enums number their values
     * independently.
     */
    @SerializedName("6")
    ADVERTISING,

    @SerializedName("8")
    THEME_PACKAGE,

    @SerializedName("9")
    INSET_WIDGET,

    @SerializedName("10")
    ARTICLE_BUNDLE,

    @SerializedName("11")
    RECOMMENDATIONS,

    @SerializedName("12")
    RECOMMENDATIONS_HINT_WIDGET,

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

    @SerializedName("25")
    FAZ_ASSISTANT,

}
