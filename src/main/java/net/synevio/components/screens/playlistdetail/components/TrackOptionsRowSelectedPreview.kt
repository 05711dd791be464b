package net.synevio.components.screens.playlistdetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun TrackOptionsRowSelectedPreview() {
    // Matches the unselected row preview except that isSelected is true.
    TrackOptionsRow(
        podcastEpisode = PreviewData.podcastEpisode1,
        isSelected = true,
        onDismissRequest = { },
        onPlayTrack = { },
    )
}
