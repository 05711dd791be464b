/*
 * Implements PagingFeedItem by reading the items-per-page count from an integer resource and
 * deriving page state from it. getLayoutManager builds a horizontal SnappyLinearLayoutManager
 * whose scroll callback turns item positions into the selected page. It stores that manager for
 * updateItemCountPerPage and scrolls back to a previously selected page. updatePageIndicator turns
 * an item count into a page count. Both flows keep their values when the layout manager is
 * rebuilt.
 */
package net.synevio.components.screens.models.delegate

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.IntegerRes
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.ceil
import kotlin.math.roundToInt

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import net.synevio.components.base.BaseFazApp
import net.synevio.components.util.views.SnappyLinearLayoutManager

class PagingFeedItemImpl(
    @param:IntegerRes private val itemCountPerPageResId: Int
) : PagingFeedItem {

    /**
     * Set only by getLayoutManager, so updateItemCountPerPage does nothing until that has been
     * called.
     */
    private var layoutManager: SnappyLinearLayoutManager? = null

    private val _indicatorCount = MutableStateFlow(0)
    override val indicatorCount = _indicatorCount.asStateFlow()

    private val _selectedPage = MutableStateFlow(0)
    override val selectedPage = _selectedPage.asStateFlow()

    override fun getLayoutManager(context: Context, itemCount: Int): SnappyLinearLayoutManager {
        val itemCountPerPage = BaseFazApp.getInstance().resources.getInteger(itemCountPerPageResId)

        val linearLayoutManager = SnappyLinearLayoutManager(context, RecyclerView.HORIZONTAL).also {
            it.teaserCountPerScroll = itemCountPerPage
            it.setOnScrollPositionChangedListener(object : SnappyLinearLayoutManager.OnScrollPositionChangedListener {
                override fun onScrollPositionChanged(newPosition: Int) {
                    // Positions outside the list are ignored. With 3 items per page, position 7
                    // gives page 7 / 3 = 2.
                    if (newPosition in 0 until itemCount) {
                        _selectedPage.update { newPosition / itemCountPerPage }
                    }
                }
            })
        }

        this.layoutManager = linearLayoutManager

        updateItemCountPerPage(itemCount)

        // scroll to correct page if selected page has changed
        if (selectedPage.value != 0) {
            // The restore scroll is posted to the main looper 100 ms later instead of running at
            // once. With 3 per page and page 2 selected, it scrolls to position 2 * 3 + 1 = 7.
            Handler(Looper.getMainLooper()).postDelayed({
                linearLayoutManager.scrollToPosition(
                    (selectedPage.value * itemCountPerPage) + 1 // correct page position when scrolling to it
                )
            }, 100)
        }

        return linearLayoutManager
    }

    override fun updateItemCountPerPage(itemCount: Int) {
        if (itemCount > 0) {
            val itemCountPerPage = BaseFazApp.getInstance().resources.getInteger(itemCountPerPageResId)
            // Capped by the list size: 2 items with 3 per page makes 2 visible.
            layoutManager?.visibleItemsCount = itemCount.coerceAtMost(itemCountPerPage)
        }
    }

    override fun updatePageIndicator(itemCount: Int) {
        val itemCountPerPage = BaseFazApp.getInstance().resources.getInteger(itemCountPerPageResId)

        // Partial pages count as whole pages: 7 items at 3 per page gives ceil(2.33) = 3
        // indicators.
        _indicatorCount.update { ceil(itemCount / itemCountPerPage.toDouble()).roundToInt() }
    }
}
