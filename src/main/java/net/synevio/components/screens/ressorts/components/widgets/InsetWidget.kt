/*
 * Renders a feed block of article teasers when the item has any articles. It draws a centered
 * column with an optional uppercase heading, then hands the article ids to FeedItemPager. The
 * pager calls back with an id and a weight, and the callback finds that article and draws an
 * InsetTeaser sized by the weight. Editorial items get a transparent background and a larger
 * heading style, while others use the quaternary background color. playingArticleId and
 * onFeedEvent pass unchanged to every teaser.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.screens.isPhone
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.preview.InsetWidgetPreviewParameterProvider
import net.synevio.components.screens.ressorts.components.teasers.InsetTeaser
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun InsetWidget(
    feedItem: UiFeedItem.InsetWidget,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty article list renders nothing at all, not even the heading or the vertical padding.
    if (feedItem.articles.isEmpty()) return
    Column(
        modifier = modifier
            .background(color = if (feedItem.isEditorialContent) Color.Transparent else AppTheme.colors.background.quaternary)
            .padding(vertical = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading and its 30dp gap appear only when displayName is non-null.
        feedItem.displayName?.let { title ->
            Text(
                modifier = Modifier
                    .focusable()
                    .semantics {
                        // Marks the title as a heading for accessibility services, and focusable
                        // lets focus navigation reach it.
                        heading()
                    },
                text = title.uppercase(),
                color = AppTheme.colors.text.primary,
                style = if (feedItem.isEditorialContent) AppTheme.typography.section1 else if (isPhone()) AppTheme.typography.section2 else AppTheme.typography.section2M
            )
            Spacer(Modifier.height(30.dp))
        }
        // The ids are recomputed only when the articles list changes by equality, so the pager
        // gets the same list across recompositions.
        val articleIds = remember(feedItem.articles) { feedItem.articles.map { it.id } }
        // The pager works on ids, and the lambda maps each id back to its article with
        // firstOrNull. An id with no match draws nothing, and for duplicate ids the first match is
        // shown.
        FeedItemPager(
            items = articleIds,
            itemsPerPage = R.integer.feed_paging_teasers_per_page
        ) { articleId, weight ->
            feedItem.articles.firstOrNull { it.id == articleId }?.let { article ->
                InsetTeaser(
                    article = article,
                    playingArticleId = playingArticleId,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier.weight(weight)
                )
            }
        }
    }
}

/**
 * Renders one preview per value from the parameter provider, with no playing article and an event
 * handler that does nothing.
 */
@PreviewFull
@Composable
private fun PreviewInsetWidget(@PreviewParameter(InsetWidgetPreviewParameterProvider::class) feedItem: UiFeedItem.InsetWidget) {
    FazTheme {
        InsetWidget(
            feedItem = feedItem,
            playingArticleId = null,
            onFeedEvent = {},
        )
    }
}
