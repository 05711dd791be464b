/*
 * Logger that reports every level as enabled and records each call as a LogEntry2 on a shared
 * blocking queue rather than printing it. Only the level and the marker are stored; the message
 * and throwable arguments are dropped. The queue field must be assigned before the first log call.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueLogger implements Logger2, Serializable {
    public String name;
    public LogMarker marker;
    public LinkedBlockingQueue queue;

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final void error(String message, Throwable throwable) {
        // The level codes used here are info 2, warn 3, error 4 and debug 5.
        enqueue(4);
    }

    @Override
    public final void warn(String message) {
        enqueue(3);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void info(String message) {
        enqueue(2);
    }

    @Override
    public final void debug(String message) {
        enqueue(5);
    }

    public final void enqueue(int level) {
        LogEntry2 entry = new LogEntry2();
        System.currentTimeMillis();
        entry.level = level;
        entry.marker = this.marker;
        Thread.currentThread().getName();
        this.queue.add(entry);
    }
}
