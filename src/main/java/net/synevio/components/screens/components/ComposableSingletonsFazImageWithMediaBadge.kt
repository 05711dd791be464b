/*
 * Keeps two composable lambdas that draw FazImageWithMediaBadge over sample images from
 * PreviewData.article. One pairs the wide teaser image with an interactive badge, and the other
 * pairs a square author image with a podcast badge.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewData

internal object ComposableSingletonsFazImageWithMediaBadge {
    val interactiveBadgePreview: @Composable () -> Unit =
        @Composable {
            // Draws nothing when the teaser illustration or its image is null.
            PreviewData.article.teaserIllustration?.image?.let {
                FazImageWithMediaBadge(
                    it,
                    Image.Ratio.SIXTEEN_BY_NINE,
                    MediaBadge.Interactive()
                )
            }
        }

    val podcastBadgePreview: @Composable () -> Unit =
        @Composable {
            PreviewData.article.authors?.firstOrNull()?.image?.let {
                FazImageWithMediaBadge(
                    it,
                    Image.Ratio.ONE_BY_ONE,
                    MediaBadge.Podcast("12:34", false, {})
                )
            }
        }
}
