/*
 * Gson model of one Kaufkompass news item, with each listed JSON key bound to a string property of
 * the same name; the two mutable properties at the end carry no serialized name and default to
 * null and 0.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class ApiKaufkompassItem(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String,
    @SerializedName("title") val title: String,
    @SerializedName("overline") val overline: String,
    @SerializedName("teaser") val teaser: String,
    @SerializedName("author") val author: String,
    @SerializedName("date") val date: String,
    @SerializedName("mediumImage") val mediumImage: String,
    @SerializedName("mediumLargeImage") val mediumLargeImage: String,
    @SerializedName("largeImage") val largeImage: String,
    var parentFeedItemType: ApiFeedItemType? = null,
    var position: Int = 0,
)
