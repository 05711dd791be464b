/*
 * Each scheduling call wraps the work in a task object and hands that task to the delegate. The
 * caller gets back a ScheduledFutureWrapper pairing the task with the future the delegate
 * returned. One-shot schedules use a CallableFutureTask, and repeating schedules use a
 * RepeatingFutureTask around the Runnable. The delegate is given both to the superclass and to the
 * field used here.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Decorates a ScheduledExecutorService, wrapping every scheduled task together with the future
 * returned by the underlying executor.
 */
public final class DelegatingScheduledExecutor extends ExecutorServiceDecorator implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public DelegatingScheduledExecutor(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // Executors.callable adapts the Runnable into a Callable that returns null. This lets the
        // same CallableFutureTask type serve both one-shot overloads.
        Callable callable = Executors.callable(command, null);
        CallableFutureTask task = new CallableFutureTask(callable);
        return new ScheduledFutureWrapper(task, this.delegate.schedule(task, delay, unit));
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // The command is not adapted to a Callable; the delegate runs this one task object again
        // on every period.
        RepeatingFutureTask task = new RepeatingFutureTask(command);
        return new ScheduledFutureWrapper(task, this.delegate.scheduleAtFixedRate(task, initialDelay, period, unit));
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        RepeatingFutureTask task = new RepeatingFutureTask(command);
        // Fixed-delay scheduling measures the delay from the end of one run to the start of the
        // next, while fixed-rate scheduling measures from start to start.
        return new ScheduledFutureWrapper(task, this.delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit));
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        CallableFutureTask task = new CallableFutureTask(callable);
        return new ScheduledFutureWrapper(task, this.delegate.schedule(task, delay, unit));
    }
}
