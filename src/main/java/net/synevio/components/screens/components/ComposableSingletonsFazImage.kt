/*
 * Keeps two reusable composable lambdas that draw FazImage from PreviewData.article's sample
 * images, one at a wide ratio and one square.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewData

internal object ComposableSingletonsFazImage {
    val teaserImagePreview: @Composable () -> Unit =
        @Composable {
            // If the teaser illustration or its image is null, the let block is skipped and
            // nothing is drawn.
            PreviewData.article.teaserIllustration?.image?.let {
                FazImage(it, Image.Ratio.SIXTEEN_BY_NINE)
            }
        }

    val authorImagePreview: @Composable () -> Unit =
        @Composable {
            // Uses only the first author's image, so a null or empty author list draws nothing.
            PreviewData.article.authors?.firstOrNull()?.image?.let {
                FazImage(it, Image.Ratio.ONE_BY_ONE)
            }
        }
}
