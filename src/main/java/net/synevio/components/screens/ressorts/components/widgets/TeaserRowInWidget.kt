/*
 * Renders one row of feed items inside a widget as horizontally spaced teasers that share the
 * row's width equally. TeaserRowInWidget checks the row position first, then handles each item.
 * Article teasers go to the private ArticleTeaser, which picks a composable by teaser type.
 * Purchase compass items are drawn directly, and any other item kind is only logged. The row
 * index, row count and item count are passed down to decide trimming, image ratio, image width and
 * text padding. Every drawn teaser, and the placeholder Spacer, uses weight 1f.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.feed.TeaserType
import net.synevio.components.screens.isPhone
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.teasers.CompactTeaser
import net.synevio.components.screens.ressorts.components.teasers.DefaultNoImageTeaser
import net.synevio.components.screens.ressorts.components.teasers.DefaultTeaser
import net.synevio.components.screens.ressorts.components.teasers.PurchaseCompassTeaser
import net.synevio.components.screens.ressorts.components.teasers.ThemePackageTeaser
import net.synevio.components.screens.ressorts.components.teasers.WebTeaser
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.util.LoggingHelper

/**
 * Row of horizontally arranged teasers inside a widget.
 *
 * @throws IndexOutOfBoundsException if [rowIndex] is not smaller than [rowCount]
 */
@Composable
fun TeaserRowInWidget(
    rowIndex: Int,
    rowCount: Int,
    rowItems: List<UiFeedItem>,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The check runs before anything is drawn. A rowCount of 0 makes every rowIndex ≥ 0 throw, so
    // an empty widget must not call this; a negative rowIndex passes.
    if(rowIndex >= rowCount) throw IndexOutOfBoundsException("rowIndex ($rowIndex) must be < rowCount ($rowCount)")
    // Top alignment lines up teasers of different heights at their upper edges. The gap between
    // items comes from a dimension resource.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.common_horizontal_margin_between_elements)),
        verticalAlignment = Alignment.Top,
    ) {
        // Items that reach a logging branch add no child, so the remaining teasers split the row
        // among themselves.
        rowItems.forEach { feedItem ->
            when (feedItem) {
                is UiFeedItem.Teaser -> {
                    val teaserType = feedItem.teaserType
                    ArticleTeaser(
                        rowIndex = rowIndex,
                        rowCount = rowCount,
                        rowItemsSize = rowItems.size,
                        teaserType = teaserType,
                        article = feedItem.article,
                        playingArticleId = playingArticleId,
                        onFeedEvent = onFeedEvent
                    )
                }

                is UiFeedItem.PurchaseCompassItem -> {
                    // These are the same sizing rules as the LOCAL_RESSORT_MODULE branch of
                    // ArticleTeaser. On a tablet, a single item in a row of a three-row widget
                    // gets 21:9 and text padding. On a phone, any row other than row 0 gets an
                    // image width of 2/3.
                    PurchaseCompassTeaser(
                        purchaseCompassItem = feedItem,
                        onFeedEvent = onFeedEvent,
                        modifier = Modifier.weight(1f),
                        imageRatio = if (isTablet() && rowItems.size == 1 && rowCount > 1) Image.Ratio.TWENTY_ONE_BY_NINE else Image.Ratio.SIXTEEN_BY_NINE,
                        imageWidthFraction = if (isPhone() && rowIndex != 0) 2 / 3f else 1f,
                        applyHorizontalPaddingOnTextBlock = isTablet() && rowItems.size == 1
                    )
                }

                else -> {
                    LoggingHelper.e("ThemePackage", "Unsupported feed item in TeaserRowInWidget: $feedItem")
                }
            }
        }
    }
}

/**
 * This must be called inside a Row, because RowScope provides Modifier.weight. rowIndex, rowCount
 * and rowItemsSize only feed layout decisions.
 */
@Composable
private fun RowScope.ArticleTeaser(
    rowIndex: Int,
    rowCount: Int,
    rowItemsSize: Int,
    teaserType: TeaserType,
    article: Article.Full?,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
) {
    // Keeps the row layout intact when the teaser has no article
    if (article == null) {
        // The spacer takes the same 1f share as a real teaser. With two items and one null
        // article, the visible teaser still fills only half the row.
        Spacer(modifier = Modifier.weight(1f))
        return
    }

    when (teaserType) {
        TeaserType.COMPACT -> {
            CompactTeaser(
                article = article,
                onFeedEvent = onFeedEvent,
                modifier = Modifier.weight(1f)
            )
        }

        // Both types share one layout. Only the coloured (premium) background tells them apart.
        TeaserType.LOCAL_THEME_PACKAGE_TEASER,
        TeaserType.LOCAL_PREMIUM_WIDGET_TEASER,
            -> {
            // trimmed applies on phones to every row except the first. onlyTeaserInRowOnTablet
            // ignores rowCount, unlike the 21:9 ratio rule below.
            ThemePackageTeaser(
                article = article,
                playingArticleId = playingArticleId,
                trimmed = isPhone() && rowIndex != 0,
                onlyTeaserInRowOnTablet = isTablet() && rowItemsSize == 1,
                usedOnColoredBackground = teaserType == TeaserType.LOCAL_PREMIUM_WIDGET_TEASER,
                onFeedEvent = onFeedEvent,
                modifier = Modifier.weight(1f),
            )
        }

        TeaserType.DEFAULT_NO_IMAGE -> {
            DefaultNoImageTeaser(
                article = article,
                onFeedEvent = onFeedEvent,
                modifier = Modifier.weight(1f),
            )
        }

        TeaserType.DEFAULT -> {
            DefaultTeaser(
                article = article,
                playingArticleId = playingArticleId,
                onFeedEvent = onFeedEvent,
                modifier = Modifier.weight(1f),
            )
        }

        // The ratio is 21:9 only when all three hold: tablet, sole item in the row, and more than
        // one row in the widget. Otherwise it is 16:9.
        TeaserType.LOCAL_RESSORT_MODULE -> {
            DefaultTeaser(
                article = article,
                playingArticleId = playingArticleId,
                onFeedEvent = onFeedEvent,
                modifier = Modifier.weight(1f),
                imageRatio = if (isTablet() && rowItemsSize == 1 && rowCount > 1) Image.Ratio.TWENTY_ONE_BY_NINE else Image.Ratio.SIXTEEN_BY_NINE,
                imageWidthFraction = if (isPhone() && rowIndex != 0) 2 / 3f else 1f,
                applyHorizontalPaddingOnTextBlock = isTablet() && rowItemsSize == 1
            )
        }

        // The web teaser receives neither playingArticleId nor onFeedEvent.
        TeaserType.WEB -> {
            WebTeaser(
                article = article,
                modifier = Modifier.weight(1f),
            )
        }

        else -> {
            // Unlike the null-article Spacer, an unhandled type leaves no slot in the row, so its
            // siblings widen.
            LoggingHelper.e("ThemePackage", "Unsupported teaser type: $teaserType")
        }
    }
}
