/*
 * Keeps one composable lambda for each of the MediaBadge kinds Video, Gallery, Interactive,
 * Podcast and Audio. Each lambda draws FazMediaBadge on its own with fixed sample values, so each
 * badge can be shown in isolation.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFazMediaBadge {
    val videoBadgePreview: @Composable () -> Unit =
        @Composable {
            FazMediaBadge(MediaBadge.Video())
        }

    val galleryBadgePreview: @Composable () -> Unit =
        @Composable {
            FazMediaBadge(MediaBadge.Gallery(10))
        }

    val interactiveBadgePreview: @Composable () -> Unit =
        @Composable {
            FazMediaBadge(MediaBadge.Interactive())
        }

    val podcastBadgePreview: @Composable () -> Unit =
        @Composable {
            FazMediaBadge(MediaBadge.Podcast("1:40:42", false, {}))
        }

    /**
     * Differs from podcastBadgePreview only by passing true instead of false as the second
     * argument, so both values of that flag can be shown side by side.
     */
    val playingPodcastBadgePreview: @Composable () -> Unit =
        @Composable {
            FazMediaBadge(MediaBadge.Podcast("1:40:42", true, {}))
        }

    val audioBadgePreview: @Composable () -> Unit =
        @Composable {
            FazMediaBadge(MediaBadge.Audio())
        }
}
