/*
 * Draws a teaser bundle feed item as a vertical column of teaser rows. The bundle's teaser type is
 * first mapped to a widget type; types other than compact and default are logged and reported, and
 * nothing is drawn. The widget type and the bundle's teasers go to getTeaserArrangement, which
 * returns the rows. Each row is drawn by TeaserRowInWidget.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import net.synevio.components.R
import net.synevio.components.entities.feed.TeaserType
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.preview.TeaserBundlePreviewParameterProvider
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.LoggingHelper

private const val TAG = "TeaserBundle"

@Composable
fun TeaserBundle(
    feedItem: UiFeedItem.TeaserBundle,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on teaserType, so the mapping, including the error logging and exception tracking,
    // reruns only when the type changes. A null result is remembered in the same way.
    val widgetType = remember(feedItem.teaserType) {
        when (feedItem.teaserType) {
            TeaserType.COMPACT -> WidgetType.COMPACT_TEASER_BUNDLE
            TeaserType.DEFAULT -> WidgetType.DEFAULT_TEASER_BUNDLE
            else -> {
                LoggingHelper.e(TAG, "TeaserBundle only supports TeaserType.COMPACT and TeaserType.DEFAULT")
                LoggingHelper.trackException(IllegalArgumentException("TeaserBundle only supports TeaserType.COMPACT and TeaserType.DEFAULT"))
                // A null result makes the elvis return exit the composable before the Column, so
                // an unsupported bundle takes no space in the feed.
                null
            }
        }
    } ?: return // no widgetType, nothing to show
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.common_vertical_margin_between_elements)),
        horizontalAlignment = Alignment.Start
    ) {
        val teasers = getTeaserArrangement(widgetType, feedItem.teasers)
        // Each row gets its index and the total row count, so TeaserRowInWidget knows where it
        // sits in the bundle.
        teasers.forEachIndexed { i, teaserArrangement ->
            TeaserRowInWidget(i, teasers.size, teaserArrangement, playingArticleId, onFeedEvent, Modifier.fillMaxWidth())
        }
    }

}

/**
 * Renders one sample bundle from the provider, with no article playing and a no-op event handler,
 * inside a themed LazyColumn item.
 */
@PreviewFull
@Composable
private fun TeaserBundlePreview(@PreviewParameter(TeaserBundlePreviewParameterProvider::class) bundle: UiFeedItem.TeaserBundle) {
    FazTheme {
        LazyColumn {
            item {
                TeaserBundle(bundle, null, {})
            }
        }
    }
}
