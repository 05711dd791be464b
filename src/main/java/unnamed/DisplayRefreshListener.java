/*
 * Abstract display listener that keeps a Choreographer and a DisplayManager for subclasses, which
 * implement startSync and stopSync. Display added and removed events are ignored and cannot be
 * overridden. The refresh period and last vsync time are volatile, so a write on one thread is
 * seen by readers on others.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayRefreshListener implements DisplayManager.DisplayListener {

    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    public volatile long refreshNanos;
    public volatile long lastVsyncNanos;

    public DisplayRefreshListener(final Choreographer choreographer, final DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
        this.refreshNanos = Long.MIN_VALUE + 1;
        this.lastVsyncNanos = Long.MIN_VALUE + 1;
    }

    @Override
    public final void onDisplayAdded(final int displayId) {

    }

    @Override
    public final void onDisplayRemoved(final int displayId) {

    }

    public abstract void startSync();

    public abstract void stopSync();
}
