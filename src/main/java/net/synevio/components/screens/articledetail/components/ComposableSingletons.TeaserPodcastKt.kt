/*
 * Holds a composable lambda that previews a podcast teaser from the preview article's image
 * together with podcast parameters.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewData

internal object `ComposableSingletons$TeaserPodcastKt` {
    val `lambda$926952256`: @Composable () -> Unit = {
        val image = PreviewData.article.teaserIllustration?.image
        if (image != null) {
            // Drawn only when an image exists. PodcastParams receives the string 1:40:42, false
            // and a no-op callback, alongside a one-by-one ratio and zero dp.
            TeaserPodcast(image, Image.Ratio.ONE_BY_ONE, null, true, 0.dp, {
            }, PodcastParams(
                "1:40:42",
                false,
                {
                }
            ))
        }
    }
}
