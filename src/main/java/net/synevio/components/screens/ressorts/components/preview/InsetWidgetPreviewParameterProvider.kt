package net.synevio.components.screens.ressorts.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.screens.ressorts.state.UiFeedItem
import kotlin.sequences.sequenceOf

class InsetWidgetPreviewParameterProvider : PreviewParameterProvider<UiFeedItem.InsetWidget> {
    /**
     * Shows the widget as given and once as editorial content (no highlighted background).
     */
    override val values = sequenceOf(
        PreviewData.insetWidget,
        PreviewData.insetWidget.copy(isEditorialContent = true),
    )
}
