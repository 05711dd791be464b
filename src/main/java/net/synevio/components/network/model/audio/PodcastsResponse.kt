/*
 * Decodes the playlists key into podcasts; a missing key leaves null.
 */
package net.synevio.components.network.model.audio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PodcastsResponse(
    @SerialName("playlists")
    val podcasts: List<Podcast>? = null,
)
