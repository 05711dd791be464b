/*
 * A gate that starts closed and can be opened only once. Threads calling block or blockTimeout
 * wait on this object's monitor until open sets isOpen and wakes them with notifyAll. Nothing here
 * closes it again, so after opening every wait returns at once.
 */
package unnamed;

import android.os.SystemClock;

public final class OneShotLatch {

    public boolean isOpen;

    public final boolean open() {
        synchronized (this) {
            if (this.isOpen) {
                // A second open returns false and does nothing, so callers can tell which call
                // opened it.
                return false;
            }
            this.isOpen = true;
            notifyAll();
            return true;
        }
    }

    public final synchronized void block() {
        boolean interrupted = false;
        while (!this.isOpen) {
            try {
                wait();
            } catch (InterruptedException e) {
                // Interruption does not end the wait. The flag is remembered and restored after
                // the latch opens, so callers still see it.
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean blockTimeout(long timeoutMillis) {
        // A zero or negative timeout only polls the current state and does not wait.
        if (timeoutMillis <= 0) {
            return this.isOpen;
        }
        long now = SystemClock.elapsedRealtime();
        long deadline = now + timeoutMillis;
        // Overflowed deadline: wait without a timeout
        if (deadline < now) {
            block();
            return this.isOpen;
        }
        boolean interrupted = false;
        // The loop rechecks both the state and the clock because wait can return before the
        // deadline with the latch still closed; e.g. waking 30 ms into a 100 ms wait resumes with
        // wait(70).
        while (!this.isOpen && now < deadline) {
            try {
                wait(deadline - now);
            } catch (InterruptedException e) {
                interrupted = true;
            }
            now = SystemClock.elapsedRealtime();
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return this.isOpen;
    }
}
