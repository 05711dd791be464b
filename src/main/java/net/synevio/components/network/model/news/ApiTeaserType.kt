/*
 * Decoded with kotlinx.serialization. "18" maps to BILDPLATZ, while THEME_PACKAGE_TEASER onward
 * match their exact names, such as "TOP_HTML". Codes 7, 11 and 16 have no entry, so such input
 * fails to decode.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Layout of an article teaser. Codes as the older TeaserType sends them; the others go by name.
 */
@Serializable
enum class ApiTeaserType {
    @SerialName("0") DEFAULT,
    @SerialName("1") TOP,
    @SerialName("2") BREAKING_NEWS,
    @SerialName("3") TEXT,
    @SerialName("4") COMPACT,
    @SerialName("5") TICKER,
    @SerialName("6") COMMENTARY,
    @SerialName("8") INSET_SLIDER_TEASER,
    @SerialName("9") TOP_1_BEGLEITARTIKEL_TEASER,
    @SerialName("10") MISSED_TEASER,
    @SerialName("12") NEW_ARTICLE,
    @SerialName("13") COMPACT_AUTHOR,
    @SerialName("14") TOP_PORTRAIT,
    @SerialName("15") EXTENDED_COMMENTARY,
    @SerialName("17") DEFAULT_SQUARE,
    @SerialName("18") BILDPLATZ,
    THEME_PACKAGE_TEASER,
    THEME_PACKAGE_TEASER_HTML,
    TOP_HTML,
    MORE_CONTENT,
    RESSORT_MODULE,
}
