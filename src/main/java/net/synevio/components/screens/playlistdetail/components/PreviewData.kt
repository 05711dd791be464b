/*
 * Holds fixed sample episodes used by the Compose previews. Duration and date are plain display
 * strings, not parsed values.
 */
package net.synevio.components.screens.playlistdetail.components

import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.playlistdetail.PodcastEpisodeUiModel

object PreviewData {
    /**
     * This is the only sample with a non-null `requiredPermission`, so it is the one that previews
     * the permission case of the title.
     */
    val podcastEpisode1: PodcastEpisodeUiModel =
        PodcastEpisodeUiModel(
            articleId = "123456789",
            url = "http://www.google.com",
            requiredPermission = FazPermission.READ_PAID_CONTENT,
            title = "Lorem Ipsum",
            duration = "01:22:23",
            date = "Heute"
        )
    /**
     * Samples 2 and 3 have no permission requirement and have titles of different lengths, which
     * lets previews compare title lengths.
     */
    val podcastEpisode2: PodcastEpisodeUiModel =
        PodcastEpisodeUiModel(
            articleId = "234567890",
            url = "http://www.google.com",
            requiredPermission = null,
            title = "Lorem Ipsum dolor sit amet.",
            duration = "00:16:50",
            date = "15.01.2026"
        )
    val podcastEpisode3: PodcastEpisodeUiModel =
        PodcastEpisodeUiModel(
            articleId = "345678901",
            url = "http://www.google.com",
            requiredPermission = null,
            title = "Lorem Ipsum dolor sit.",
            duration = "00:45:22",
            date = "20.02.2026"
        )
    /**
     * This lists all three samples in order 1, 2, 3, for previews that need more than one episode.
     */
    val podcastEpisodes: List<PodcastEpisodeUiModel> =
        listOf(podcastEpisode1, podcastEpisode2, podcastEpisode3)
}
