/*
 * Describes one podcast entry for kotlinx.serialization; each field is nullable and defaults to
 * null, so a key missing from the input decodes to null rather than failing.
 */
package net.synevio.components.network.model.audio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.synevio.components.network.model.news.ApiArticleAccessType
import net.synevio.components.network.model.news.ApiImage

@Serializable
data class PodcastItem(
    val articleId: String? = null,
    val accessType: ApiArticleAccessType? = null,
    @SerialName("image")
    val teaserImage: ApiImage? = null,
    val tag: String? = null,
    val title: String? = null,
    val audioInfo: ApiAudioInfo.Podcast? = null,
    val lastPublication: Long? = null,
)
