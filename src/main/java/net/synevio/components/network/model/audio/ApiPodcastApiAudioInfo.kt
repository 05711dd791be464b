package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

data class ApiPodcastApiAudioInfo(
    @SerializedName("episodeId") val episodeId: String? = null,
    @SerializedName("podcastId") val podcastId: String? = null,
    @SerializedName("summary") val summary: String? = null
) : AudioInfo() {

    /**
     * useFullAudio is ignored, so URL and length always describe the same full audio.
     */
    override fun getUrl(useFullAudio: Boolean): String {
        /* Podcasts always use the full audio */
        return fullUrl
    }

    override fun getLength(useFullAudio: Boolean): Long {
        /* Podcasts always use the full audio */
        return fullLength
    }
}
