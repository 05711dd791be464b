/*
 * Holds a composable lambda that previews a gallery teaser using the preview article's
 * illustration image at a sixteen-by-nine ratio.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewData

internal object `ComposableSingletons$TeaserGalleryKt` {
    val `lambda$-842766556`: @Composable () -> Unit = {
        val image = PreviewData.article.teaserIllustration?.image
        if (image != null) {
            // Draws nothing when the image is null. Otherwise it passes zero dp, 18 as the count
            // argument, a no-op callback, the plain Modifier and null.
            TeaserGallery(image, Image.Ratio.SIXTEEN_BY_NINE, 0.dp, 18, {
            }, Modifier, null)
        }
    }
}
