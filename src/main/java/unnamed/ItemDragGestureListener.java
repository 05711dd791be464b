/*
 * Gesture listener that starts a drag on long press when the touched item allows it. It reports
 * every down event as handled; on long press it finds the child view and holder through the
 * helper's r and checks the drag flag with the callback m. It then records the touch point in the
 * helper, zeroes h and i, and calls q(holder, 2) if long-press drag is enabled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ItemDragGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final cz4 helper;
    /**
     * Clearing enabled makes onLongPress do nothing while down events are still claimed.
     */
    public boolean enabled = true;

    public ItemDragGestureListener(cz4 helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        View itemView;
        androidx.recyclerview.widget.o childViewHolder;
        cz4 touchHelper = this.helper;
        zy4 callback = touchHelper.m;
        // The chain stops at the first failed step: disabled listener, no child under the touch,
        // no holder, or no drag flag for that holder.
        if (this.enabled && (itemView = touchHelper.m(motionEvent)) != null && (childViewHolder = touchHelper.r.getChildViewHolder(itemView)) != null && callback.hasDragFlag(touchHelper.r, childViewHolder)) {
            int pointerId = motionEvent.getPointerId(0);
            int activePointerId = touchHelper.l;
            // Only a long press by the pointer the helper tracks as l proceeds, and its
            // coordinates are read at the index found for that id rather than at index 0.
            if (pointerId == activePointerId) {
                int findPointerIndex = motionEvent.findPointerIndex(activePointerId);
                float x = motionEvent.getX(findPointerIndex);
                float y = motionEvent.getY(findPointerIndex);
                touchHelper.d = x;
                touchHelper.e = y;
                touchHelper.i = 0.0f;
                touchHelper.h = 0.0f;
                if (callback.isLongPressDragEnabled()) {
                    touchHelper.q(childViewHolder, 2);
                }
            }
        }
    }
}
