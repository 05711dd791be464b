package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * Intercepts every touch event, so its children never receive touches.
 */
class SnappyScrollIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Returning true on ACTION_DOWN sends the whole gesture to this view's onTouchEvent, bypassing
     * children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = true

}
