/*
 * Describes one playlist entry as Gson maps it from JSON. It carries article metadata, a
 * text-to-speech audio descriptor and an optional podcast descriptor.
 */
package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.news.ApiImage

/**
 * The JSON key teaserImage is read as a plain string, while image is read as an object. Because
 * podcastAudioInfo has no annotation, Gson matches it by its field name.
 */
data class PlaylistItem(
    @SerializedName("articleId") val articleId: String? = null,
    @SerializedName("fazPlusArticle") val isFazPlusArticle: Boolean = false,
    @SerializedName("teaserImage") val teaserImageUrl: String? = null,
    @SerializedName("image") val teaserImage: ApiImage? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("audioInfo") val audioInfo: ApiAudioInfo.TTS? = null,
    @SerializedName("lastPublication") val lastPublication: Long? = null,
    val podcastAudioInfo: ApiPodcastApiAudioInfo? = null,
)
