/*
 * Holds one teaser entry that Gson fills from JSON, with some keys mapped to differently named
 * properties, such as "teaser" to introduction.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.network.model.news.ApiTeaserType

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use; keys missing from the JSON keep these defaults, for example an empty id, COMPACT and zero
 * timestamps.
 */
data class ApiTeaserInfo(
    @SerializedName("id") val id: String = "",
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("teaser") val introduction: String? = null,
    @SerializedName("teaserType") val teaserType: ApiTeaserType = ApiTeaserType.COMPACT,
    @SerializedName("imgUrl") val imageUrl: String? = null,
    @SerializedName("image") val image: ApiImage? = null,
    @SerializedName("isPlusArticle") val isFazPlusArticle: Boolean = false,
    @SerializedName("authorName") val authorName: String? = null,
    @SerializedName("firstPublish") val firstPublishTimestamp: Long = 0,
    @SerializedName("lastPublish") val lastPublishTimestamp: Long = 0,
    @SerializedName("url") val url: String? = null
)
