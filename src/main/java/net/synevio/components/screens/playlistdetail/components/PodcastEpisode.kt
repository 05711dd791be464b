/*
 * Shows one podcast episode in the playlist detail screen: a title headline, a row of track
 * options, then a divider, stacked top to bottom and aligned to the start. The caller owns
 * playback state and passes in `playing` plus the two click callbacks, so the composable keeps no
 * state of its own. Two previews draw the same sample episode, once paused and once playing.
 */
package net.synevio.components.screens.playlistdetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.playlistdetail.PodcastEpisodeUiModel
import net.synevio.components.screens.theme.FazTheme

/**
 * A null title is shown as an empty string, and `requiredPermission` is passed on to `TrackTitle`
 * unchanged.
 */
@Composable
fun PodcastEpisode(
    episode: PodcastEpisodeUiModel,
    playing: Boolean,
    onTogglePlayPause: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this Column; the inner Spacers start from a fresh
    // `Modifier`, so the caller's padding or size is not applied to them again.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // HeadLine
        TrackTitle(requiredPermission = episode.requiredPermission, title = episode.title ?: "")

        // The gaps are fixed: 10dp between title and options, and 20dp before the divider.
        Spacer(modifier = Modifier.height(10.dp))

        // Details
        TrackOptionsRow(
            episode = episode,
            playing = playing,
            onTogglePlayPause = onTogglePlayPause,
            onMoreClick = onMoreClick
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The divider sits at the bottom of every episode, so episodes stacked in a list are
        // separated without extra code.
        FazDivider()
    }
}

@PreviewFull
@Composable
private fun PodcastEpisodePreviewDefault() {
    FazTheme {
        PodcastEpisode(
            episode = PreviewData.podcastEpisode1,
            playing = false,
            onTogglePlayPause = {},
            onMoreClick = {}
        )
    }
}

/**
 * This preview differs from the default one only in `playing = true`, which shows the playing
 * state of the options row.
 */
@PreviewFull
@Composable
private fun PodcastEpisodePreviewPlaying() {
    FazTheme {
        PodcastEpisode(
            episode = PreviewData.podcastEpisode1,
            playing = true,
            onTogglePlayPause = {},
            onMoreClick = {}
        )
    }
}
