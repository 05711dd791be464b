/*
 * Renders the data state of a ressort feed as one vertically scrolling list, turning each
 * UiFeedItem subtype into its widget, ad, HTML block or teaser composable. RessortDataScreen holds
 * the list's scroll state. When the state's scrollToTop flag is set, it animates back to the first
 * item and then sends ScrollToTopConsumed through onFeedEvent. Each row is keyed by item id and
 * tagged with a content type string, so Compose reuses a row's composition only for items of the
 * same kind. Single teasers go through the private Teaser function, which picks a layout by
 * teaserType and is also given the preceding list item. Clicks and other actions from the child
 * composables that take onFeedEvent come back through that one callback.
 */
package net.synevio.components.screens.ressorts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.feed.TeaserType
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazAd
import net.synevio.components.screens.components.FazHtml
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.teasers.BildplatzTeaser
import net.synevio.components.screens.ressorts.components.teasers.BreakingNewsTeaser
import net.synevio.components.screens.ressorts.components.teasers.CommentaryTeaser
import net.synevio.components.screens.ressorts.components.teasers.CompactTeaser
import net.synevio.components.screens.ressorts.components.teasers.DefaultNoImageTeaser
import net.synevio.components.screens.ressorts.components.teasers.DefaultTeaser
import net.synevio.components.screens.ressorts.components.teasers.InsetTeaser
import net.synevio.components.screens.ressorts.components.teasers.MoreContentTeaser
import net.synevio.components.screens.ressorts.components.teasers.ThemePackageTeaser
import net.synevio.components.screens.ressorts.components.teasers.WebTeaser
import net.synevio.components.screens.ressorts.components.widgets.CommentaryWidget
import net.synevio.components.screens.ressorts.components.widgets.InsetWidget
import net.synevio.components.screens.ressorts.components.widgets.PremiumWidget
import net.synevio.components.screens.ressorts.components.widgets.RessortIntroduction
import net.synevio.components.screens.ressorts.components.widgets.RessortWidget
import net.synevio.components.screens.ressorts.components.widgets.SnacksContentWidget
import net.synevio.components.screens.ressorts.components.widgets.SnacksFilterWidget
import net.synevio.components.screens.ressorts.components.widgets.CalbedexMeWidget
import net.synevio.components.screens.ressorts.components.widgets.TeaserBundle
import net.synevio.components.screens.ressorts.components.widgets.ThemePackage
import net.synevio.components.screens.ressorts.components.widgets.TopWidget
import net.synevio.components.screens.ressorts.components.widgets.VideoWidget
import net.synevio.components.screens.ressorts.state.RessortScreenState
import net.synevio.components.screens.ressorts.state.TopWidgetItem
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.LoggingHelper

/**
 * Tag for the error and warnings logged when a feed item or teaser type shows up at the top level
 * of the list, where it is not expected.
 */
private const val TAG = "RessortDataScreen"

/**
 * Reads items, playingArticleId and scrollToTop from the Data state only, and forwards
 * playingArticleId to each child composable whose signature accepts it.
 */
