/*
 * Models article audio: TTS pairs a full track with a teaser track, and Podcast adds episode and
 * podcast ids and an optional summary.
 */
package net.synevio.components.entities.article

interface AudioInfo {
    val title: String
    val url: String
    val lengthInSeconds: Long?

    data class TTS(
        override val title: String,
        override val url: String,
        override val lengthInSeconds: Long?,
        val teaserUrl: String,
        val teaserLengthInSeconds: Long?,
    ) : AudioInfo {
        // Picks the full or the teaser url. Pass the same flag to getLength so the length matches
        // the chosen track.
        fun getUrl(useFullAudio: Boolean) = if (useFullAudio) url else teaserUrl

        fun getLength(useFullAudio: Boolean) = if (useFullAudio) lengthInSeconds else teaserLengthInSeconds
    }

    data class Podcast(
        override val title: String,
        override val url: String,
        override val lengthInSeconds: Long?,
        val episodeId: String,
        val podcastId: String,
        val summary: String?,
    ) : AudioInfo
}
