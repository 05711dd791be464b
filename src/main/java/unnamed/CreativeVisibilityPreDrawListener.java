/*
 * Hooks a CreativeVisibilityTracker into a view tree's pre-draw pass, so each pre-draw can
 * schedule a delayed tracker check.
 */
package unnamed;

import android.view.ViewTreeObserver;

import org.prebid.mobile.rendering.models.CreativeVisibilityTracker;

public final class CreativeVisibilityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CreativeVisibilityTracker tracker;

    public CreativeVisibilityPreDrawListener(CreativeVisibilityTracker creativeVisibilityTracker) {
        this.tracker = creativeVisibilityTracker;
    }

    @Override
    public final boolean onPreDraw() {
        CreativeVisibilityTracker tracker = this.tracker;
        // Schedule one delayed visibility check unless one is already scheduled.
        if (!tracker.h) {
            tracker.h = true;
            // The delay is 200 milliseconds.
            tracker.f.postDelayed(tracker.e, 200L);
        }
        // Returning true lets the current draw pass go ahead unchanged.
        return true;
    }
}
