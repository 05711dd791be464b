package net.synevio.components.screens.playlistdetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun TrackOptionsRowPreview() {
    // Not-playing variant of the options row; both callbacks do nothing here.
    TrackOptionsRow(
        episode = PreviewData.podcastEpisode1,
        playing = false,
        onMoreClick = { },
        onTogglePlayPause = { }
    )
}
