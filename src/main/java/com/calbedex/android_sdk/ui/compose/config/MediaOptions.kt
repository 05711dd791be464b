package com.calbedex.android_sdk.ui.compose.config

/**
 * Media poster options with sensible defaults.
 *
 * @property videoPosterEnabled Show the first video frame as poster image before the video is downloaded and starts playing.
 * @property gifPosterEnabled Show the first gif frame as poster image before the gif is downloaded and starts playing.
 */
data class MediaOptions (
    val videoPosterEnabled: Boolean = false,
    val gifPosterEnabled: Boolean = false
)
