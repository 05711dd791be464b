/*
 * Provides one shared dispatcher, INSTANCE, whose WorkerScheduler is built in the static
 * initializer from the SchedulerDefaults core and maximum pool sizes, idle keep-alive time and
 * name. Normal dispatches and yields both hand the Runnable to that scheduler. They differ only in
 * the number passed with it: 6 for dispatch, 2 for dispatchYield. The same scheduler is returned
 * as the Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public WorkerScheduler scheduler;

    static {
        int corePoolSize = SchedulerDefaults.CORE_POOL_SIZE;
        int maxPoolSize = SchedulerDefaults.MAX_POOL_SIZE;
        long idleWorkerKeepAliveNs = SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS;
        String schedulerName = SchedulerDefaults.SCHEDULER_NAME;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.scheduler = new WorkerScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        INSTANCE = dispatcher;
    }

    @Override
    public final void close() {
        // INSTANCE is shared by all users and close always throws, so the scheduler stays open for
        // the life of the process.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        WorkerScheduler.dispatch(scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        WorkerScheduler.dispatch(scheduler, runnable, 2);
    }

    @Override
    public final BookmarkDispatcher limitedParallelism(int parallelism) {
        // The count is checked before the comparison below. Example: with a core pool size of 8, a
        // request for 8 or 16 returns this instance, while a request for 4 gets the superclass
        // result.
        TaskLog.checkParallelism(parallelism);
        // Returns this dispatcher when CORE_POOL_SIZE is at most parallelism; otherwise the superclass
        // handles it with parallelism.
        return parallelism >= SchedulerDefaults.CORE_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final Executor getExecutor() {
        return scheduler;
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
