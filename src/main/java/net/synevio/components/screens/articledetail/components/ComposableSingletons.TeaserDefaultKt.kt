/*
 * Holds a composable lambda that previews a default teaser using the preview article's
 * illustration image.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable

import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewData

internal object `ComposableSingletons$TeaserDefaultKt` {
    val `lambda$-1321031290`: @Composable () -> Unit = {
        val image = PreviewData.article.teaserIllustration?.image
        if (image != null) {
            // Reached only when both the teaser illustration and its image are non-null. It uses a
            // one-by-one ratio, zero dp and a no-op callback.
            TeaserDefault(image, Image.Ratio.ONE_BY_ONE, null, true, 0.dp, {
            })
        }
    }
}
