/*
 * A ThreadPoolExecutor that can be used with try-with-resources. Closing it shuts the pool down
 * and blocks until every queued task has finished. Task submission is wrapped so that a failure to
 * submit is logged instead of thrown.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ClosableThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {
    public ClosableThreadPoolExecutor(int i, int i2, long j, TimeUnit timeUnit, BlockingQueue blockingQueue, ThreadFactory threadFactory) {
        super(i, i2, j, timeUnit, blockingQueue, threadFactory);
    }

    @Override
    public final void close() {
        // The common pool is never shut down here, and a pool that has already terminated needs no
        // work, so in both cases close returns at once.
        if ((java.util.concurrent.ExecutorService) this == ForkJoinPool.commonPool() || isTerminated()) {
            return;
        }
        shutdown();
        boolean terminated = false;
        boolean interrupted = false;
        // waits until all tasks are done; an interrupt cancels the tasks and is restored afterwards
        while (!terminated) {
            try {
                // Waits in one-day slices and loops until the pool reports that it has terminated.
                terminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException unused) {
                // Only the first interrupt calls shutdownNow; any later interrupt just goes round
                // the loop again.
                if (!interrupted) {
                    shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        try {
            super.execute(runnable);
        } catch (Exception e) {
            // Any exception from submitting the task, such as a rejection, is logged with its
            // message and not rethrown, so the caller carries on.
            Logger4.u("", "" + e.getMessage());
        }
    }
}
