/*
 * Holds two shared composables that render FazAudioBadge with the same sample podcast duration and
 * differ only in showLoadingIndicator.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

import net.synevio.components.screens.audiotab.components.PreviewData

object `ComposableSingletons$FazAudioBadgeKt` {
    /**
     * Idle state with the loading indicator off; the click does nothing.
     */
    internal val `lambda$2040938007`: @Composable (() -> Unit) = {
        FazAudioBadge(
            audioDuration = PreviewData.podcastTeaser1.duration,
            onClick = {},
            showLoadingIndicator = false,
        )
    }

    /**
     * Loading state; the arguments are in a different order than above, which named arguments make
     * irrelevant.
     */
    internal val `lambda$_206565709`: @Composable (() -> Unit) = {
        FazAudioBadge(
            audioDuration = PreviewData.podcastTeaser1.duration,
            showLoadingIndicator = true,
            onClick = {},
        )
    }

}
