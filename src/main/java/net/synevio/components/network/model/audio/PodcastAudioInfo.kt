package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

/**
 * The superclass is built with defaults, so URL and length come only from the inherited "url" and
 * "length" JSON keys.
 */
data class PodcastAudioInfo(
	@SerializedName("episodeId")
	val episodeId: String? = null,
	@SerializedName("podcastId")
	val podcastId: String? = null,
	@SerializedName("summary")
	val summary: String? = null
) : AudioInfo() {

    // Podcasts always use the full audio, regardless of the flag
    override fun getLength(useFullAudio: Boolean) = fullLength

    override fun getUrl(useFullAudio: Boolean) = fullUrl
}
