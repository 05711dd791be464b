/*
 * Lays out an article content block that pairs one media element with one text element. The public
 * composable looks at the media's image only to choose a layout. On a tablet with a portrait image
 * it uses a side-by-side row with a fixed 335dp square media slot. In every other case it uses a
 * stacked column. The private MediaElement then turns the element type into an image, caption data
 * and an optional badge and passes them to ImageWithCaption; HTML elements are drawn directly, and
 * other types are logged and skipped.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.ImageDisplayType
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazHtml
import net.synevio.components.screens.components.MediaBadge
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.LoggingHelper

/**
 * Log tag for the error MediaElement writes when it skips an unsupported element type.
 */
private const val TAG = "ContentBlockWithTwoElements"

/**
 * Shows [mediaElement] together with [textElement].
 *
 * On tablets, portrait images are placed in a row next to the text; in all other cases
 * the media element is shown above the text.
 */
@Composable
fun ContentBlockWithTwoElements(
    mediaElement: ContentElement,
    textElement: ContentElement.Text,
    onImageClick: (Image) -> Unit,
    onButtonClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // For a gallery, only the first image counts. Html and all other types give null, so they
    // always take the stacked column.
    val image = when (mediaElement) {
        is ContentElement.Interactive -> mediaElement.image
        is ContentElement.Gallery -> mediaElement.images.firstOrNull()
        is ContentElement.ImageElement -> mediaElement.image
        else -> null
    }
    val horizontalPadding = dimensionResource(id = R.dimen.article_detail_horizontal_padding)
    if (isTablet() && image?.displayType == ImageDisplayType.PORTRAIT) { // Use special handling for portrait images on tablets.
        Row(
            modifier = modifier
                .background(AppTheme.colors.background.primary)
                .padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.common_horizontal_margin_between_elements)),
            verticalAlignment = Alignment.Top
        ) {
            // The fixed square slot matches the one-by-one ratio MediaElement applies to any
            // display type other than DEFAULT, so a portrait image shows as 335 by 335dp.
            MediaElement(mediaElement, size = DpSize(335.dp, 335.dp), onImageClick, onButtonClick = onButtonClick)

            // The 18dp top inset applies only in the row layout, where the text sits beside the
            // image instead of below it.
            ContentText(
                textElement.html,
                onLinkClick,
                modifier = Modifier.padding(top = 18.dp)
            )
        }
    } else { // Regular layout for all other cases.
        Column(
            modifier = modifier.background(AppTheme.colors.background.primary),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.common_vertical_margin_between_elements)),
            horizontalAlignment = Alignment.Start
        ) {
            // The media gets a fixed 20dp side inset, and the caption adds the rest of the screen
            // padding so its text lines up with the body text. For example, if the padding
            // resolved to 24dp, the caption would get 4dp more.
            MediaElement(
                mediaElement,
                size = null,
                onImageClick,
                Modifier
                    .padding(horizontal = 20.dp),
                extraHorizontalCaptionPadding = horizontalPadding - 20.dp,
                onButtonClick = onButtonClick
            )

            ContentText(
                textElement.html,
                onLinkClick,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
            )
        }
    }
}

/**
 * Draws one media element at the given size, or unsized when size is null, and reports taps on its
 * image through onImageClick. Galleries show their first image with a badge holding the image
 * count. Interactive elements get a badge wired to onButtonClick, and plain images get no badge.
 */
@Composable
private fun MediaElement(
    mediaElement: ContentElement,
    size: DpSize?,
    onImageClick: (Image) -> Unit,
    modifier: Modifier = Modifier,
    extraHorizontalCaptionPadding: Dp = 0.dp,
    onButtonClick: (() -> Unit)? = null
) {
    val (image, captionType, badge) = when (mediaElement) {
        is ContentElement.Interactive -> Triple(mediaElement.image, CaptionType.CaptionAndSource(mediaElement.tag, mediaElement.title), MediaBadge.Interactive(onButtonClick))
        is ContentElement.Gallery -> {
            // An empty gallery returns without drawing anything, so the caller's layout shows only
            // the text.
            val image = mediaElement.images.firstOrNull() ?: return
            Triple(image, CaptionType.CaptionAndSource(mediaElement.tag, mediaElement.title), MediaBadge.Gallery(mediaElement.images.size, onButtonClick))
        }
        is ContentElement.ImageElement -> Triple(mediaElement.image, CaptionType.CaptionAndSource(mediaElement.image.caption, mediaElement.image.source), null)
        is ContentElement.Html -> {
            // HTML is drawn as it is and ignores size, modifier and the click handlers.
            FazHtml(mediaElement.html, Modifier, true, true)
            return
        }
        else -> {
            // Unsupported types are logged as errors and draw nothing.
            LoggingHelper.e(TAG, "Elements with type ${mediaElement::class.simpleName} are IGNORED here, because we don't need to consider any special layout variant for them.")
            return
        }
    }

    // When the chosen image is absent, nothing is drawn.
    if (image != null) {
        // Images with the DEFAULT display type keep their original aspect ratio. Every other
        // display type, portrait included, is shown square.
        ImageWithCaption(
            image,
            CaptionParams(captionType, extraHorizontalPadding = extraHorizontalCaptionPadding),
            modifier = modifier.clickable { onImageClick(image) },
            imageRatio = if (image.displayType == ImageDisplayType.DEFAULT) Image.Ratio.ORIGINAL_ASPECT_RATIO else Image.Ratio.ONE_BY_ONE,
            size = size,
            bottomLeftButton = badge
        )
    }
}

/**
 * Previews an interactive element with sample HTML text. Which layout appears depends on isTablet
 * and on the display type of the sample image.
 */
@PreviewFull
@Composable
private fun ContentBlockWithTwoElementsPreview() {
    FazTheme {
        ContentBlockWithTwoElements(
            ContentElement.Interactive(false, PreviewData.article.teaserIllustration?.image!!, "Tag", "Titel", "https://www.example.com"),
            ContentElement.Text(false, PreviewData.HTML),
            {},
            {},
            { _ -> }
        )
    }
}
