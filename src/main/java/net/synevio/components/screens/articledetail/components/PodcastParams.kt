package net.synevio.components.screens.articledetail.components

/**
 * Configuration parameters for podcast playback in article detail screens.
 *
 * @param podcastDuration Duration of the podcast, null if not available
 * @param isPlaying Indicates if the podcast is currently playing or paused
 * @param onPlayOrPause Callback to handle play/pause button interactions
 */
data class PodcastParams(
    val podcastDuration: String?,
    val isPlaying: Boolean,
    val onPlayOrPause: () -> Unit,
)
