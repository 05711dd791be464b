/*
 * Shows a horizontally scrolling row of text tabs above a horizontal pager and keeps the two in
 * step. The pager state drives everything: an external selectedPage jumps the pager, and each
 * change of the pager's target page scrolls the tab row to centre that tab and reports the page
 * with the gesture that caused it. Tabs writes measured label widths into a shared array and
 * raises a click flag, which the target-page effect reads and then clears.
 */
package net.synevio.components.screens.ressorts.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.synevio.components.entities.feed.RessortChangeGesture
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.preview.PreviewData
import net.synevio.components.screens.theme.AppTheme

@Composable
fun RessortPager(
    labels: List<String>,
    selectedPage: Int,
    onEvent: (FeedEvent.Pager) -> Unit,
    modifier: Modifier = Modifier,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // Lets the long-running effect call the latest onEvent without restarting when the caller
    // passes a new lambda.
    val rememberOnEvent by rememberUpdatedState(onEvent)
    var isTabClick by remember { mutableStateOf(false) }

    // Screen width in pixels stands in for the tab row's width when centring a tab.
    val containerWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
    // Tabs fills this array in place from onSizeChanged, so writes cause no recomposition. The
    // array is rebuilt, zero-filled, whenever labels changes, and an unmeasured tab reads as 0.
    var labelWidths by remember(labels) { mutableStateOf(IntArray(labels.size)) }

    val pagerState = rememberPagerState(pageCount = { labels.size })
    val listState = rememberLazyListState()

    // Scrolls only when the pager is elsewhere, so a caller echoing the reported page back does
    // not trigger a second jump.
    LaunchedEffect(selectedPage) {
        if (pagerState.currentPage != selectedPage) pagerState.scrollToPage(selectedPage)
    }

    // Restarts on every target change. currentPage is read before any scrolling, so comparing the
    // two gives the swipe direction. On first composition both are equal, and the event goes out
    // with a null gesture.
    LaunchedEffect(pagerState.targetPage) {
        val targetPage = pagerState.targetPage
        val currentPage = pagerState.currentPage

        // Example: a 1080 px container and a 200 px tab give (200 - 1080) / 2 = -440. The tab then
        // starts 440 px into the row and spans 440 to 640, centred on 540.
        val offset = getSelectedTabOffset(
            containerWidth = containerWidth,
            selectedTabWidth = labelWidths.getOrElse(targetPage) { 0 },
        )
        listState.animateScrollToItem(targetPage, offset)

        // A tab click wins over direction. When target equals current, as after scrollToPage has
        // landed, no gesture is reported.
        val gesture = when {
            isTabClick -> RessortChangeGesture.CLICK_ON_TAB
            targetPage > currentPage -> RessortChangeGesture.SWIPE_TO_RIGHT
            targetPage < currentPage -> RessortChangeGesture.SWIPE_TO_LEFT
            else -> null
        }
        rememberOnEvent(FeedEvent.Pager.OnPageSelected(targetPage, gesture))
        // Cleared after reporting so that later swipes are not tagged as clicks.
        isTabClick = false
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Tabs(
            labels = labels,
            pagerState = pagerState,
            listState = listState,
            onLabelWidth = { index, width ->
                labelWidths[index] = width
            },
            onTabClick = {
                isTabClick = true
            },
        )
        FazDivider()
        // weight(1f) gives the pager all the height left below the tabs and divider.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
            pageContent = pageContent,
        )
    }
}

@Composable
private fun Tabs(
    labels: List<String>,
    pagerState: PagerState,
    listState: LazyListState,
    onLabelWidth: (index: Int, width: Int) -> Unit,
    onTabClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    // The bold highlight follows currentPage, not the target page that the row scrolls to.
    val selectedPage = pagerState.currentPage
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 20.dp),
    ) {
        itemsIndexed(labels) { index, label ->
            val textStyle = when (selectedPage == index) {
                true -> AppTheme.typography.meta0BoldNoScale
                false -> AppTheme.typography.meta0NoScale
            }
            Text(
                text = label,
                modifier = Modifier
                    .clickable {
                        // The flag is set before the animation starts, so it is already true when
                        // targetPage changes.
                        onTabClick()
                        coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    }
                    .padding(horizontal = 5.dp, vertical = 10.dp)
                    .onSizeChanged { onLabelWidth(index, it.width) },
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
        }
    }
}

/**
 * The result is negative whenever the tab is narrower than the container, and integer division
 * truncates toward zero.
 */
private fun getSelectedTabOffset(containerWidth: Int, selectedTabWidth: Int): Int {
    val offset = selectedTabWidth - containerWidth
    return offset / 2
}

@PreviewFull
@Composable
private fun RessortPagerPreview() {
    // Uses preview ressort names as the tab labels, with empty pages and no event handling.
    val labels = PreviewData.ressortPagerScreenState.ressorts.map { it.name }
    RessortPager(
        labels = labels,
        selectedPage = 0,
        onEvent = {},
        pageContent = {},
    )
}
