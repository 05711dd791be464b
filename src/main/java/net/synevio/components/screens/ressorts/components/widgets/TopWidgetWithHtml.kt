/*
 * Lays out a top feed widget as one padded column: an HTML teaser for the top item's article, then
 * the caller's ad slot, then rows of companion articles. The companion articles are grouped into
 * rows by getTeaserArrangement for WidgetType.TOP_WIDGET_WITH_HTML. Each row's articles become
 * no-image teasers for TeaserRowInWidget. Feed events from the top teaser and from every row go to
 * the same onFeedEvent callback.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.feed.TeaserType
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.teasers.TopHtmlTeaser
import net.synevio.components.screens.ressorts.state.TopWidgetItem
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.FazTheme

@Composable
fun TopWidgetWithHtml(
    topTeaserItem: TopWidgetItem.TopHtmlTeaser,
    companionArticles: List<Article.Full>,
    adContent: @Composable () -> Unit,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column's children appear top to bottom in call order, so the spacing resource separates
    // the teaser, the ad and each companion row.
    Column(
        modifier = modifier
            .padding(dimensionResource(R.dimen.teaser_default_horizontal_margin)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.common_vertical_margin_between_elements)),
        horizontalAlignment = Alignment.Start,
    ) {
        TopHtmlTeaser(
            topTeaserItem.article,
            onFeedEvent,
        )

        adContent()

        // Each inner list of the arrangement is one row, and the outer list's order is the row
        // order.
        val arrangement = getTeaserArrangement(WidgetType.TOP_WIDGET_WITH_HTML, companionArticles)
        arrangement.forEachIndexed { index, articles ->
            val items = articles.map {
                // Every companion article is forced to DEFAULT_NO_IMAGE, whatever type it would
                // have elsewhere in the feed, and it reuses the article id as the teaser id.
                UiFeedItem.Teaser(
                    id = it.id,
                    article = it,
                    teaserType = TeaserType.DEFAULT_NO_IMAGE,
                )
            }
            // The row gets its own index together with arrangement.size, so it knows its position
            // among all companion rows.
            TeaserRowInWidget(
                rowIndex = index,
                rowCount = arrangement.size,
                rowItems = items,
                playingArticleId = playingArticleId,
                onFeedEvent = onFeedEvent,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@PreviewFull
@Composable
private fun TopWidgetWithHtmlPreview() {
    // The preview passes no companion articles and an empty ad slot, so it mainly shows the HTML
    // teaser from PreviewData.
    FazTheme {
        TopWidgetWithHtml(
            topTeaserItem = TopWidgetItem.TopHtmlTeaser(
                article = net.synevio.components.screens.PreviewData.article,
            ),
            companionArticles = emptyList(),
            adContent = {},
            playingArticleId = null,
            onFeedEvent = {},
            modifier = Modifier,
        )
    }
}
