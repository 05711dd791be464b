/*
 * Renders TrackTitle for IDE preview with the permission and title of the first sample episode.
 */
package net.synevio.components.screens.playlistdetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun TrackTitlePreview() {
    // The episode title is nullable, so orEmpty passes TrackTitle a non-null string.
    TrackTitle(
        requiredPermission = PreviewData.podcastEpisode1.requiredPermission,
        title = PreviewData.podcastEpisode1.title.orEmpty(),
    )
}
