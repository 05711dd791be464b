/*
 * Shows a tab row above a horizontal pager, and both use one pager state whose page count is the
 * number of labels. Outside code can move the pager through selectedPage and learn of page changes
 * through onPageSelected.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The number of pages kept composed on each side of the visible page.
 */
private const val BEYOND_BOUNDS_PAGE_COUNT_DEFAULT = 1

/**
 * Contains the pager and the tabs of the pager.
 */
@Composable
fun FazPager(
    labels: List<String>,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    beyondViewportPageCount: Int = BEYOND_BOUNDS_PAGE_COUNT_DEFAULT,
    selectedPage: Int? = null,
    onPageSelected: ((Int) -> Unit)? = null,
    userScrollEnabled: Boolean = true,
    wrapContentPagerHeight: Boolean = false,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    Column(modifier = modifier) {
        val pagerState = rememberPagerState(
            initialPage = initialPage,
            pageCount = { labels.size }
        )

        onPageSelected?.let {
            LaunchedEffect(pagerState) {
                // snapshotFlow emits the page present at start and then each change, so the
                // callback also fires once for the initial page.
                snapshotFlow { pagerState.currentPage }.collect { page ->
                    it.invoke(page)
                }
            }
        }

        // Scrolls the pager to a page selected from outside
        selectedPage?.let {
            LaunchedEffect(it) {
                // A value that matches the current page, such as one echoed back from
                // onPageSelected, starts no animation.
                if (pagerState.currentPage != it) {
                    pagerState.animateScrollToPage(it)
                }
            }
        }

        FazHorizontalTabs(labels = labels.toList(), pagerState = pagerState)

        HorizontalPager(
            state = pagerState,
            modifier = if (wrapContentPagerHeight) {
                Modifier.wrapContentHeight()
            } else {
                // The weight lets the pager take the Column's height that is left below the tabs.
                Modifier.weight(1f)
            },
            beyondViewportPageCount = beyondViewportPageCount,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = userScrollEnabled,
            pageContent = pageContent
        )
    }
}
