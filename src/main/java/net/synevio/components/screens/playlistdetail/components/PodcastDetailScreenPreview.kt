package net.synevio.components.screens.playlistdetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun PodcastDetailScreenPreview() {
    // playingArticleId comes from podcastEpisode1, and the trailing null and false are positional,
    // so they must stay in parameter order.
    PodcastDetailScreen(
        episodes = PreviewData.podcastEpisodes,
        playingArticleId = PreviewData.podcastEpisode1.articleId,
        onPodcastDetailUserEvent = { },
        null,
        false,
    )
}
