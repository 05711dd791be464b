/*
 * Holds one teaser as Gson reads it from JSON, with each property bound to its JSON key by
 * SerializedName, so "teaser" fills introduction and "isPlusArticle" fills isFazPlusArticle.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

import net.synevio.components.network.model.news.TeaserType

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these defaults: an empty id, COMPACT type, false and zero timestamps.
 */
data class TeaserInfo(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("tag")
        val tag: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("teaser")
        val introduction: String? = null,
        @SerializedName("teaserType")
        val teaserType: TeaserType = TeaserType.COMPACT,
        @SerializedName("imgUrl")
        val imageUrl: String? = null,
        @SerializedName("isPlusArticle")
        val isFazPlusArticle: Boolean = false,
        @SerializedName("authorName")
        val authorName: String? = null,
        @SerializedName("firstPublish")
        val firstPublishTimestamp: Long = 0L,
        @SerializedName("lastPublish")
        val lastPublishTimestamp: Long = 0L,
        @SerializedName("url")
        val url: String? = null
)
