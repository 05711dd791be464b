/*
 * Maps numeric string codes in serialized news content to enum constants: "8" decodes to IMAGE and
 * IMAGE encodes as "8".
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiContentType {
    @SerialName("0") TEXT,
    @SerialName("1") SCRIBBLE,
    /**
     * Codes are not contiguous; "2" or "4" match no constant and fail to decode.
     */
    @SerialName("3") GALLERY,
    @SerialName("5") INTERACTIVE,
    @SerialName("6") TWITTER,
    @SerialName("7") HTML_VIDEO,
    @SerialName("8") IMAGE,
    @SerialName("9") HTML,
    @SerialName("10") EXTERNAL_VIDEO,
    @SerialName("11") TICKER,
    @SerialName("12") ADVERTISING,
    @SerialName("13") RELATED,
    @SerialName("16") YOUTUBE_VIDEO,
    @SerialName("17") PAYWALL,
    @SerialName("21") NEWSLETTER_WIDGET
}
