/*
 * Feed module that shows purchase compass teasers in a grid whose shape depends on phone, tablet
 * portrait or tablet landscape. On creation, child teaser models are built from the API data in
 * the inherited scope, and each is then told its side within a row. The span lookup sizes each
 * cell, and the item decoration reads each child's side to set its horizontal gaps. These three
 * parts must agree on the same row layout, so a change to one layout rule needs matching changes
 * in the others.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.TeaserHelper.ChildPositionSide

class FeedItemPurchaseCompass(darkTheme: Boolean, feedItem: ApiFeedItem, teaserEvents: TeaserEvents?) :
    FeedItemBase(darkTheme, teaserEvents, feedItem) {

    override fun getLayoutId(): Int {
        return R.layout.item_purchase_compass
    }

    /**
     * Observable list, so bound views see the children once the coroutine adds them.
     */
    val purchaseCompassItems = ObservableArrayList<TeaserItemPurchaseCompass>()

    init {
        scope.launch {
            feedItem.purchaseCompassData?.let { items ->
                purchaseCompassItems.addAll(items.mapIndexed { index, item ->
                    TeaserItemPurchaseCompass(darkTheme, item, teaserEvents).apply {
                        // On phones every teaser after the first uses a small image. On tablets
                        // all teasers keep the large image.
                        setUseSmallImage(!LayoutHelper.isTablet() && index > 0)
                    }
                })
                // Must run after addAll, because side assignment depends on the final item count.
                updateChildPositions()
            }
        }
    }

    /**
     * Get the item decoration
     */
    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        // A child whose adapter position has no matching item, such as a removed view reporting
        // -1, gets no offsets.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            parent.adapter?.let { adapter ->
                val childPosition = parent.getChildAdapterPosition(view)
                purchaseCompassItems.getOrNull(childPosition)?.let { currentItem ->
                    val itemCount = adapter.itemCount
                    // With 3 or 4 items in tablet landscape, the outer gap is doubled, so a
                    // three-item row gets 20 on the outer sides and 10 on each side of the centre
                    // item.
                    val compensationSize = when {
                        itemCount in 3..4 && LayoutHelper.isTabletLandscape() -> {
                            BaseFazApp.instance.resources.getDimensionPixelSize(R.dimen.spacing_20)
                        }
                        else -> {
                            BaseFazApp.instance.resources.getDimensionPixelSize(R.dimen.spacing_10)
                        }
                    }
                    when (currentItem.positionInLine.value) {
                        TeaserHelper.ChildPositionSide.LEFT -> outRect.right = compensationSize
                        TeaserHelper.ChildPositionSide.CENTER -> {
                            outRect.left = BaseFazApp.instance.resources.getDimensionPixelSize(R.dimen.spacing_10)
                            outRect.right = outRect.left
                        }
                        TeaserHelper.ChildPositionSide.RIGHT -> outRect.left = compensationSize
                        // A null side, as used on phones and for full-width cells, leaves the
                        // horizontal offsets at zero.
                        null -> {}
                    }
                    outRect.bottom = BaseFazApp.instance.resources.getDimensionPixelSize(R.dimen.ressort_module_teaser_gap)
                }
            }
        }
    }

    /**
     * Caching span indexes avoids recomputing them on each layout pass. This is valid only while
     * the span sizes for a given position stay the same.
     */
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

        init {
            isSpanIndexCacheEnabled = true
        }

        // Example in tablet landscape: 4 items give position 0 the full span and positions 1 to 3
        // a third each. 2 items give each a half. In tablet portrait, an odd count such as 3 makes
        // position 0 full width and pairs the rest.
        override fun getSpanSize(position: Int): Int {
            val fullSpanCount =
                BaseFazApp.instance.resources.getInteger(R.integer.feed_ressort_module_span_count)
            return when {
                LayoutHelper.isTabletLandscape() -> {
                    if ((purchaseCompassItems.size == 1 || purchaseCompassItems.size == 4) && position == 0) {
                        fullSpanCount
                    } else {
                        if (purchaseCompassItems.size == 2)
                            fullSpanCount / 2
                        else
                            fullSpanCount / 3
                    }
                }

                LayoutHelper.isTablet() -> {
                    if (purchaseCompassItems.size % 2 == 1 && position == 0) {
                        fullSpanCount
                    } else {
                        fullSpanCount / 2
                    }
                }

                else -> {
                    fullSpanCount
                }
            }
        }
    }

    /**
     * Sets each child's side to match the spans from spanSizeLookup, so the decoration spaces them
     * correctly.
     */
    fun updateChildPositions() {
        // sets the correct position for each item
        // Phones have no horizontal separation, so no position is set there
        val itemCount = purchaseCompassItems.size

        purchaseCompassItems.forEachIndexed { index, currentItem ->
            currentItem.setPositionInLine(
                when {
                    !LayoutHelper.isTablet() -> {
                        null
                    }
                    !LayoutHelper.isTabletLandscape() -> {
                        getChildPositionsForTabletPortrait(itemCount, index)
                    }
                    else -> {
                        getChildPositionsForTabletLandscape(itemCount, index)
                    }
                }
            )
        }
    }

    /**
     * For 3 items, index 0 is full width and gets null, index 1 is LEFT and index 2 is RIGHT. For
     * 4 items the sides alternate LEFT and RIGHT. One item, or five or more, get no side.
     */
    private fun getChildPositionsForTabletPortrait(itemCount: Int, index: Int): ChildPositionSide? {
        return when {
            itemCount in 2..3 -> {
                when (index) {
                    itemCount - 2 -> ChildPositionSide.LEFT
                    itemCount - 1 -> ChildPositionSide.RIGHT
                    else -> null
                }
            }
            itemCount == 4 -> {
                if (index % 2 == 0) {
                    ChildPositionSide.LEFT
                } else {
                    ChildPositionSide.RIGHT
                }
            }
            else -> null
        }
    }

    /**
     * For 4 items, index 0 is the full-width cell and gets null, and indexes 1, 2 and 3 get LEFT,
     * CENTER and RIGHT.
     */
    private fun getChildPositionsForTabletLandscape(itemCount: Int, index: Int): ChildPositionSide? {
        return when (itemCount) {
            2 -> {
                if (index == 0) {
                    ChildPositionSide.LEFT
                } else {
                    ChildPositionSide.RIGHT
                }
            }
            in 3..4 -> {
                // the last three items form one line
                when (index) {
                    itemCount - 3 -> ChildPositionSide.LEFT
                    itemCount - 2 -> ChildPositionSide.CENTER
                    itemCount - 1 -> ChildPositionSide.RIGHT
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Creates the grid layout manager using the span size lookup
     */
    fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The column count comes from the same integer resource that getSpanSize reads as the full
        // span.
        return GridLayoutManager(context, context.resources.getInteger(R.integer.feed_ressort_module_span_count)).apply {
            this.spanSizeLookup = this@FeedItemPurchaseCompass.spanSizeLookup
        }
    }

    val title: String
        get() = feedItem?.title ?: ""

    /**
     * The subtitle is shown only when the feed item has a non-empty subtitle.
     */
    fun showSubtitle(): Boolean = subTitle.isNotEmpty()

    val subTitle: String
        get() = feedItem?.subtitle ?: ""
}
