/*
 * Renders a top feed widget by taking its first top teaser child and passing it to one of two
 * layouts, together with the companion articles and an optional ad slot. The children list is
 * scanned three times, and each result is remembered against that list, so the scans rerun only
 * when the children change. Closing the ad sends a HideAd event through the same callback the
 * layouts use.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazAd
import net.synevio.components.screens.models.AdInfo
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.preview.TopWidgetPreviewParameterProvider
import net.synevio.components.screens.ressorts.state.TopWidgetItem
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.FazTheme

@Composable
fun TopWidget(
    feedItem: UiFeedItem.TopWidget,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // If no child is a TopTeaser or TopHtmlTeaser, the function returns and draws nothing; only
    // the first match counts, so children [Ad, TopHtmlTeaser, TopTeaser] give the HTML layout.
    val item = remember(feedItem.children) {
        feedItem.children.firstOrNull {
            it is TopWidgetItem.TopTeaser || it is TopWidgetItem.TopHtmlTeaser
        }
    } ?: return
    val teasers = remember(feedItem.children) {
        // Children that are not companions are skipped, and companions whose article is null are
        // dropped as well.
        feedItem.children.mapNotNull { (it as? TopWidgetItem.CompanionTeaser)?.article }
    }
    val adInfo = remember(feedItem.children) {
        feedItem.children.filterIsInstance<TopWidgetItem.Ad>().firstOrNull()?.adInfo
    }
    // The else branch covers any other subtype the compiler cannot rule out, although the filter
    // above admits only these two.
    when (item) {
        is TopWidgetItem.TopTeaser -> TopWidgetNormal(
            topTeaser = item,
            teasers = teasers,
            ad = { Ad(adInfo, onFeedEvent) },
            playingArticleId = playingArticleId,
            onFeedEvent = onFeedEvent,
            modifier = modifier,
        )

        is TopWidgetItem.TopHtmlTeaser -> TopWidgetWithHtml(
            topTeaserItem = item,
            companionArticles = teasers,
            adContent = { Ad(adInfo, onFeedEvent) },
            playingArticleId = playingArticleId,
            onFeedEvent = onFeedEvent,
            modifier = modifier,
        )

        else -> Unit
    }
}

@Composable
private fun Ad(
    adInfo: AdInfo?,
    onFeedEvent: (FeedEvent) -> Unit
) {
    // With no Ad child, the ad slot lambda emits nothing.
    if (adInfo == null) return
    // Remembered so the close callback keeps the same identity across recompositions until adInfo
    // or onFeedEvent changes.
    val onClick = remember(adInfo, onFeedEvent) {
        return@remember {
            onFeedEvent(FeedEvent.Ressort.HideAd(adType = adInfo.adType))
        }
    }
    FazAd(
        adInfo = adInfo,
        isInPreview = false,
        onClose = onClick,
    )
}

@PreviewFull
@Composable
private fun TopWidgetPreview(
    @PreviewParameter(TopWidgetPreviewParameterProvider::class) feedItem: UiFeedItem.TopWidget
) {
    FazTheme {
        // Remembered so the preview passes a stable no-op callback.
        val noop = remember { { _: FeedEvent -> } }
        TopWidget(
            feedItem = feedItem,
            playingArticleId = null,
            onFeedEvent = noop,
        )
    }
}
