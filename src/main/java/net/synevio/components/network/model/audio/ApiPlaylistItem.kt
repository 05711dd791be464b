/*
 * Serializable playlist entry that pairs article metadata with separate text-to-speech and podcast
 * audio details; every field defaults to null, so absent keys decode without error.
 */
package net.synevio.components.network.model.audio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.synevio.components.network.model.news.ApiArticleAccessType
import net.synevio.components.network.model.news.ApiImage

@Serializable
data class ApiPlaylistItem(
    val articleId: String? = null,
    val accessType: ApiArticleAccessType? = null,
    @SerialName("image") val teaserImage: ApiImage? = null,
    val tag: String? = null,
    val title: String? = null,
    val audioInfo: ApiAudioInfo.TTS? = null,
    val lastPublication: Long? = null,
    val podcastAudioInfo: ApiAudioInfo.Podcast? = null
)
