/*
 * Renders a purchase compass feed item as a clickable teaser column. The column holds an image
 * built from the item's single image URL, with the overline tag, title and teaser text stacked
 * beneath it. Tapping anywhere in the column sends an OpenUrl pager event carrying the item's url
 * through onFeedEvent, so the caller decides how to navigate. Callers set the image ratio, the
 * image width and an optional horizontal inset for the text, and the preview renders
 * provider-supplied combinations of these inside FazTheme.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.ImageDisplayType
import net.synevio.components.entities.article.ImageUrls
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazImage
import net.synevio.components.screens.components.FazTag
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.Introduction
import net.synevio.components.screens.ressorts.components.elements.Title
import net.synevio.components.screens.ressorts.components.preview.PurchaseCompassTeaserPreviewParameterProvider
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.FazTheme

/**
 * Teaser for a purchase compass item; a click opens the item's URL.
 *
 * @param imageRatio aspect ratio for the image
 * @param imageWidthFraction image width relative to parent composable
 * @param applyHorizontalPaddingOnTextBlock adds extra horizontal padding to the text elements
 */
@Composable
fun PurchaseCompassTeaser(
    purchaseCompassItem: UiFeedItem.PurchaseCompassItem,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
    imageRatio: Image.Ratio = Image.Ratio.SIXTEEN_BY_NINE,
    imageWidthFraction: Float = 1f,
    applyHorizontalPaddingOnTextBlock: Boolean = false,
) {
    // The inset is applied only to the three text elements, never to the image, so with the flag
    // off the text lines up with the column edge.
    val textPadding =
        if (applyHorizontalPaddingOnTextBlock) dimensionResource(R.dimen.teaser_default_extra_horizontal_padding_for_text)
        else 0.dp
    // Keyed on both URL and ratio, so ImageUrls is rebuilt only when either one changes rather
    // than on every recomposition.
    val imagesUrl: ImageUrls = remember(purchaseCompassItem.imageUrl, imageRatio) {
        ImageUrls.createFromSingleUrl(
            url = purchaseCompassItem.imageUrl,
            imageRatio = imageRatio,
        )
    }
    // Keyed on the callback and the item, so the same click handler is reused across
    // recompositions while neither changes.
    val onClick = remember(onFeedEvent, purchaseCompassItem) {
        { onFeedEvent(FeedEvent.Pager.OpenUrl(purchaseCompassItem.url)) }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.clickable(onClick = onClick)
    ) {
        // The Image wraps only the derived URLs and leaves its six other nullable fields null. A
        // width fraction of 0.5 makes the image span half the column width.
        FazImage(
            image = Image(imagesUrl, null, null, null, null, null, null, ImageDisplayType.DEFAULT),
            ratio = imageRatio,
            modifier = Modifier.fillMaxWidth(imageWidthFraction)
        )
        // Fixed gaps separate each element from the one above: 15dp between image and tag, then
        // 8dp before the title and before the introduction.
        FazTag(
            null,
            purchaseCompassItem.overline,
            Modifier
                .padding(top = 15.dp)
                .padding(horizontal = textPadding),
            true,
        )
        Title(
            purchaseCompassItem.title,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = textPadding),
        )
        Introduction(
            purchaseCompassItem.teaser,
            false,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = textPadding),
        )
    }
}

/**
 * Each Data entry from the provider yields one preview, and the remembered no-op callback ignores
 * every feed event.
 */
@PreviewFull
@Composable
private fun PurchaseCompassTeaserPreview(
    @PreviewParameter(PurchaseCompassTeaserPreviewParameterProvider::class) data: PurchaseCompassTeaserPreviewParameterProvider.Data,
) {
    FazTheme {
        PurchaseCompassTeaser(
            data.purchaseCompassItem,
            remember { { _ -> } },
            imageRatio = data.imageRatio,
            imageWidthFraction = data.imageWidthFraction,
            applyHorizontalPaddingOnTextBlock = data.applyHorizontalPaddingOnTextBlock,
        )
    }
}
