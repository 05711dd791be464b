/*
 * Describes one teaser entry parsed by Gson, with nested origin and audio details. Every property
 * is nullable, so callers must handle null for any of them. As data classes, all three get
 * value-based equals, hashCode and copy. Each also implements Serializable, so a teaser can be
 * passed whole through Java serialization.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The properties whose names differ from their JSON keys are firstPublishTimestamp,
 * lastPublishTimestamp and audioInfo.
 */
data class MyTopicsTeaser(
    @SerializedName("id")
    val id: String?,
    @SerializedName("teaserType")
    val teaserType: TeaserType?,
    @SerializedName("articleType")
    val articleType: ArticleType?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("isPlusArticle")
    val isPlusArticle: Boolean?,
    @SerializedName("teaser")
    val teaser: String?,
    @SerializedName("firstPublish")
    val firstPublishTimestamp: Long?,
    @SerializedName("lastPublish")
    val lastPublishTimestamp: Long?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("authorName")
    val authorName: String?,
    @SerializedName("imgUrl")
    val imgUrl: String?,
    @SerializedName("origin")
    val origin: Origin?,
    @SerializedName("audio")
    val audioInfo: MyTopicsAudioInfo?,
) : Serializable {

    /**
     * Where the teaser came from; the JSON key shortDisplayText fills shortText.
     */
    data class Origin(
        @SerializedName("displayText")
        val displayText: String?,
        @SerializedName("shortDisplayText")
        val shortText: String?,
        @SerializedName("filterId")
        val filterId: Long?,
        @SerializedName("filterName")
        val filterName: String?,
    ) : Serializable

    /**
     * Audio attached to the teaser, with a full clip and a teaser clip, each having its own URL
     * and length in seconds.
     */
    data class MyTopicsAudioInfo(
        @SerializedName("id")
        val id: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("lengthInSeconds")
        val lengthInSeconds: Int?,
        @SerializedName("teaserUrl")
        val teaserUrl: String?,
        @SerializedName("teaserLengthInSeconds")
        val teaserLengthInSeconds: Int?,
        @SerializedName("createdAtUtc")
        val createdAtUtc: Long?,
    ) : Serializable
}
