/*
 * Provides theme package teaser previews as four named flag combinations over one shared article.
 * getDisplayName maps a preview index back to the label of its combination.
 */
package net.synevio.components.screens.ressorts.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.entities.article.Article

class ThemePackageTeaserPreviewParameterProvider: PreviewParameterProvider<ThemePackageTeaserPreviewParameterProvider.Data> {

    data class Data(
        val trimmed: Boolean,
        val onlyTeaserInRowOnTablet: Boolean,
        val usedOnColoredBackground: Boolean,
        val article: Article.Full = net.synevio.components.screens.PreviewData.article
    )

    /**
     * The keys sort to Full teaser, Full teaser premium widget, Standalone teaser tablet, Trimmed
     * teaser, so the trimmed case written second is index 3.
     */
    private val data = sortedMapOf(
        "Full teaser" to Data(
            trimmed = false,
            onlyTeaserInRowOnTablet = false,
            usedOnColoredBackground = false
        ),
        "Trimmed teaser" to Data(
            trimmed = true,
            onlyTeaserInRowOnTablet = false,
            usedOnColoredBackground = false
        ),
        "Standalone teaser tablet" to Data(
            trimmed = false,
            onlyTeaserInRowOnTablet = true,
            usedOnColoredBackground = false
        ),
        "Full teaser premium widget" to Data(
            trimmed = false,
            onlyTeaserInRowOnTablet = false,
            usedOnColoredBackground = true
        )
    )

    override val values = data.values.asSequence()

    fun getDisplayName(index: Int): String? {
        /**
         * This reads the keys in the same sorted order as values, and an index outside 0..3 makes
         * elementAt throw.
         */
        return data.keys.elementAt(index)
    }
}
