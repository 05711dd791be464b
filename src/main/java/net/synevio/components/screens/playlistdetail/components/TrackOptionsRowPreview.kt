package net.synevio.components.screens.playlistdetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun TrackOptionsRowPreview() {
    // Unselected variant of the options row; both callbacks do nothing here.
    TrackOptionsRow(
        podcastEpisode = PreviewData.podcastEpisode1,
        isSelected = false,
        onDismissRequest = { },
        onPlayTrack = { }
    )
}
