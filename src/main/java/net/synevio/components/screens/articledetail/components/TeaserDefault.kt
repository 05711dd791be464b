/*
 * Shows an article teaser image whose caption text and source both come from the image itself, by
 * delegating to ImageWithCaption. The caller owns the caption's expanded state: it passes
 * captionExpanded in and must update it when onToggleCaption fires. A preview stacks a collapsed
 * and an expanded teaser.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.FazTheme

@Composable
fun TeaserDefault(
    image: Image,
    imageRatio: Image.Ratio,
    imageSize: DpSize?,
    captionExpanded: Boolean,
    extraHorizontalPaddingForCaption: Dp,
    onToggleCaption: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caption type is always CaptionAndSource built from image.caption and image.source, so
    // callers cannot supply other caption text. Ratio, size and caption padding are passed through
    // unchanged.
    ImageWithCaption(
        modifier = modifier,
        image = image,
        captionParams =
        CaptionParams(
            captionType = CaptionType.CaptionAndSource(image.caption, image.source),
            captionExpanded = captionExpanded,
            extraHorizontalPadding = extraHorizontalPaddingForCaption,
            onToggleCaption = onToggleCaption,
        ),
        imageRatio = imageRatio,
        size = imageSize,
    )
}

@PreviewLightDark
@Composable
private fun TeaserDefaultPreview() {
    FazTheme {
        Column {
            // The preview requires PreviewData.article to have a teaser illustration with an
            // image, because of the non-null assertion.
            TeaserDefault(
                image = PreviewData.article.teaserIllustration?.image!!,
                imageRatio = Image.Ratio.SIXTEEN_BY_NINE,
                imageSize = DpSize(100.dp, 200.dp),
                extraHorizontalPaddingForCaption = 50.dp,
                captionExpanded = false,
                onToggleCaption = {},
            )
            // This call matches the first except for captionExpanded = true, so the two show the
            // collapsed and expanded caption one above the other.
            TeaserDefault(
                image = PreviewData.article.teaserIllustration?.image!!,
                imageRatio = Image.Ratio.SIXTEEN_BY_NINE,
                imageSize = DpSize(100.dp, 200.dp),
                extraHorizontalPaddingForCaption = 50.dp,
                captionExpanded = true,
                onToggleCaption = {},
            )
        }
    }
}
