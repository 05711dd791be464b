/*
 * Maps audio-related API models (ads, TTS info, podcasts and topic-teaser audio) to domain types.
 * Each mapper returns null when a field it needs is missing.
 */
package net.synevio.components.network.mapper

import net.synevio.components.entities.article.AudioInfo
import net.synevio.components.logic.models.common.AudioAd
import net.synevio.components.network.model.audio.ApiAudioAd
import net.synevio.components.network.model.audio.ApiAudioInfo
import net.synevio.components.network.model.snacks.ApiSnacksTeaser

/**
 * A null or blank url drops the ad. length and title pass through unchecked.
 */
fun ApiAudioAd.toDomainModel(): AudioAd? =
    if (url.isNullOrBlank()) null
    else AudioAd(url = url, length = length, title = title)

/**
 * Each `?: return null` in the argument list exits before the object is built. A missing title,
 * full URL or teaser URL gives null, while missing lengths are allowed.
 */
fun ApiAudioInfo.TTS.toDomainModel(): AudioInfo.TTS? {
    return AudioInfo.TTS(
        title = title ?: return null,
        url = fullUrl ?: return null,
        lengthInSeconds = fullLengthSeconds,
        teaserUrl = teaserUrl ?: return null,
        teaserLengthInSeconds = teaserLengthSeconds,
    )
}
/**
 * Title, full URL, episodeId and podcastId are required. The length and summary may be null.
 */
fun ApiAudioInfo.Podcast.toDomainModel(): AudioInfo.Podcast? {
    return AudioInfo.Podcast(
        title = title ?: return null,
        url = fullUrl ?: return null,
        lengthInSeconds = fullLengthSeconds,
        episodeId = episodeId ?: return null,
        podcastId = podcastId ?: return null,
        summary = summary,
    )
}

/**
 * The title comes from the caller, not the payload. Lengths are converted with toLong and stay
 * null when absent.
 */
fun ApiSnacksTeaser.MyTopicsAudioInfo.toDomainModel(title: String): AudioInfo.TTS? {
    return AudioInfo.TTS(
        title = title,
        url = url ?: return null,
        lengthInSeconds = lengthInSeconds?.toLong(),
        teaserUrl = teaserUrl ?: return null,
        teaserLengthInSeconds = teaserLengthInSeconds?.toLong(),
    )
}
