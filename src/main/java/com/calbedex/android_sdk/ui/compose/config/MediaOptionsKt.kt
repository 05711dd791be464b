/*
 * Keeps one MediaOptions across recompositions, rebuilt only when either poster flag changes.
 */
package com.calbedex.android_sdk.ui.compose.config

import androidx.compose.runtime.Composable

/**
 * Remember [MediaOptions] across recompositions.
 */
@Composable
fun rememberMediaOptions(
    videoPosterEnabled: Boolean = false,
    gifPosterEnabled: Boolean = false
): MediaOptions = androidx.compose.runtime.remember(videoPosterEnabled, gifPosterEnabled) {
    // Both fields are Boolean and passed by position, so reordering them would swap values
    // silently.
    MediaOptions(
        videoPosterEnabled,
        gifPosterEnabled
    )
}
