/*
 * Runnable that makes a VisibilityTracker's view check its own visibility when the view is one of
 * the two supported view types; other views are ignored. Mode 0 checks once. Any other mode also
 * reposts the tracker's checkTask every 400 ms while the tracker is not stopped and is within five
 * seconds of its startTime.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.cyratra.android.tblnative.TBLImageView;
import com.cyratra.android.tblnative.TBLTextView;

public final class VisibilityCheckTask2 implements Runnable {
    public final byte mode;
    public final VisibilityTracker owner;

    public VisibilityCheckTask2(VisibilityTracker taboolaWidgetBody, byte b) {
        this.mode = b;
        this.owner = taboolaWidgetBody;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                if (this.owner.view instanceof TBLImageView) {
                    ((TBLImageView) this.owner.view).checkVisibility();
                    break;
                } else if (this.owner.view instanceof TBLTextView) {
                    ((TBLTextView) this.owner.view).checkVisibility();
                    break;
                }
                break;
            default:
                VisibilityTracker owner = this.owner;
                // For example, with startTime 10000 a run at 14800 reposts (14800 < 15000), but a
                // run at 15200 does not. A null handler also skips the repost, while the
                // visibility check below still runs.
                boolean recentlyStarted = owner.startTime + 5000L > System.currentTimeMillis();
                // Schedule the next check only while not stopped and within the first five seconds
                if (!owner.stopped && recentlyStarted) {
                    Handler handler = owner.handler;
                    if (handler != null) {
                        handler.postDelayed(owner.checkTask, 400L);
                    }
                }
                if (this.owner.view instanceof TBLImageView) {
                    ((TBLImageView) this.owner.view).checkVisibility();
                    break;
                } else if (this.owner.view instanceof TBLTextView) {
                    ((TBLTextView) this.owner.view).checkVisibility();
                    break;
                }
                break;
        }
    }
}
