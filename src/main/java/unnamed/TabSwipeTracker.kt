/*
 * Scrolls the tab strip to the current page, then reports a page change whose direction comes from
 * a tab click flag or from comparing the new index with the last page index.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class TabSwipeTracker(
    private val viewModel: SyncModel,
    private val scroller: ScrollerHelper,
    private val offset: Int,
    private val tabPositions: MutableStateFlow<IntArray>,
    private val onPageChanged: MutableStateFlow<(PageChangedEvent) -> Unit>,
    private val clickedOnTab: MutableStateFlow<Boolean>
){
    suspend fun run() {
        val index = viewModel.currentPageState.value.toInt()
        val previous = viewModel.scrollPosition.holder.lastPageIndex()
        val pos = tabPositions.value.getOrNull(index) ?: 0
        // Half the distance from offset, e.g. pos 300 and offset 100 give 100; an index with no
        // stored position uses pos 0.
        val targetOffset = (pos - offset) / 2
        scroller.animateScrollTo(index, targetOffset)
        val callback = onPageChanged.value
        val clicked = clickedOnTab.value
        // A click takes priority over the index comparison; an unchanged index gives a null
        // direction.
        val direction = when {
            clicked -> TabSwipeDirection.CLICK_ON_TAB
            index > previous -> TabSwipeDirection.SWIPE_TO_RIGHT
            index < previous -> TabSwipeDirection.SWIPE_TO_LEFT
            else -> null
        }
        callback.invoke(
            PageChangedEvent(
                tabIndex = index,
                direction = direction
            )
        )
        // Cleared after reporting so a later swipe is not reported as a tab click.
        clickedOnTab.value = false
    }
}
