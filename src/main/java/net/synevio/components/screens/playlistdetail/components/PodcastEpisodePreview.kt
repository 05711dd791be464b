package net.synevio.components.screens.playlistdetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun PodcastEpisodePreview() {
    // Not-playing state; the empty lambdas mean more and play/pause clicks do nothing.
    PodcastEpisode(
        episode = PreviewData.podcastEpisode1,
        playing = false,
        onMoreClick = { },
        onTogglePlayPause = { },
    )
}
