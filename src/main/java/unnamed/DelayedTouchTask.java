/*
 * Runnable that acts on a TouchTarget later. Mode 0 only stops the parent from intercepting
 * touches. Any other mode takes the gesture away from the view's own handling.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class DelayedTouchTask implements Runnable {
    public final byte mode;

    public final TouchTarget target;

    public DelayedTouchTask(TouchTarget touchTarget, byte b) {
        this.mode = b;
        this.target = touchTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        TouchTarget touchTarget = this.target;
        switch (b) {
            case 0:
                ViewParent parent = touchTarget.view.getParent();
                if (parent != null) {
                    // When the view has no parent, this mode does nothing.
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                }
                break;
            default:
                touchTarget.reset();
                View view = touchTarget.view;
                // The takeover happens only for enabled views that are not long-clickable, and
                // only if tryStart succeeds. Otherwise the reset above is the only effect.
                if (view.isEnabled() && !view.isLongClickable() && touchTarget.tryStart()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // action 3 is ACTION_CANCEL: end the view's own touch handling
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    // Set only after the cancel is delivered, recording that the view's normal
                    // touch handling has ended.
                    touchTarget.touchIntercepted = true;
                }
                break;
        }
    }
}
