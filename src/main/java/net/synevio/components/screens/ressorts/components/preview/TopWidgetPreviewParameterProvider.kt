/*
 * Previews the top widget with one to five children; each entry copies PreviewData.topWidget,
 * keeps its other fields and cuts the child list.
 */
package net.synevio.components.screens.ressorts.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.screens.ressorts.state.UiFeedItem

class TopWidgetPreviewParameterProvider : PreviewParameterProvider<UiFeedItem.TopWidget> {

    override val values = sequenceOf(
        PreviewData.topWidget.copy(children = PreviewData.topWidget.children.take(1)),
        PreviewData.topWidget.copy(children = PreviewData.topWidget.children.take(2)),
        PreviewData.topWidget.copy(children = PreviewData.topWidget.children.take(3)),
        PreviewData.topWidget.copy(children = PreviewData.topWidget.children.take(4)),
        PreviewData.topWidget.copy(children = PreviewData.topWidget.children.take(5))
    )
}
