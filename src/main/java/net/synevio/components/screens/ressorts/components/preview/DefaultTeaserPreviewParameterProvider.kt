/*
 * Feeds teaser previews with a Data bundle of article, image ratio, width fraction and a padding
 * flag; each of the four values changes at most one field from the defaults.
 */
package net.synevio.components.screens.ressorts.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class DefaultTeaserPreviewParameterProvider : PreviewParameterProvider<DefaultTeaserPreviewParameterProvider.Data> {
    /**
     * Defaults let a variant name only what it changes, e.g. Data(imageWidthFraction = 2f / 3f)
     * keeps sixteen-by-nine and no padding.
     */
    data class Data(
        val article: Article.Full = net.synevio.components.screens.PreviewData.article,
        val imageRatio: Image.Ratio = Image.Ratio.SIXTEEN_BY_NINE,
        val imageWidthFraction: Float = 1f,
        val applyHorizontalPaddingOnTextBlock: Boolean = false
    )

    override val values: Sequence<Data> = sequenceOf(
        Data(),
        Data(imageRatio = Image.Ratio.TWENTY_ONE_BY_NINE),
        Data(imageWidthFraction = 2f / 3f),
        Data(applyHorizontalPaddingOnTextBlock = true),
    )
}
