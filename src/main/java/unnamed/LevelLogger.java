/*
 * Sends log entries to a single sink, lowering every level by one and passing -1L as the second
 * argument. Scoped logging wraps a runnable or a future: the scope begins before the work, records
 * a failure if the work throws, and ends afterwards.
 */
package unnamed;

public final class LevelLogger {
    public final LogSink sink;

    public LevelLogger(LoggerFactory factory, LogSink logSink) {
        this.sink = logSink;
    }

    public final LogScope createScope(int level) {
        return new LogScope(level, this.sink);
    }

    public final void logLevel(int level) {
        // Callers pass levels one above what the sink receives, so level 1 reaches the sink as 0.
        sink.log(level - 1, -1L, (String)null, (Throwable)null);
    }

    public final void logMessage(int level, String message) {
        sink.log(level - 1, -1L, message, (Throwable)null);
    }

    public final void logThrowable(int target, Throwable t) {
        sink.log(target - 1, -1L, null, t);
    }

    public final void logFuture(int level, DeferredValue future) {
        // The scope is begun before the listener is attached, so it is already open even if the
        // future has already completed.
        LogScope logScope = this.createScope(level);
        logScope.begin();
        TaskRunner3 runner = new TaskRunner3(this, logScope);
        future.addListener(new TaskRunnable(future, runner, (byte)0), DirectExecutor.INSTANCE);
    }

    public final void runLogged(int level, Runnable runnable) {
        LogScope scope = this.createScope(level);

        try {
            scope.begin();
            runnable.run();
        } catch (Throwable e) {
            try {
                scope.fail(e);
                // On a throw, the scope records the error and ends in the finally block before the
                // throwable is rethrown. The normal path ends the scope at the later call instead,
                // so it ends once on either path.
                throw e;
            } finally {
                scope.end();
            }
        }

        scope.end();
    }
}
