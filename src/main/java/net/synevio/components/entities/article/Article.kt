package net.synevio.components.entities.article

import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.synevio.components.screens.components.MediaBadge

fun Article.Basic.getMediaBadge(
    playingArticleId: String?,
    togglePlayPause: () -> Unit,
): MediaBadge? {
    // A podcast article always gets a Podcast badge, even if it also has a teaserBadge.
    if (this is Article.Full && isPodcastArticle()) {
        // A missing length becomes zero seconds and is shown as "00:00".
        val duration =
            (podcastAudioInfo?.lengthInSeconds ?: 0L).toDuration(DurationUnit.SECONDS)
        // Hours appear only when nonzero. For example, 3725 s gives "01:02:05" and 125 s gives
        // "02:05".
        val label =
            duration.toComponents { hours, minutes, seconds, _ ->
                if (hours > 0) {
                    String.format(
                        Locale.getDefault(),
                        "%02d:%02d:%02d",
                        hours,
                        minutes,
                        seconds,
                    )
                } else {
                    String.format(
                        Locale.getDefault(),
                        "%02d:%02d",
                        minutes,
                        seconds,
                    )
                }
            }
        return MediaBadge.Podcast(label, id == playingArticleId, togglePlayPause)
    }
    return when (val badge = teaserBadge) {
        is TeaserBadge.Audio -> MediaBadge.Audio()
        is TeaserBadge.Gallery -> MediaBadge.Gallery(badge.imageCount)
        is TeaserBadge.Interactive -> MediaBadge.Interactive()
        is TeaserBadge.Video -> MediaBadge.Video()
        // Without a teaser badge, non-podcast articles show no badge.
        null -> null
    }
}
