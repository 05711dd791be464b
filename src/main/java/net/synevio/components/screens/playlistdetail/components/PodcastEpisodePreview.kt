package net.synevio.components.screens.playlistdetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun PodcastEpisodePreview() {
    // Unselected state; the empty lambdas mean dismiss and row clicks do nothing.
    PodcastEpisode(
        podcastEpisode = PreviewData.podcastEpisode1,
        isSelected = false,
        onDismissRequest = { },
        onRowClick = { },
    )
}
