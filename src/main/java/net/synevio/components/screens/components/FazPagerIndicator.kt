/*
 * Draws a row of pager dots that is wide enough for at most six dots and scrolls so the current
 * page's dot stays centered. The pager's current page drives both the scroll animation and each
 * dot's size and alpha. Dots far from the selection shrink to the smaller edge size. Two previews
 * render it with three and ten pages.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

private val indicatorSize = 7.dp
private val indicatorSizeEdge = 4.dp
private val gapWidth = 8.dp
private const val MAX_INDICATOR_COUNT = 6

@Composable
fun FazPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    val lazyListState = rememberLazyListState()
    val pageCount = pagerState.pageCount
    val displayedIndicatorCount = minOf(pageCount, MAX_INDICATOR_COUNT)
    // The row is sized for the shown dots plus the gaps between them: with ten pages, six dots
    // give 6*7 + 5*8 = 82dp, and three pages give 3*7 + 2*8 = 37dp.
    val indicatorWidth = (indicatorSize) * displayedIndicatorCount + (displayedIndicatorCount - 1) * gapWidth
    val indicatorSizePx = with(LocalDensity.current) {
        indicatorSize.toPx()
    }
    // derivedStateOf makes readers react only when the current page changes, so the effect below
    // restarts once per page switch.
    val currentItem by remember {
        derivedStateOf { pagerState.currentPage }
    }

    // Keep the selected indicator centered in the visible row
    LaunchedEffect(key1 = currentItem) {
        val target = indicatorSizePx / 2
        lazyListState.animateScrollToItem(
            index = currentItem,
            scrollOffset = (target - lazyListState.layoutInfo.viewportSize.width / 2).toInt(),
        )
    }

    LazyRow(
        modifier = modifier
            .width(indicatorWidth)
            .height(32.dp),
        state = lazyListState,
        horizontalArrangement = Arrangement.spacedBy(gapWidth),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items(pageCount) {
            val isSelected = it == currentItem
            // While the current page is below 3, every dot from index 5 on is shrunk.
            val isStartEdgeItem = currentItem < 3 && it >= 5
            // From page 3 on, dots three or more after the current page shrink, but the last dot
            // keeps full size.
            val isEndEdgeItem = (currentItem >= 3 && it >= currentItem + 3) && it <= pageCount - 2

            val isEdgeItem = isStartEdgeItem || isEndEdgeItem
            // For example, with ten pages and current page 7, dot 4 fails all three tests and
            // shrinks, while dot 5 passes the first test.
            val isCenterItem = it > (currentItem - 3) || currentItem <= 3 || it >= pageCount - 5
            val itemSize = if (isCenterItem && !isEdgeItem) indicatorSize else indicatorSizeEdge
            // Unselected dots use the same color at 60% alpha.
            val color = if (isSelected) AppTheme.colors.interactive.pageIndicator else AppTheme.colors.interactive.pageIndicator.copy(alpha = 0.6f)

            Box(Modifier
                .clip(CircleShape)
                .size(itemSize)
                .background(color, CircleShape))
        }
    }
}

@ComponentsPreviewAll
@Composable
private fun FazPagerIndicatorPreview3Items() {
    FazTheme {
        FazPagerIndicator(
            pagerState = rememberPagerState {
                3
            },
        )
    }
}

@ComponentsPreviewAll
@Composable
private fun FazPagerIndicatorPreview10Items() {
    FazTheme {
        FazPagerIndicator(
            pagerState = rememberPagerState {
                10
            },
        )
    }
}
