/*
 * Models an article's audio as one of two closed variants that share a title, a url and an
 * optional length in seconds.
 */
package net.synevio.components.persistence.model

/**
 * Sealed, so a when over it is exhaustive with just the TTS and Podcast branches.
 */
sealed interface DbAudioInfo {
    val title: String

    val url: String

    /**
     * Nullable in both variants, so callers must handle a missing length.
     */
    val lengthInSeconds: Long?

    data class TTS(
        override val title: String,
        override val url: String,
        override val lengthInSeconds: Long?,
        val teaserUrl: String,
        val teaserLengthInSeconds: Long?,
    ) : DbAudioInfo

    /**
     * Adds episode and podcast ids and an optional summary to the shared fields.
     */
    data class Podcast(
        override val title: String,
        override val url: String,
        override val lengthInSeconds: Long?,
        val episodeId: String,
        val podcastId: String,
        val summary: String?,
    ) : DbAudioInfo

}
