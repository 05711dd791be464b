/*
 * Models audio metadata decoded from JSON with kotlinx.serialization as a sealed interface whose
 * two variants share full and teaser URLs and lengths. Podcast adds identifiers and a summary, and
 * TTS picks the full or teaser value by one flag.
 */
package net.synevio.components.network.model.audio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface ApiAudioInfo {
    /**
     * JSON key "url" fills fullUrl and "length" fills fullLengthSeconds, and each variant repeats
     * these names on its overrides.
     */
    @SerialName("url") val fullUrl: String?
    @SerialName("length") val fullLengthSeconds: Long?
    val title: String?
    val teaserUrl: String?
    @SerialName("teaserLength") val teaserLengthSeconds: Long?

    @Serializable
    data class Podcast(
        @SerialName("url") override val fullUrl: String? = null,
        @SerialName("length") override val fullLengthSeconds: Long? = null,
        override val title: String? = null,
        override val teaserUrl: String? = null,
        @SerialName("teaserLength") override val teaserLengthSeconds: Long? = null,
        val episodeId: String? = null,
        val podcastId: String? = null,
        val summary: String? = null,
    ) : ApiAudioInfo

    @Serializable
    data class TTS(
        @SerialName("url") override val fullUrl: String? = null,
        @SerialName("length") override val fullLengthSeconds: Long? = null,
        override val title: String? = null,
        override val teaserUrl: String? = null,
        @SerialName("teaserLength") override val teaserLengthSeconds: Long? = null,
    ) : ApiAudioInfo {
        /**
         * There is no fallback, so getLength(false) returns null when teaserLengthSeconds is null,
         * even if fullLengthSeconds is 120.
         */
        fun getLength(useFullAudio: Boolean) = if (useFullAudio) {
            fullLengthSeconds
        } else {
            teaserLengthSeconds
        }

        fun getUrl(useFullAudio: Boolean) = if (useFullAudio) {
            fullUrl
        } else {
            teaserUrl
        }
    }
}
