package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding succeeds when any key is absent; SerialName keeps JSON
 * keys fixed if properties are renamed.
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
)
