/*
 * Suspends a coroutine for a delay: awaitDelay wraps the continuation in a cancellable one, asks
 * the implementation to resume it later, and reports suspension or completion.
 */
package unnamed;

public interface DelayedResumer {
    static Object awaitDelay(DelayedResumer delayer, long timeMillis, Continuation continuation) {
        // A zero or negative delay skips scheduling and returns Unit at once.
        if (timeMillis > 0) {
            CancellableContinuation cancellable = new CancellableContinuation(1, ContinuationUtils.intercepted(continuation));
            cancellable.initCancellability();
            delayer.scheduleResume(timeMillis, cancellable);
            Object result = cancellable.getResult();
            // A result other than COROUTINE_SUSPENDED means it has already resumed, so Unit is
            // returned.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    default DisposableResource scheduleOnDispatcher(long timeMillis, Runnable block, CoroutineContext context) {
        // The default implementation hands timed blocks to the shared DefaultExecutor.
        return DefaultExecutor.INSTANCE.scheduleOnDispatcher(timeMillis, block, context);
    }

    void scheduleResume(long p0, CancellableContinuation p1);
}
