/*
 * Schedules a repeating task on the executor's service, wrapped in a ScheduledRunnable that also
 * carries the handler given to schedule.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTask implements ScheduledAction {
    public final byte mode;

    public final ScheduledExecutor executor;

    public final Runnable task;

    public final long initialDelay;

    public final long period;

    public final TimeUnit unit;

    public PeriodicTask(ScheduledExecutor executor, Runnable runnable, long j, long j2, TimeUnit timeUnit, byte b) {
        this.mode = b;
        this.executor = executor;
        this.task = runnable;
        this.initialDelay = j;
        this.period = j2;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(MultiRoleHandler handler) {
        // Mode 0 uses scheduleAtFixedRate, so runs start at initialDelay plus multiples of period.
        // Any other mode uses scheduleWithFixedDelay, which waits period after each run ends. The
        // two wrappers differ only in their kind byte.
        if (this.mode != 0) {
            return this.executor.service.scheduleWithFixedDelay(new ScheduledRunnable(this.executor, this.task, handler, (byte) 2), this.initialDelay, this.period, this.unit);
        }
        return this.executor.service.scheduleAtFixedRate(new ScheduledRunnable(this.executor, this.task, handler, (byte) 0), this.initialDelay, this.period, this.unit);
    }
}
