/*
 * Feeds previews of the ressort widget header with the widget types of five preview widgets, each
 * keyed by a label that getDisplayName returns for a preview index.
 */
package net.synevio.components.screens.ressorts.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.screens.ressorts.state.RessortWidgetType

class RessortWidgetHeaderPreviewParameterProvider : PreviewParameterProvider<RessortWidgetType> {

    /**
     * sortedMapOf orders entries by key, not as written, so "Generic" is index 1; values and
     * getDisplayName share that order.
     */
    private val data = sortedMapOf<String, RessortWidgetType>(
        "Generic" to PreviewData.ressortWidget.type,
        "Premium" to PreviewData.premiumRessortModule.type,
        "FAZ+" to PreviewData.plusWidget.type,
        "New Articles" to PreviewData.newArticlesWidget.type,
        "Purchase Compass" to PreviewData.purchaseCompass.type
    )

    override val values = data.values.asSequence()

    fun getDisplayName(index: Int): String? {
        // elementAt throws for an index outside 0..4 rather than returning null.
        return data.keys.elementAt(index)
    }
}