@Composable
internal fun RessortDataScreen(
    ressortScreenState: RessortScreenState.Data,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The effect below restarts only when scrollToTop changes, so it reads the callback through
    // this holder to call the latest onFeedEvent, not the one captured when the effect was
    // launched.
    val currentOnFeedEvent by rememberUpdatedState(onFeedEvent)
    // Remembered across recompositions, so the scroll position survives feed updates; it is lost
    // once this composable leaves the composition.
    val listState = rememberLazyListState()
    // Keyed on the flag: going from false to true launches the scroll. Going from true back to
    // false also restarts the effect, but the check below makes that run do nothing.
    LaunchedEffect(ressortScreenState.scrollToTop) {
        if (ressortScreenState.scrollToTop) {
            // Suspends until the animation ends, so the consumed event is sent only after item 0
            // is reached; if the effect is cancelled mid-scroll, the next line never runs.
            listState.animateScrollToItem(0)
            // Lets the state holder clear the flag; if it stayed true, a later scroll request
            // would not change the effect key and no new scroll would start.
            currentOnFeedEvent(FeedEvent.Pager.ScrollToTopConsumed)
        }
    }

    // The bottom padding equals the bottom_nav_bar_height dimension and is added after the last
    // item, so the list can scroll that far past its end. spacedBy puts 40 dp between neighbouring
    // items only, not before the first or after the last.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.bottom_nav_bar_height)),
        verticalArrangement = Arrangement.spacedBy(40.dp)
    ) {
        // Keys must be unique across items, since LazyColumn rejects a duplicate key; they let
        // scroll position and per-row state follow an item when the list changes. The content type
        // string includes teaserType for Teaser and TeaserBundle, so a "Teaser_BILDPLATZ" row
        // never reuses a "Teaser_DEFAULT" composition. Because this when is an expression without
        // else, each new UiFeedItem subtype needs a branch here as well as in the body below. For
        // index 0, getOrNull(-1) gives null as previousItem.
        itemsIndexed(
            items = ressortScreenState.items,
            key = { _, item -> item.id },
            contentType = { _, item ->
                when (item) {
                    is UiFeedItem.CommentaryWidget -> "CommentaryWidget"
                    is UiFeedItem.InsetWidget -> "InsetWidget"
                    is UiFeedItem.PremiumWidget -> "PremiumWidget"
                    is UiFeedItem.RessortWidget<*> -> "RessortWidget"
                    is UiFeedItem.TopWidget -> "TopWidget"
                    is UiFeedItem.CalbedexMeWidget -> "CalbedexMeWidget"
                    is UiFeedItem.RessortIntroduction -> "RessortIntroduction"
                    is UiFeedItem.Teaser -> "Teaser_${item.teaserType}"
                    is UiFeedItem.TeaserBundle -> "TeaserBundle_${item.teaserType}"
                    is UiFeedItem.Ad -> "Ad"
                    is UiFeedItem.AdobeTargetWidget -> "AdobeTargetWidget"
                    is UiFeedItem.VideoWidget -> "VideoWidget"
                    is UiFeedItem.SnacksFilterWidget -> "SnacksFilterWidget"
                    is UiFeedItem.SnacksContentWidget -> "SnacksContentWidget"
                    is UiFeedItem.PurchaseCompassItem -> "PurchaseCompassItem"
                    is UiFeedItem.ThemePackage -> "ThemePackage"
                }
            }
        ) { index, item ->
            when (item) {
                is UiFeedItem.Ad -> FazAd(
                    adInfo = item.adInfo,
                    isInPreview = false,
                    onClose = { onFeedEvent(FeedEvent.Ressort.HideAd(item.adInfo.adType)) },
                    modifier = Modifier.fillMaxWidth()
                )

                is UiFeedItem.AdobeTargetWidget -> FazHtml(
                    html = item.html,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                            vertical = 0.dp
                        )
                )

                is UiFeedItem.CommentaryWidget -> CommentaryWidget(
                    feedItem = item,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier.fillMaxWidth()
                )

                is UiFeedItem.InsetWidget -> InsetWidget(
                    feedItem = item,
                    playingArticleId = ressortScreenState.playingArticleId,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier.fillMaxWidth()
                )

                is UiFeedItem.PremiumWidget -> PremiumWidget(
                    feedItem = item,
                    playingArticleId = ressortScreenState.playingArticleId,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier.fillMaxWidth()
                )

                is UiFeedItem.PurchaseCompassItem -> {
                    // not rendered as a top-level item, only logged
                    LoggingHelper.e(TAG, "PurchaseCompassItem is not supported as top-level feed item")
                }

                is UiFeedItem.RessortIntroduction -> RessortIntroduction(
                    feedItem = item,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(
                                R.dimen.ressort_introduction_horizontal_padding
                            ), vertical = 0.dp
                        )
                )

                is UiFeedItem.RessortWidget<*> -> RessortWidget(
                    feedItem = item,
                    playingArticleId = ressortScreenState.playingArticleId,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                            vertical = 0.dp
                        )
                )

                is UiFeedItem.SnacksContentWidget -> SnacksContentWidget(
                    feedItem = item,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier.fillMaxWidth()
                )

                is UiFeedItem.SnacksFilterWidget -> SnacksFilterWidget(
                    feedItem = item,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier.fillMaxWidth()
                )

                is UiFeedItem.CalbedexMeWidget -> CalbedexMeWidget(item)

                is UiFeedItem.Teaser -> Teaser(
                    feedItem = item,
                    previousItem = ressortScreenState.items.getOrNull(index - 1),
                    playingArticleId = ressortScreenState.playingArticleId,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier.fillMaxWidth()
                )

                is UiFeedItem.TeaserBundle -> TeaserBundle(
                    feedItem = item,
                    playingArticleId = ressortScreenState.playingArticleId,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                            vertical = 0.dp
                        )
                )

                is UiFeedItem.ThemePackage -> ThemePackage(
                    feedItem = item,
                    playingArticleId = ressortScreenState.playingArticleId,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier.fillMaxWidth()
                )

                is UiFeedItem.TopWidget -> TopWidget(
                    feedItem = item,
                    playingArticleId = ressortScreenState.playingArticleId,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier.fillMaxWidth()
                )

                is UiFeedItem.VideoWidget -> VideoWidget(
                    feedItem = item,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Chooses the concrete teaser for one top-level Teaser item. Most branches add the default
 * horizontal margin, Bildplatz uses its own margin, and TOP and TOP_HTML pass the modifier on
 * unchanged to TopWidget. COMMENT, INSET, DEFAULT_NO_IMAGE, LOCAL_RESSORT_MODULE and the two
 * LOCAL_ theme/premium types are still drawn but also log a warning.
 */
@Composable
private fun Teaser(
    feedItem: UiFeedItem.Teaser,
    previousItem: UiFeedItem?,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    when (feedItem.teaserType) {
        TeaserType.DEFAULT -> DefaultTeaser(
            article = feedItem.article,
            playingArticleId = playingArticleId,
            onFeedEvent = onFeedEvent,
            modifier = modifier.padding(
                horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                vertical = 0.dp
            )
        )

        // Wraps the single article in a one-child TopWidget that reuses the teaser's id, so a lone
        // top teaser gets the same layout as a TopWidget item.
        TeaserType.TOP -> TopWidget(
            feedItem = UiFeedItem.TopWidget(
                id = feedItem.id,
                children = listOf(TopWidgetItem.TopTeaser(feedItem.article))
            ),
            playingArticleId = playingArticleId,
            onFeedEvent = onFeedEvent,
            modifier = modifier
        )

        // The image goes left unless the item directly above is also a Bildplatz teaser. Example:
        // three Bildplatz teasers in a row give left, right, right, because the second and third
        // each follow a Bildplatz, so the pattern does not alternate. At index 0 previousItem is
        // null, and null !is Teaser is true, so the image goes left.
        TeaserType.BILDPLATZ -> BildplatzTeaser(
            article = feedItem.article,
            playingArticleId = playingArticleId,
            onFeedEvent = onFeedEvent,
            imageLeftHandSide = previousItem !is UiFeedItem.Teaser || previousItem.teaserType != TeaserType.BILDPLATZ,
            modifier = modifier.padding(
                horizontal = dimensionResource(R.dimen.teaser_bildplatz_horizontal_margin),
                vertical = 0.dp
            )
        )

        TeaserType.MORE_CONTENT -> MoreContentTeaser(
            article = feedItem.article,
            playingArticleId = playingArticleId,
            onFeedEvent = onFeedEvent,
            modifier = modifier.padding(
                horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                vertical = 0.dp
            )
        )

        // No comment count is known for a top-level teaser, so null is passed; the warning is
        // logged after the teaser is emitted.
        TeaserType.COMMENT -> {
            CommentaryTeaser(
                article = feedItem.article,
                commentsCount = null,
                onFeedEvent = onFeedEvent,
                modifier = modifier.padding(
                    horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                    vertical = 0.dp
                )
            )
            // This call sits in the composable body, so it logs again on every composition of this
            // row, not just once per item.
            LoggingHelper.w(TAG, "Unexpected teaser type ${feedItem.teaserType} on top-level")
        }

        // Breaking news and compact teasers take no playingArticleId, so playback state is not
        // passed into these two layouts.
        TeaserType.BREAKING_NEWS -> BreakingNewsTeaser(
            article = feedItem.article,
            onFeedEvent = onFeedEvent,
            modifier = modifier.padding(
                horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                vertical = 0.dp
            )
        )

        TeaserType.COMPACT -> CompactTeaser(
            article = feedItem.article,
            onFeedEvent = onFeedEvent,
            modifier = modifier.padding(
                horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                vertical = 0.dp
            )
        )

        // Drawn with InsetTeaser and the default margin, then logged like the other unexpected
        // top-level types.
        TeaserType.INSET -> {
            InsetTeaser(
                article = feedItem.article as Article.Basic,
                playingArticleId = playingArticleId,
                onFeedEvent = onFeedEvent,
                modifier = modifier.padding(
                    horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                    vertical = 0.dp
                )
            )
            LoggingHelper.w(TAG, "Unexpected teaser type ${feedItem.teaserType} on top-level")
        }

        // Gets neither playingArticleId nor onFeedEvent, so this teaser cannot report events
        // through this screen's callback.
        TeaserType.WEB -> WebTeaser(
            article = feedItem.article,
            modifier = modifier.padding(
                horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                vertical = 0.dp
            )
        )

        // Drawn without an image using the default margin, then logged as unexpected at the top
        // level.
        TeaserType.DEFAULT_NO_IMAGE -> {
            DefaultNoImageTeaser(
                article = feedItem.article,
                onFeedEvent = onFeedEvent,
                modifier = modifier.padding(
                    horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                    vertical = 0.dp
                )
            )
            LoggingHelper.w(TAG, "Unexpected teaser type ${feedItem.teaserType} on top-level")
        }

        // Falls back to the DefaultTeaser layout and margin, so on screen it matches a DEFAULT
        // teaser apart from the logged warning.
        TeaserType.LOCAL_RESSORT_MODULE -> {
            DefaultTeaser(
                article = feedItem.article,
                playingArticleId = playingArticleId,
                onFeedEvent = onFeedEvent,
                modifier = modifier.padding(
                    horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                    vertical = 0.dp
                )
            )
            LoggingHelper.w(TAG, "Unexpected teaser type ${feedItem.teaserType} on top-level")
        }

        // Same single-child TopWidget wrapping as TOP, but with a TopHtmlTeaser child.
        TeaserType.TOP_HTML -> TopWidget(
            feedItem = UiFeedItem.TopWidget(
                id = feedItem.id,
                children = listOf(TopWidgetItem.TopHtmlTeaser(feedItem.article))
            ),
            playingArticleId = playingArticleId,
            onFeedEvent = onFeedEvent,
            modifier = modifier
        )

        // Both local types share one ThemePackageTeaser call. usedOnColoredBackground is true only
        // for LOCAL_PREMIUM_WIDGET_TEASER, so LOCAL_THEME_PACKAGE_TEASER gets false. The teaser is
        // shown untrimmed and marked as the only teaser in its tablet row, since it stands alone
        // in the list.
        TeaserType.LOCAL_THEME_PACKAGE_TEASER, TeaserType.LOCAL_PREMIUM_WIDGET_TEASER -> {
            ThemePackageTeaser(
                article = feedItem.article,
                playingArticleId = playingArticleId,
                trimmed = false,
                onlyTeaserInRowOnTablet = true,
                usedOnColoredBackground = feedItem.teaserType == TeaserType.LOCAL_PREMIUM_WIDGET_TEASER,
                onFeedEvent = onFeedEvent,
                modifier = modifier.padding(
                    horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin),
                    vertical = 0.dp
                )
            )
            LoggingHelper.w(TAG, "Unexpected teaser type ${feedItem.teaserType} on top-level")
        }
    }
}

@PreviewFull
@Composable
private fun RessortDataScreenPreview() {
    FazTheme {
    }
}
