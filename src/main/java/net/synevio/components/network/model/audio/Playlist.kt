/*
 * Decodes a playlist, mapping the JSON keys id, image and items onto renamed properties. A missing
 * id falls back to the placeholder default, and a missing image or item list stays null.
 */
package net.synevio.components.network.model.audio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.synevio.components.network.model.news.ApiImage
import java.util.UUID

@Serializable
data class Playlist(
    @SerialName("id")
    private var _id: String = "NO_ID",
    val name: String? = null,
    @SerialName("image")
    val teaserImage: ApiImage? = null,
    val totalDurationInSeconds: Int = 0,
    @SerialName("items")
    val playlistItems: List<ApiPlaylistItem>? = null,
) {
    // Replaces the placeholder id with a generated one on first access
    val id: String
        get() {
            // A server id that literally equals "NO_ID" is also replaced.
            if (_id == "NO_ID") {
                // The UUID is stored back into _id, so every later read returns this same value.
                _id = UUID.randomUUID().toString()
            }
            return _id
        }
}
