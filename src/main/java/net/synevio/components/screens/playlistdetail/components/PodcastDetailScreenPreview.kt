package net.synevio.components.screens.playlistdetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun PodcastDetailScreenPreview() {
    // trackId comes from podcastEpisode1, and the trailing null and false are positional, so they
    // must stay in parameter order.
    PodcastDetailScreen(
        podcastEpisodeList = PreviewData.podcastEpisodes,
        trackId = PreviewData.podcastEpisode1.articleId,
        onBackNavigation = { },
        null,
        false,
    )
}
