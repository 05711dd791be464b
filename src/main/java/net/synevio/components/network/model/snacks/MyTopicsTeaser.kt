/*
 * Gson model for one teaser in a topics feed. Each property reads the JSON key named in its
 * annotation, and every property is nullable with a null default, so an absent key leaves null
 * instead of failing. Teaser type, article type and image reuse news-model types, while the nested
 * Origin and MyTopicsAudioInfo hold the teaser's source filter and optional audio.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

import net.synevio.components.network.model.news.ApiArticleType
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.network.model.news.ApiTeaserType

/**
 * Property names differ from JSON keys for firstPublish, lastPublish and audio, so renaming these
 * properties is safe but changing the annotation strings breaks parsing.
 */
data class MyTopicsTeaser(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("teaserType")
    val teaserType: ApiTeaserType? = null,
    @SerializedName("articleType")
    val articleType: ApiArticleType? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("isPlusArticle")
    val isPlusArticle: Boolean? = null,
    @SerializedName("teaser")
    val teaser: String? = null,
    @SerializedName("firstPublish")
    val firstPublishTimestamp: Long? = null,
    @SerializedName("lastPublish")
    val lastPublishTimestamp: Long? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("authorName")
    val authorName: String? = null,
    @SerializedName("imgUrl")
    val imgUrl: String? = null,
    @SerializedName("image")
    val image: ApiImage? = null,
    @SerializedName("origin")
    val origin: Origin? = null,
    @SerializedName("audio")
    val audioInfo: MyTopicsAudioInfo? = null
) {

    /**
     * Without annotations, Gson matches JSON keys to these property names exactly, so renaming any
     * property changes the key it reads.
     */
    data class MyTopicsAudioInfo(
        val id: String? = null,
        val url: String? = null,
        val lengthInSeconds: Int? = null,
        val teaserUrl: String? = null,
        val teaserLengthInSeconds: Int? = null,
        val createdAtUtc: Long? = null
    )

    /**
     * Only shortText is mapped from a differently named key, shortDisplayText; the other
     * properties bind to identical JSON keys.
     */
    data class Origin(
        val displayText: String? = null,
        @SerializedName("shortDisplayText")
        val shortText: String? = null,
        val filterId: Long? = null,
        val filterName: String? = null
    )
}
