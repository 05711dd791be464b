package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Hosts a horizontally scrolling child (a slider inside a feed or pager): while the child can
 * still scroll in the direction of the gesture, the parents are asked not to intercept it.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var initialX = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = ev.x
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = ev.x - initialX
                    // Scrolling right (dx > 0) needs the child to scroll towards its start.
                    parent?.requestDisallowInterceptTouchEvent(dx == 0f || child.canScrollHorizontally(if (dx > 0) -1 else 1))
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
