/*
 * Draws an article image inside MediaWithCaption and passes through the caption parameters, the
 * modifier and the optional bottom-left badge. The image content depends on whether a size is
 * given. With a size, the image is drawn at exactly that width and height, and the outer modifier
 * is narrowed as the existing note explains. Without one, the image fills the available width at
 * the given ratio, which defaults to one by one.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

import net.synevio.components.entities.article.Image
import net.synevio.components.screens.components.FazImage
import net.synevio.components.screens.components.MediaBadge

@Composable
fun ImageWithCaption(
    image: Image,
    captionParams: CaptionParams,
    modifier: Modifier = Modifier,
    imageRatio: Image.Ratio  = Image.Ratio.ONE_BY_ONE,
    size: DpSize? = null,
    bottomLeftButton: MediaBadge? = null
) {
    // With a fixed image size the caption is constrained to the image's intrinsic width
    MediaWithCaption(
        captionParams,
        if (size != null) modifier.width(IntrinsicSize.Min) else modifier,
        bottomLeftButton
    ) {
        // With a size such as DpSize(120.dp, 80.dp), the image is drawn at 120 by 80 dp. When size
        // is null, the elvis branch draws a full-width image instead.
        size?.let {
            FazImage(
                image,
                imageRatio,
                Modifier
                    .width(it.width)
                    .height(it.height)
            )
        } ?: FazImage(
            image,
            imageRatio,
            Modifier.fillMaxWidth()
        )
    }
}
