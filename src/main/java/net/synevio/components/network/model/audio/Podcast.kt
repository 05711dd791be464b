/*
 * Serializable podcast model mapping JSON keys id, image and items onto properties; all fields are
 * optional, and a missing id becomes a random UUID.
 */
package net.synevio.components.network.model.audio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.UUID
import net.synevio.components.network.model.news.ApiImage

@Serializable
data class Podcast(
    @SerialName("id")
    private var _id: String = "NO_ID",
    val name: String? = null,
    @SerialName("image")
    val podcastTeaserImage: ApiImage? = null,
    val totalDurationInSeconds: Int? = null,
    @SerialName("items")
    val podcastItems: List<PodcastItem>? = null,
    val headerHtml:String? = null
){

    // Replaces the "NO_ID" placeholder with a freshly generated id on first access.
    val id: String
        get() {
            // The UUID is stored back into _id, so later reads agree, and equals and hashCode see
            // the changed value.
            if (_id == "NO_ID") _id = UUID.randomUUID().toString()
            return _id;
        }
}
