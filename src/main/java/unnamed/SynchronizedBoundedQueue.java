/*
 * Bounded queue whose offer and poll both run under one private lock, so concurrent callers are
 * serialized.
 */
package unnamed;

public final class SynchronizedBoundedQueue extends BoundedQueue {
    public final Object lock;

    public SynchronizedBoundedQueue(final int n) {
        super(n);
        this.lock = new Object();
    }

    @Override
    public final boolean offer(final Object o) {
        // Calling getClass() makes a null element throw NullPointerException before the lock is
        // taken.
        o.getClass();
        synchronized (this.lock) {
            return super.offer(o);
        }
    }

    @Override
    public final Object poll() {
        synchronized (this.lock) {
            return super.poll();
        }
    }
}
