/*
 * Supplies three preview variants of the same commentary widget that differ only in how many
 * articles are kept: the first one, three and six.
 */
package net.synevio.components.screens.ressorts.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.synevio.components.screens.ressorts.state.UiFeedItem
import kotlin.sequences.sequenceOf

class CommentaryWidgetPreviewParameterProvider : PreviewParameterProvider<UiFeedItem.CommentaryWidget> {
    /**
     * take returns the whole list when it is shorter than the count, so with five articles the
     * last two variants would be identical.
     */
    override val values = sequenceOf(
        PreviewData.commentaryWidget.copy(articles = PreviewData.commentaryWidget.articles.take(1)),
        PreviewData.commentaryWidget.copy(articles = PreviewData.commentaryWidget.articles.take(3)),
        PreviewData.commentaryWidget.copy(articles = PreviewData.commentaryWidget.articles.take(6)))
}
