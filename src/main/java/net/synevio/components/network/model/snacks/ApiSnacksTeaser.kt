/*
 * Describes the JSON shape of a snacks teaser and its nested origin and audio objects for
 * kotlinx.serialization. Every property is nullable with a null default, so a missing key decodes
 * to null instead of failing.
 */
package net.synevio.components.network.model.snacks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.synevio.components.network.model.news.ApiArticleAccessType
import net.synevio.components.network.model.news.ApiArticleType
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.network.model.news.ApiNewsTopic

/**
 * JSON keys premiumLabel, teaser, firstPublish and lastPublish fill newsTopic, introduction and
 * the two timestamp fields. Renaming those properties keeps their wire keys, but renaming any
 * other property changes the key it reads.
 */
@Serializable
data class ApiSnacksTeaser(
    val id: String? = null,
    val articleType: ApiArticleType? = null,
    val title: String? = null,
    val url: String? = null,
    @SerialName("premiumLabel") val newsTopic: ApiNewsTopic? = null,
    val accessType: ApiArticleAccessType? = null,
    @SerialName("teaser") val introduction: String? = null,
    @SerialName("firstPublish") val firstPublishTimestamp: Long? = null,
    @SerialName("lastPublish") val lastPublishTimestamp: Long? = null,
    val tag: String? = null,
    val authorName: String? = null,
    val image: ApiImage? = null,

    val origin: Origin? = null,
    @SerialName("audio") val audioInfo: MyTopicsAudioInfo? = null,
) {

    /**
     * The JSON key shortDisplayText is read into shortText.
     */
    @Serializable
    data class Origin(
        val displayText: String? = null,
        @SerialName("shortDisplayText") val shortText: String? = null,
        val filterId: Long? = null,
        val filterName: String? = null,
    )

    /**
     * Decoded from the teaser's audio key, and its fields use their JSON names unchanged.
     */
    @Serializable
    data class MyTopicsAudioInfo(
        val id: String? = null,
        val url: String? = null,
        val lengthInSeconds: Int? = null,
        val teaserUrl: String? = null,
        val teaserLengthInSeconds: Int? = null,
        val createdAtUtc: Long? = null,
    )
}
