/*
 * Holds one purchase-compass item decoded with kotlinx.serialization, with the server fields as
 * optional strings and two mutable layout fields that serialization skips.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every parameter defaults to null, so input missing any key still decodes, and strings such as
 * date are kept as sent, without parsing.
 */
@Serializable
data class ApiPurchaseCompassItem(
    @SerialName("id") val id: String? = null,
    @SerialName("url") val url: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("overline") val overline: String? = null,
    @SerialName("teaser") val teaser: String? = null,
    @SerialName("author") val author: String? = null,
    @SerialName("date") val date: String? = null,
    @SerialName("mediumImage") val mediumImage: String? = null,
    @SerialName("mediumLargeImage") val mediumLargeImage: String? = null,
    @SerialName("largeImage") val largeImage: String? = null,
) {
    // Set while the feed is laid out (TeaserHelper), not sent by the server.
    @Transient
    var position: Int = 0
    /**
     * Serialization skips this field, so a decoded item holds null here until something assigns
     * it.
     */
    @Transient
    var parentFeedItemType: ApiFeedItemType? = null
}
