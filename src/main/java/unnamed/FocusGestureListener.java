/*
 * Moves focus in response to fling gestures. onFling reads the config and returns early if it is
 * disabled. Orientation then picks the axis: 1 compares horizontal speed against vertical, and 2
 * compares vertical against horizontal. If that axis wins, the owner view's FocusController moves
 * focus with direction 1 for a positive velocity or 2 for a negative one. The other callbacks do
 * nothing, and every boolean callback returns true.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusGestureListener implements GestureDetector.OnGestureListener {
    public final GestureFocusConfig config;

    public FocusGestureListener(GestureFocusConfig config) {
        this.config = config;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true claims the touch stream, so later events, flings included, keep reaching
        // this listener.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        GestureFocusConfig config = this.config;
        FocusHost host = (FocusHost) config.owner;
        if (!config.disabled) {
            int i = config.orientation;
            // Direction code handed to the focus owner: 1 for a positive fling, 2 otherwise.
            int focusDirection;
            if (i == 1) {
                // Example: velocityX -900 and velocityY 200 pass this test and give direction 2;
                // equal magnitudes move no focus.
                if (Math.abs(f) > Math.abs(f2)) {
                    focusDirection = f > (float) 0 ? 1 : 2;
                    FocusController focusOwner = (FocusController) host.ownerView.getFocusOwner();
                    focusOwner.moveFocus(focusDirection, false);
                    return true;
                }
            } else if (i == 2 && Math.abs(f2) > Math.abs(f)) {
                focusDirection = f2 > (float) 0 ? 1 : 2;
                FocusController focusOwner = (FocusController) host.ownerView.getFocusOwner();
                focusOwner.moveFocus(focusDirection, false);
            }
        }
        // Also reached when the config is disabled or the fling is off-axis, so the event is
        // reported as handled either way.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
