/*
 * Holds composable lambdas that each render PodcastItem from PreviewData.podcastTeaser1, with a
 * click handler that does nothing.
 */
package net.synevio.components.screens.audiotab.components

import androidx.compose.runtime.Composable

// Preview content for PodcastItem
object `ComposableSingletons$PodcastItemKt` {

    internal val `lambda$-324120852`: @Composable () -> Unit = {
        PodcastItem(PreviewData.podcastTeaser1, onClick = {})
    }

    /**
     * Renders a copy of the teaser with isNew and isUpdated both set to true, so both flags show
     * at once.
     */
    internal val `lambda$-272213184`: @Composable () -> Unit = {
        val data = PreviewData.podcastTeaser1
        PodcastItem(
            data.copy(
                isNew = true,
                isUpdated = true,
            ),
            onClick = {}
        )
    }
}
