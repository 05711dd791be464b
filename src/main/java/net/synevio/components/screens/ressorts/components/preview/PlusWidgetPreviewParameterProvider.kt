/*
 * Builds four preview variants of the FPlus ressort widget by cutting its child list to the first
 * one, two, three and four entries.
 */
package net.synevio.components.screens.ressorts.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.screens.ressorts.state.RessortWidgetType
import net.synevio.components.screens.ressorts.state.UiFeedItem
import kotlin.sequences.sequenceOf

class PlusWidgetPreviewParameterProvider : PreviewParameterProvider<UiFeedItem.RessortWidget<RessortWidgetType.FPlus>> {

    /**
     * Copy happens at both levels because children sits inside type; n beyond the list size keeps
     * all children, and a negative n makes take throw IllegalArgumentException.
     */
    private fun takeChildren(widget: UiFeedItem.RessortWidget<RessortWidgetType.FPlus>, n: Int) = widget.copy(
        type = widget.type.copy(
            children = widget.type.children.take(n),
        ),
    )

    override val values = sequenceOf(
        takeChildren(PreviewData.plusWidget, 1),
        takeChildren(PreviewData.plusWidget, 2),
        takeChildren(PreviewData.plusWidget, 3),
        takeChildren(PreviewData.plusWidget, 4),
    )
}
