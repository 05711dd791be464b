/*
 * Drains a FrameScheduler from two entry points: a choreographer frame and a handler post, each of
 * which first runs its pending tasks. doFrame clears the scheduled flag and swaps the callback
 * list with its spare under the scheduler's lock, then dispatches outside the lock. run withdraws
 * the frame request when no callbacks wait.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {
    public final FrameScheduler scheduler;

    public FrameCallbackRunner(FrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Drops any queued handler post of this runner, since this frame does the same work.
        this.scheduler.handler.removeCallbacks(this);
        this.scheduler.runPendingTasks();

        FrameScheduler iQueue11 = this.scheduler;
        ArrayList callbacks;
        synchronized (iQueue11.lock) {
            if (!iQueue11.frameScheduled) {
                return;
            }
            iQueue11.frameScheduled = false;
            // swap the pending list with the spare one so new callbacks go to the other list
            callbacks = iQueue11.frameCallbacks;
            iQueue11.frameCallbacks = iQueue11.spareFrameCallbacks;
            iQueue11.spareFrameCallbacks = callbacks;
        }
        int size = callbacks.size();
        for (int index = 0; index < size; index++) {
            ((Choreographer.FrameCallback) callbacks.get(index)).doFrame(frameTimeNanos);
        }
        // Emptied so the list can serve as the spare at the next swap.
        callbacks.clear();
    }

    @Override
    public final void run() {
        this.scheduler.runPendingTasks();
            FrameScheduler iQueue11 = this.scheduler;
            Object obj2 = iQueue11.lock;
            synchronized (obj2) {
                    // With no callbacks queued, the frame callback is unregistered and the
                    // scheduled flag reset under the same lock that doFrame uses.
                    if (iQueue11.frameCallbacks.isEmpty()) {
                        this.scheduler.choreographer.removeFrameCallback(this);
                        this.scheduler.frameScheduled = false;
                    }
            }

    }
}
