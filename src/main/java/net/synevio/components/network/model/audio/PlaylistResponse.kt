/*
 * Serializable playlist wrapper whose list stays null when the key is absent.
 */
package net.synevio.components.network.model.audio

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistResponse(
    val playlists: List<Playlist>? = null
)
