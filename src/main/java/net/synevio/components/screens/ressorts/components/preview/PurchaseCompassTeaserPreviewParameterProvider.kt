/*
 * Supplies Compose previews of the purchase compass teaser with four parameter sets: the
 * all-defaults baseline, then three variants that each change one field (image ratio, image width
 * fraction or text block padding) and leave the rest at their defaults.
 */
package net.synevio.components.screens.ressorts.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.ressorts.state.UiFeedItem

class PurchaseCompassTeaserPreviewParameterProvider: PreviewParameterProvider<PurchaseCompassTeaserPreviewParameterProvider.Data> {

    data class Data(
        val purchaseCompassItem: UiFeedItem.PurchaseCompassItem = PreviewData.purchaseCompassItem1,
        val imageRatio: Image.Ratio = Image.Ratio.SIXTEEN_BY_NINE,
        val imageWidthFraction: Float = 1f,
        val applyHorizontalPaddingOnTextBlock: Boolean = false
    )

    override val values = sequenceOf(
        Data(),
        Data(imageRatio = Image.Ratio.TWENTY_ONE_BY_NINE),
        Data(imageWidthFraction = 2f / 3f),
        Data(applyHorizontalPaddingOnTextBlock = true)
    )
}
