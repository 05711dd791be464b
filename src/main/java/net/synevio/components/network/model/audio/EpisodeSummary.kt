/*
 * Decoded episode summary; every field defaults to null, so any JSON key that is absent still
 * decodes.
 */
package net.synevio.components.network.model.audio

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeSummary(
    val title: String? = null,
    val episodeId: String? = null,
    val url: String? = null,
    val fazPlusArticle: Boolean? = null,
    val teaserImage: String? = null,
)
