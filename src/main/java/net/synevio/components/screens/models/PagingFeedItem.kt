/*
 * Base model for horizontally paged teasers. It builds a snapping horizontal layout manager, keeps
 * the selected page and the page-indicator count as state flows, and limits the visible item count
 * to a per-page resource value. updateItemCountPerPage acts only after getLayoutManager has stored
 * a manager. Scroll callbacks turn an item position into a page index, and when a manager is
 * rebuilt, a non-zero selected page is scrolled back into view after a delay.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.IntegerRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiTeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.views.SnappyLinearLayoutManager

abstract class PagingFeedItem(darkTheme: Boolean,
                              teaserEvents: TeaserEvents?,
                              feedItem: ApiFeedItem? = null,
                              childItemsType: ApiTeaserType? = null,
                              @IntegerRes itemCountPerPageResId: Int): FeedItemBase(darkTheme, teaserEvents, feedItem, childItemsType) {
    private val itemCountPerPageResId = itemCountPerPageResId
    /**
     * Holds the manager from the latest getLayoutManager call and stays null until the first call.
     */
    private var layoutManager: SnappyLinearLayoutManager? = null

    private val _indicatorCount = MutableStateFlow(0)
    val indicatorCount: StateFlow<Int> = _indicatorCount.asStateFlow()

    private val _selectedPage = MutableStateFlow(0)
    val selectedPage: StateFlow<Int> = _selectedPage.asStateFlow()

    fun getLayoutManager(context: Context, itemCount: Int) : SnappyLinearLayoutManager {
        val itemCountPerPage = BaseFazApp.instance.resources.getInteger(itemCountPerPageResId)

        return SnappyLinearLayoutManager(context, RecyclerView.HORIZONTAL).also {
             it.setTeaserCountPerScroll(itemCountPerPage)
             it.setOnScrollPositionChangedListener(object : SnappyLinearLayoutManager.OnScrollPositionChangedListener {
                 override fun onScrollPositionChanged(newPosition: Int) {
                     // The itemCount checked here is the one passed when the manager was built.
                     // Example: with 3 items per page, position 7 maps to page 2.
                     if (newPosition >= 0 && newPosition < itemCount) {
                         val page = newPosition / itemCountPerPage
                         _selectedPage.update { page }
                     }
                 }
             })

             layoutManager = it

             updateItemCountPerPage(itemCount)

             // This restores the page kept from an earlier manager. Page 2 with 3 per page scrolls
             // to position 7, posted on the main looper with a 100 ms delay.
             if (selectedPage.value != 0) {
                 Handler(Looper.getMainLooper()).postDelayed({
                     it.scrollToPosition(selectedPage.value * itemCountPerPage + 1)
                 }, 100)
             }
        }
    }

    fun updateItemCountPerPage(itemCount: Int) {
        // A count of zero or less leaves the manager unchanged. Otherwise the count is capped, so
        // 2 items with 3 per page shows 2.
        if (itemCount > 0) {
            val itemCountPerPage = BaseFazApp.instance.resources.getInteger(itemCountPerPageResId)
            layoutManager?.setVisibleItemsCount(itemCount.coerceAtMost(itemCountPerPage))
        }
    }

    fun updatePageIndicator(itemCount: Int) {
        val itemCountPerPage = BaseFazApp.instance.resources.getInteger(itemCountPerPageResId)
        // The division rounds up. Example: 7 items at 3 per page gives ceil(2.33) = 3 indicators,
        // and 0 items gives 0.
        _indicatorCount.update { Math.ceil(itemCount.div(itemCountPerPage.toDouble())).roundToInt() }
    }
}
