/*
 * Builds a feed module that lays out a list of Kauf-Kompass teasers in a grid. At construction a
 * coroutine turns the feed item's kaufKompassData into child teaser models and adds them to the
 * shared kaufKompassItems list. It then gives each child a side of its row through
 * updateChildPositions. The span lookup handed out by getLayoutManager and the itemDecoration both
 * read that same list. The lookup sizes cells from the item count and the tablet orientation, and
 * the decoration spaces cells from each child's stored side. Sides are only set by
 * updateChildPositions, so it has to run after the list changes.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper.ChildPositionSide

class FeedItemKaufKompass(
    isDarkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?
) : FeedItemBase(isDarkTheme, teaserEvents, feedItem) {
    val kaufKompassItems = ObservableArrayList<TeaserItemKaufKompass>()

    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        init {
            // Caches span indexes built from getSpanSize, which depends only on the list size and
            // the device layout, not on item content.
            isSpanIndexCacheEnabled = true
        }

        // In tablet landscape, a single item or the first of four takes the full width;
        // in tablet portrait, only the first of an odd number of items does.
        override fun getSpanSize(position: Int): Int {
            // Read on every call, so it follows the current configuration's resource value; with a
            // span count of 6 in landscape, four items give position 0 six spans and the other
            // three two spans each.
            val spanCount = BaseFazApp.getInstance().resources
                .getInteger(R.integer.feed_ressort_module_span_count)
            return if (LayoutHelper.isTabletLandscape()) {
                when {
                    kaufKompassItems.size == 1 || kaufKompassItems.size == 4 -> {
                        if (position == 0) {
                            spanCount
                        } else {
                            spanCount / 3
                        }
                    }
                    kaufKompassItems.size == 2 -> {
                        spanCount / 2
                    }
                    else -> {
                        spanCount / 3
                    }
                }
            } else if (LayoutHelper.isTablet() && (kaufKompassItems.size % 2 != 1 || position != 0)) {
                // Portrait tablet example with a span count of 6 and three items: position 0 takes
                // all 6 spans and positions 1 and 2 take 3 each; with two or four items, every
                // cell takes 3.
                spanCount / 2
            } else {
                spanCount
            }
        }
    }

    @LayoutRes
    override fun getLayoutId() = R.layout.item_kauf_kompass

    init {
        scope.launch {
            feedItem.kaufKompassData?.let {
                val newItems = it.mapIndexed { index, data ->
                    TeaserItemKaufKompass(
                        isDarkTheme,
                        data,
                        teaserEvents
                    ).apply {
                        // On phones only the first teaser keeps the full-width image; on tablets
                        // none are made small.
                        setUseSmallImage(!LayoutHelper.isTablet() && index > 0)
                    }
                }
                kaufKompassItems.addAll(newItems)
                // Runs after addAll because every side is computed from the final list size.
                updateChildPositions()
            }
        }
    }

    /**
     * Phones always get null. Tablet portrait with three items gives null, LEFT, RIGHT, and tablet
     * landscape with four items gives null, LEFT, CENTER, RIGHT. In both cases the full-width
     * first cell from the span lookup is left without a side.
     */
    fun updateChildPositions() {
        val size = kaufKompassItems.size
        kaufKompassItems.forEachIndexed { index, item ->
            item.setPositionInLine(
                when {
                    !LayoutHelper.isTablet() -> null
                    !LayoutHelper.isTabletLandscape() -> getChildPositionsForTabletPortrait(
                        size,
                        index
                    )
                    else -> getChildPositionsForTabletLandscape(size, index)
                }
            )
        }
    }

    private fun getChildPositionsForTabletPortrait(size: Int, index: Int): ChildPositionSide? {
        // With two or three items, the last two form the left and right halves of a row, and any
        // earlier item gets no side; five or more items all get null.
        if (size in 2..3) {
            return when (index) {
                size - 2 -> ChildPositionSide.LEFT
                size - 1 -> ChildPositionSide.RIGHT
                else -> null
            }
        } else if (size == 4) {
            return if (index % 2 == 0) {
                ChildPositionSide.LEFT
            } else {
                ChildPositionSide.RIGHT
            }
        }
        return null
    }

    /**
     * Three or four items put the last three in one row; a fourth, leading item stays null,
     * matching its full-width span.
     */
    private fun getChildPositionsForTabletLandscape(size: Int, index: Int): ChildPositionSide? {
        if (size == 2) {
            return if (index == 0) {
                ChildPositionSide.LEFT
            } else {
                ChildPositionSide.RIGHT
            }
        } else if (size in 3..4) {
            return when (index) {
                size - 3 -> ChildPositionSide.LEFT
                size - 2 -> ChildPositionSide.CENTER
                size - 1 -> ChildPositionSide.RIGHT
                else -> null
            }
        }
        return null
    }

    val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapter = parent.adapter ?: return
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // An unattached view yields a position of -1, which getOrNull turns into null, so such
            // a view gets no offsets.
            val item = kaufKompassItems.getOrNull(childAdapterPosition) ?: return

            // Uses the adapter's count rather than the list size. A three-column landscape row
            // gets a wider outer gap on the left and right children, while the center child keeps
            // the smaller gap on both sides.
            val horizontalSpace =
                if (adapter.itemCount in 3..4 && LayoutHelper.isTabletLandscape()) {
                    BaseFazApp.getInstance().resources
                        .getDimensionPixelSize(R.dimen.spacing_20)
                } else {
                    BaseFazApp.getInstance().resources
                        .getDimensionPixelSize(R.dimen.spacing_10)
                }
            when (item.positionInLine.value) {
                ChildPositionSide.LEFT -> {
                    outRect.right = horizontalSpace
                }
                ChildPositionSide.CENTER -> {
                    val space = BaseFazApp.getInstance().resources
                        .getDimensionPixelSize(R.dimen.spacing_10)
                    outRect.left = space
                    outRect.right = space
                }
                ChildPositionSide.RIGHT -> {
                    outRect.left = horizontalSpace
                }
                else -> {
                }
            }

            // Every child with a known item gets the same bottom gap, whether or not it has a
            // side.
            outRect.bottom = BaseFazApp.getInstance().resources
                .getDimensionPixelSize(R.dimen.ressort_module_teaser_gap)
        }
    }

    /**
     * Each call creates a new manager, but all of them share one span lookup and its cache.
     */
    fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        val layoutManager = GridLayoutManager(
            context,
            context.resources.getInteger(R.integer.feed_ressort_module_span_count)
        )
        layoutManager.spanSizeLookup = spanSizeLookup
        return layoutManager
    }

    /**
     * Falls back to an empty string when there is no feed item or no title.
     */
    val title: String
        get() = feedItem?.title.orEmpty()

    fun showSubtitle(): Boolean = subTitle.isNotEmpty()

    val subTitle: String
        get() = feedItem?.subtitle.orEmpty()
}
