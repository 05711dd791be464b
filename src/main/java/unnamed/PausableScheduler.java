/*
 * Pauses and resumes one scheduled timeout as the activity state changes. On construction it
 * registers itself with a global state monitor. When the activity goes inactive, it cancels a
 * pending task and records how many milliseconds were left before the deadline. When the activity
 * becomes active again, it schedules the task again with that remaining time. The paused flag
 * makes a repeated call with the same state do nothing.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableScheduler implements ActivityStateListener {
    /**
     * In the SystemClock.elapsedRealtime time base; remainingMillis uses -1 to mean there is
     * nothing to resume.
     */
    public long deadline = -1;
    public DeferredTask task = null;
    public final ScheduledExecutorService executor;
    public ScheduledFuture timeoutTask;
    public long remainingMillis = -1;
    public boolean paused = false;

    public PausableScheduler(ScheduledExecutorService executor) {
        this.executor = executor;

        AppLogger2.instance.stateMonitor.register(this);
    }

    @Override
    public final void setActive(boolean active) {
        if (active) {
            synchronized (this) {
                if (!paused) return;

                if (remainingMillis > 0) {
                    // Only if we have something to schedule
                    if (timeoutTask != null && timeoutTask.isCancelled()) {
                        // Only a task cancelled by the pause path is scheduled again; the new
                        // future replaces the old one in timeoutTask.
                        timeoutTask = executor.schedule(task, remainingMillis, TimeUnit.MILLISECONDS);
                    }
                }
                paused = false;
            }
        } else {
            synchronized (this) {
                if (paused) return;

                if (timeoutTask != null) {
                    if (!timeoutTask.isDone()) {
                        timeoutTask.cancel(true);
                        // E.g. a deadline of 10000 with the clock at 7500 leaves 2500 ms to
                        // schedule on resume.
                        remainingMillis = (deadline - SystemClock.elapsedRealtime());
                    } else  {
                        remainingMillis = -1;
                    }
                } else {
                    remainingMillis = -1;
                }
                paused = true;
            }
        }
    }
}
