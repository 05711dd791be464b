/*
 * Renders a gallery teaser: an image with a gallery badge laid over its bottom-left corner,
 * followed by a caption built from the image's source. Only the badge is clickable, and it calls
 * onGalleryClick; gallerySize is passed to the badge's Gallery type.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazImage
import net.synevio.components.screens.components.FazMediaBadge
import net.synevio.components.screens.components.MediaBadge
import net.synevio.components.screens.theme.FazTheme

@Composable
fun TeaserGallery(
    image: Image,
    imageRatio: Image.Ratio,
    extraHorizontalPaddingForCaption: Dp,
    gallerySize: Int,
    onGalleryClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageSize: DpSize? = null,
) {
    Column(modifier) {
        // The Box stacks its children, so the badge, emitted after the image, is drawn on top of
        // it.
        Box {
            FazImage(
                image = image,
                ratio = imageRatio,
                modifier = imageSize?.let {
                    Modifier
                        .width(imageSize.width)
                        .height(imageSize.height)
                } ?: Modifier.fillMaxWidth()
            )
            // Padding comes before clickable in the chain, so the padded margin around the badge
            // does not take clicks.
            FazMediaBadge(
                type = MediaBadge.Gallery(gallerySize),
                modifier = Modifier
                    .padding(
                        all = dimensionResource(R.dimen.article_detail_image_caption_icon_padding)
                    )
                    .align(Alignment.BottomStart)
                    .clickable(onClick = onGalleryClick)
            )
        }
        // Caption gets null as its first value and only image.source; the same extra padding goes
        // on both sides, with a 10dp gap below the image.
        Caption(
            captionType = CaptionType.CaptionAndSource(null, image.source),
            modifier = Modifier.padding(
                start = extraHorizontalPaddingForCaption,
                top = 10.dp,
                end = extraHorizontalPaddingForCaption,
                bottom = 0.dp
            )
        )
    }
}

@PreviewLightDark
@Composable
private fun TeaserGalleryPreview() {
    FazTheme {
    }
}
