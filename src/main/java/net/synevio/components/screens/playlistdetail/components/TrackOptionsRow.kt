/*
 * Lays out a full-width row of controls for one podcast episode: a compact audio badge with the
 * episode duration and a play/pause toggle, an optional date, and a more button pushed to the
 * trailing edge. The row holds no state of its own. The caller supplies the playing flag and both
 * click callbacks, and the row passes them to the badge and the button.
 */
package net.synevio.components.screens.playlistdetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.AudioBadgeDimens
import net.synevio.components.screens.components.FazAudioBadge
import net.synevio.components.screens.components.FazMoreButton
import net.synevio.components.screens.playlistdetail.PodcastEpisodeUiModel
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * The playing flag goes straight to the badge, so after onTogglePlayPause runs the caller must
 * supply a new playing value for the badge to change.
 */
@Composable
internal fun TrackOptionsRow(
    episode: PodcastEpisodeUiModel,
    playing: Boolean,
    onTogglePlayPause: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts 10dp between neighbouring children, the Spacer included. When the episode date
    // is null or blank the date Text is left out, and the gap closes up.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Audio badge (compact)
        FazAudioBadge(
            duration = episode.duration,
            playing = playing,
            onTogglePlayPause = onTogglePlayPause,
            audioBadgeDimens = AudioBadgeDimens.SMALL
        )
        // Date
        episode.date?.takeIf { it.isNotBlank() }?.let { dateText ->
            Text(
                text = dateText,
                style = AppTheme.typography.meta15,
                color = AppTheme.colors.text.primary,
            )
        }
        // A weight of 1f gives the Spacer all the leftover width, which pushes the more button to
        // the end. Because spacedBy still adds 10dp on each side of it, the gap before the button
        // is never less than 20dp.
        Spacer(Modifier.weight(1f))
        // More
        FazMoreButton(onClick = onMoreClick)
    }
}

/**
 * Preview of the paused state, using the first sample episode.
 */
@PreviewFull
@Composable
private fun TrackOptionsRowPreviewDefault() {
    FazTheme {
        TrackOptionsRow(
            episode = PreviewData.podcastEpisode1,
            playing = false,
            onTogglePlayPause = {},
            onMoreClick = {}
        )
    }
}

/**
 * Preview of the playing state, using the second sample episode.
 */
@PreviewFull
@Composable
private fun TrackOptionsRowPreviewPlaying() {
    FazTheme {
        TrackOptionsRow(
            episode = PreviewData.podcastEpisode2,
            playing = true,
            onTogglePlayPause = {},
            onMoreClick = {}
        )
    }
}
