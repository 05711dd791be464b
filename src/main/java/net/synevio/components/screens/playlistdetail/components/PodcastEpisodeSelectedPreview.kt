package net.synevio.components.screens.playlistdetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun PodcastEpisodeSelectedPreview() {
    // Same episode as the unselected preview, so only isSelected differs between them.
    PodcastEpisode(
        podcastEpisode = PreviewData.podcastEpisode1,
        isSelected = true,
        onDismissRequest = { },
        onRowClick = { },
    )
}
