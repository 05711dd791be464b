package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

// Centers the summary item in the viewport; if its height is not measured yet, it is brought into view first
private suspend fun scrollToSummary(
    listState: LazyListState,
    viewportHeight: State<Int>,
    teaserHeight: MutableIntState,
) {
    // Zero means the teaser is not measured yet. Scrolling item 1 in and waiting briefly lets it
    // get measured.
    if (teaserHeight.intValue == 0) {
        listState.scrollToItem(1)
        delay(20L)
    }
    // Centers the item, e.g. teaser 400 and viewport 1000 give offset -300.
    listState.scrollToItem(
        2, teaserHeight.intValue / 2 - viewportHeight.value / 2
    )
}
