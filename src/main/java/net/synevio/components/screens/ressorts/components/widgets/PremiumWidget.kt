/*
 * Renders a premium feed widget as a column with the premium background: first the item's links,
 * then its child teasers grouped into rows by getTeaserArrangement with the theme-package layout,
 * then optional HTML. Link clicks and teaser events all leave through the single onFeedEvent
 * callback. playingArticleId is passed unchanged to every row.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazHtml
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.PremiumWidgetLinks
import net.synevio.components.screens.ressorts.components.preview.PreviewData
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
internal fun PremiumWidget(
    feedItem: UiFeedItem.PremiumWidget,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .background(color = AppTheme.colors.background.premium)
                .padding(
                    horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                    vertical = dimensionResource(R.dimen.premium_widget_inner_vertical_padding),
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each clicked link is wrapped as FeedEvent.Pager.OpenLink before it reaches onFeedEvent.
        PremiumWidgetLinks(
            links = feedItem.links,
            onLinkClick = { onFeedEvent(FeedEvent.Pager.OpenLink(it)) },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.premium_widget_padding_between_links_and_teasers)))
        // The arrangement is a list of rows, and each row holds children that carry an article and
        // a teaser type.
        val arrangement = getTeaserArrangement(
            widgetType = WidgetType.THEME_PACKAGE,
            teasers = feedItem.children,
        )
        arrangement.forEachIndexed { i, row ->
            TeaserRowInWidget(
                rowIndex = i,
                rowCount = arrangement.size,
                rowItems =
                    row.map {
                        // Each child becomes a plain Teaser whose id is its article id, so
                        // TeaserRowInWidget gets the same item type a feed teaser has.
                        UiFeedItem.Teaser(
                            id = it.article.id,
                            article = it.article,
                            teaserType = it.teaserType,
                        )
                    },
                playingArticleId = playingArticleId,
                onFeedEvent = onFeedEvent,
            )
            // Spacers go only between rows: with 3 rows, i = 0 and 1 each get one and the last row
            // gets none.
            if (i < arrangement.size - 1) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.premium_widget_padding_between_teaser_rows)))
            }
        }

        Spacer(Modifier.height(20.dp))
        // Null, empty or whitespace-only HTML renders nothing, but the 20 dp spacer above is still
        // added.
        feedItem.adobeTargetHtml?.takeIf { it.isNotBlank() }?.let {
            FazHtml(it)
        }
    }
}

@PreviewFull
@Composable
private fun PremiumWidgetPreview() {
    FazTheme {
        // The preview uses sample data, passes no playing article and ignores every event.
        PremiumWidget(
            feedItem = PreviewData.premiumWidget,
            playingArticleId = null,
            onFeedEvent = {},
        )
    }
}
