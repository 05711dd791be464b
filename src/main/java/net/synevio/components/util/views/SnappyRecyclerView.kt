package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class SnappyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    interface ISnappyLayoutManager {
        /**
         * Get position to which the view should be scrolled.
         *
         * @return position of the item.
         */
        fun getFixScrollPos(): Int

        /**
         * Stores the velocity of the last fling.
         *
         * @param velocityX horizontal velocity. (not abs value)
         * @param velocityY vertical velocity. (not abs value)
         */
        fun setVelocity(velocityX: Int, velocityY: Int)
    }

    /**
     * With a snappy layout manager the fling is not performed; only its velocity
     * is handed to the layout manager, which uses it for snapping.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Returning false performs no fling, so the list stays idle after ACTION_UP and
        // onTouchEvent can snap instead.
        if (layoutManager is ISnappyLayoutManager) {
            (layoutManager as ISnappyLayoutManager).setVelocity(velocityX, velocityY)
            return false
        }

        return super.fling(velocityX, velocityY)
    }

    /**
     * Snaps to the position given by the layout manager when the touch ends
     * while the list is idle.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // super runs first, so scrollState already reflects this event.
        val result = super.onTouchEvent(e)

        val layoutManager = layoutManager

        // Snapping happens only while idle, so it never interrupts a running scroll.
        if (layoutManager is ISnappyLayoutManager && scrollState == SCROLL_STATE_IDLE) {
            if (e.action == MotionEvent.ACTION_UP ||
                    e.action == MotionEvent.ACTION_CANCEL) {
                // An empty list has no position to snap to.
                if (adapter != null && adapter!!.itemCount != 0) {
                    // State is passed as null; the snappy manager's smoothScrollToPosition does
                    // not read it.
                    layoutManager.smoothScrollToPosition(this, null, layoutManager.getFixScrollPos())
                }
            }
        }

        return result
    }
}
