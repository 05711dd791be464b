/*
 * A LinearLayoutManager that picks the item a SnappyRecyclerView snaps to when a touch ends.
 * Instead of flinging, the view passes the fling velocity to setVelocity. getFixScrollPos combines
 * that direction with how far the first visible child has scrolled off to choose a target.
 * smoothScrollToPosition then scrolls there with the item start aligned to the list start and
 * reports the target to the listener. When visibleItemsCount is above 1, checkLayoutParams sizes
 * each item to an equal share of the list.
 */
package net.synevio.components.util.views

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnappyLinearLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false), SnappyRecyclerView.ISnappyLayoutManager {

    interface OnScrollPositionChangedListener {
        fun onScrollPositionChanged(newPosition: Int)
    }

    /**
     * Only the sign is used; it is cleared after one snap.
     */
    private var lastFlingDirection: Int = 0
    private var recyclerView: RecyclerView? = null
    private var listener: OnScrollPositionChangedListener? = null
    /**
     * Number of items one snap moves forward or back.
     */
    private var itemCountPerScroll: Int = 1

    /**
     * At 1, items keep the size from their own layout params.
     */
    private var visibleItemsCount: Int = 1

    /***
     * Determines the position the RecyclerView has to snap to.
     */
    override fun getFixScrollPos(): Int {
        // Example: pos 3, itemCountPerScroll 2, first item 800 wide with left −150, so the gap is
        // 100 and the start is 150. A forward fling gives 5. A backward fling fails 150 < 100 and
        // falls through to max(3 − 1, 0) = 2, the same as no fling.
        val pos = findFirstVisibleItemPosition()
        val flingDirection = lastFlingDirection
        // Cleared here so a later touch without a fling is not steered by an old direction.
        lastFlingDirection = 0
        val firstView: View? = getChildAt(0)
        if (firstView != null) {
            val firstViewSize = if (orientation == HORIZONTAL) firstView.measuredWidth else firstView.measuredHeight
            // Partly scrolled off, the first child starts at or before the list start; abs turns
            // that into a distance.
            val firstViewStart = Math.abs(if (orientation == HORIZONTAL) firstView.left else firstView.top)

            val firstViewGap = firstViewSize / 8 //view has to be 7/8 visible

            // Moves forward if more than an eighth of the first item is hidden or the last item is
            // already visible. A target past the end is dropped by smoothScrollToPosition's range
            // check.
            if (flingDirection > 0 && (findLastVisibleItemPosition() == itemCount - 1 || firstViewStart > firstViewGap)) {
                return pos + itemCountPerScroll
            } else if (flingDirection < 0 && Math.abs(firstViewStart) < firstViewGap) {
                return Math.max(pos - itemCountPerScroll, 0)
            }
        }
        // With itemCountPerScroll 1 this is pos itself, so the list settles back on the first
        // visible item.
        return Math.max(pos - (itemCountPerScroll - 1), 0)
    }

    fun setOnScrollPositionChangedListener(listener: OnScrollPositionChangedListener) {
        this.listener = listener
    }

    /***
     * This is to store the last fling Direction.
     */
    override fun setVelocity(velocityX: Int, velocityY: Int) {
        // Only the velocity on the scroll axis is kept; its sign gives the direction. It is
        // used by the next snap only.
        this.lastFlingDirection = if (orientation == HORIZONTAL) velocityX else velocityY
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        this.recyclerView = view
    }

    /***
     * This is a overridden method of LinearLayoutManager, that is called when smoothScrollToPosition() is called.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // Out-of-range positions or a missing adapter do nothing, and the listener is not called.
        if (position > -1 && recyclerView.adapter != null && position < recyclerView.adapter!!.itemCount) {
            val linearSmoothScroller = getScroller(recyclerView.context)
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
            // Called when the scroll starts, not when it ends.
            listener?.onScrollPositionChanged(position)
        }
    }

    fun setTeaserCountPerScroll(teaserCountPerScroll: Int) {
        itemCountPerScroll = teaserCountPerScroll
    }

    fun setVisibleItemsCount(count: Int) {
        visibleItemsCount = count
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        if (visibleItemsCount == 1 || lp == null) return super.checkLayoutParams(lp)
        // For example, width 900 with visibleItemsCount 3 gives each item 300; returning true
        // accepts the changed params.
        if (orientation == HORIZONTAL) lp.width = width / visibleItemsCount else lp.height = height / visibleItemsCount
        return true
    }

    private fun getScroller(context: Context): LinearSmoothScroller {
        return object : LinearSmoothScroller(context) {
            /**
             * −1 is the snap-to-start preference, so the target's start lines up with the list's
             * start.
             */
            override fun getHorizontalSnapPreference(): Int { //left
                return -1
            }

            override fun getVerticalSnapPreference(): Int { //top
                return -1
            }
        }
    }
}
