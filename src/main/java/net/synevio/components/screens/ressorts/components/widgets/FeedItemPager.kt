/*
 * Shows a list of string items as a horizontal carousel of pages, each page holding a fixed number
 * of slots laid out side by side. The slot count comes from an integer resource, and the page
 * count is derived from it and the list size. One pager state drives both the pager and the page
 * indicator beneath it, and page changes are reported through an optional callback. Two previews
 * render the pager with six and with twelve sample names.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.annotation.IntegerRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import net.synevio.components.R
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.ressorts.components.elements.FeedWidgetPageIndicator
import net.synevio.components.screens.theme.FazTheme

/**
 * Each item is handed to the caller's teaser lambda along with a weight of 1, so that every filled
 * slot on a page takes an equal share of the row.
 */
@Composable
fun FeedItemPager(
    items: List<String>,
    @IntegerRes itemsPerPage: Int,
    modifier: Modifier = Modifier,
    onPageChange: ((page: Int) -> Unit)? = null,
    teaser: @Composable RowScope.(item: String, weight: Float) -> Unit
) {
    // The effect below is keyed only on the page, so it reads this holder and calls the newest
    // callback without restarting when the caller passes a new lambda.
    val onPageChangeState = rememberUpdatedState(onPageChange)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.common_vertical_margin_between_elements)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The resource is resolved to an int here, and a value of zero or less throws before it is
        // ever used as a divisor.
        val perPage = integerResource(id = itemsPerPage)
        require(perPage > 0) {
            "itemsPerPage must be greater than 0"
        }

        // With 6 items and 4 per page, 6 / 4 = 1.5 rounds up to 2 pages. An empty list gives 0
        // pages. The count is recomputed only when perPage or the list size changes.
        val pages = remember(perPage, items.size) {
            ceil(items.size.toFloat() / perPage).toInt()
        }

        // The pager reads its page count from this lambda.
        val pagerState = rememberPagerState { pages }

        // The effect runs once for the initial page and again on every later settle on a different
        // page.
        LaunchedEffect(pagerState.currentPage) {
            onPageChangeState.value?.invoke(pagerState.currentPage)
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) { page ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.teaser_default_horizontal_margin)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.common_horizontal_margin_between_elements)),
                verticalAlignment = Alignment.Top,
            ) {
                // Empty slots on a partly filled page keep their width through a weighted spacer
                for (item in 0 until perPage) {
                    // A slot's list index is perPage * page + slot, so with 4 per page, page 1
                    // slot 2 is index 6. Past the end, getOrNull yields null and the spacer branch
                    // runs.
                    items.getOrNull(perPage * page + item)?.let {
                        teaser(it, 1f)
                    } ?: Spacer(Modifier.weight(1f))
                }
            }

        }

        // Shares the pager's state, so the indicator follows both swipes and programmatic scrolls.
        FeedWidgetPageIndicator(
            pagerState = pagerState,
        )
    }
}

@PreviewFull
@Composable
private fun PagingFeedItemPreviewForInsetWidget() {
    FazTheme {
        // Six items with the carousel slot count.
        FeedItemPager(
            items = listOf(
                "Alex Beispiel",
                "Berta Beispiel",
                "Carl Beispiel",
                "Dora Beispiel",
                "Emil Beispiel",
                "Frida Beispiel",
            ),
            itemsPerPage = R.integer.max_items_per_carousel_screen,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
        ) { teaser, weight ->
            Text(teaser, modifier = Modifier.weight(weight))
        }
    }
}

@PreviewFull
@Composable
private fun PagingFeedItemPreviewForCommentaryWidget() {
    FazTheme {
        // Twelve items with the per-column slot count, inside a fixed 500 dp height.
        FeedItemPager(
            items = listOf(
                "Alex Beispiel",
                "Berta Beispiel",
                "Carl Beispiel",
                "Dora Beispiel",
                "Emil Beispiel",
                "Frida Beispiel",
                "Alex Beispiel",
                "Berta Beispiel",
                "Carl Beispiel",
                "Dora Beispiel",
                "Emil Beispiel",
                "Frida Beispiel",
            ),
            itemsPerPage = R.integer.max_items_per_column,
            modifier = Modifier
                .fillMaxWidth()
                .height(500.dp)
                .padding(vertical = 10.dp)
        ) { teaser, weight ->
            Text(teaser, modifier = Modifier.weight(weight))
        }
    }
}
