package net.synevio.components.screens.playlistdetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun TrackOptionsRowSelectedPreview() {
    // Matches the not-playing row preview except that playing is true.
    TrackOptionsRow(
        episode = PreviewData.podcastEpisode1,
        playing = true,
        onMoreClick = { },
        onTogglePlayPause = { },
    )
}
