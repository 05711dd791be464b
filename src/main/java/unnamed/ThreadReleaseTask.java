/*
 * Runs a dispatcher's shutdown step when executed. On the dispatcher's own thread it calls
 * finish(-1, DEFAULT) and then release; on any other thread it does nothing. Both kind values take
 * these same steps.
 */
package unnamed;

public final class ThreadReleaseTask implements Runnable {
    public final byte kind;
    public final ThreadedDispatcher dispatcher;

    public ThreadReleaseTask(ThreadedDispatcher threadedDispatcher, byte kind) {
        this.kind = kind;
        this.dispatcher = threadedDispatcher;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ThreadedDispatcher threadedDispatcher = this.dispatcher;
                // getClass throws NullPointerException when no dispatcher was given, before the
                // thread check runs.
                threadedDispatcher.getClass();
                if (Thread.currentThread() == threadedDispatcher.thread) {
                    threadedDispatcher.finish(-1, DispatchConstants.DEFAULT);
                    threadedDispatcher.release();
                    return;
                }
                return;
            default:
                ThreadedDispatcher threadedDispatcher2 = this.dispatcher;
                threadedDispatcher2.getClass();
                if (Thread.currentThread() == threadedDispatcher2.thread) {
                    threadedDispatcher2.finish(-1, DispatchConstants.DEFAULT);
                    threadedDispatcher2.release();
                    return;
                }
                return;
        }
    }
}
