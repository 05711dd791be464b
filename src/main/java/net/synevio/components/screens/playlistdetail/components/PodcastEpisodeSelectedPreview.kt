package net.synevio.components.screens.playlistdetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun PodcastEpisodeSelectedPreview() {
    // Same episode as the not-playing preview, so only playing differs between them.
    PodcastEpisode(
        episode = PreviewData.podcastEpisode1,
        playing = true,
        onMoreClick = { },
        onTogglePlayPause = { },
    )
}
