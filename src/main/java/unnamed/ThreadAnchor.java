/*
 * Linked node holding a thread. The no-arg constructor stores the current thread through
 * UnsafeHolder, and next can link nodes into a chain.
 */
package unnamed;

public final class ThreadAnchor {
    public static final ThreadAnchor DEFAULT = new ThreadAnchor(0);

    public volatile ThreadAnchor next;
    public volatile Thread thread;

    public ThreadAnchor() {
        UnsafeHolder.UNSAFE.putThread(this, Thread.currentThread());
    }

    // Sentinel instance: no thread is recorded.
    public ThreadAnchor(int i) {
    }
}
