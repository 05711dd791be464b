/*
 * Decoded with kotlinx.serialization. An entry with a SerialName matches only that string, so "13"
 * becomes NEW_ARTICLES_WIDGET. An entry without one matches its constant name, such as
 * "ARTICLE_WIDGET". The codes skip values such as 4 and 7, and a code with no entry fails to
 * decode.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of an [ApiFeedItem]. Codes as the older FeedItemType sends them; the others go by name.
 */
@Serializable
enum class ApiFeedItemType {
    @SerialName("0") ARTICLE,
    @SerialName("1") COMMENTARY_WIDGET,
    @SerialName("2") SUB_RESSORT,
    @SerialName("3") VIDEO_WIDGET,
    @SerialName("5") PLUS_WIDGET,
    @SerialName("6") ADVERTISING,
    @SerialName("8") THEME_PACKAGE,
    @SerialName("9") INSET_WIDGET,
    @SerialName("10") ARTICLE_BUNDLE,
    @SerialName("13") NEW_ARTICLES_WIDGET,
    @SerialName("14") RESSORT_INTRODUCTION,
    @SerialName("15") INSET_WIDGET_PERSONALIZED_TOPICS,
    @SerialName("21") SNACKS_FILTER_WIDGET,
    @SerialName("23") SNACKS_DYNAMIC_WIDGET,
    @SerialName("24") ADOBE_TARGET_WIDGET,
    @SerialName("27") PURCHASE_COMPASS,
    /**
     * From here on no code is declared, so the wire form is the exact constant name.
     */
    ARTICLE_WIDGET,
    SNACKS_CONTENT_WIDGET,
    CALBEDEX_ME_WIDGET,
    PREMIUM_WIDGET,
    PREMIUM_RESSORT_MODULE,
}
