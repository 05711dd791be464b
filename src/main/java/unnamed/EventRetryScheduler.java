/*
 * Holds one deferred job in one of two forms, fixed by the constructor that built it. The
 * scheduler form hands a Runnable or Callable, its delay and its TimeUnit to a
 * DelegatingScheduler's delegate. The coordinator form's produce raises the attempt counts of the
 * given events, records and deletes events that reached 16 attempts, and stores the next call
 * time. Each method casts target to the type its own constructor stores, so calling it on the
 * other form throws ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryScheduler implements ScheduledAction, Producer {
    public final byte kind;

    public final Object target;

    public final Object payload;

    /**
     * In the scheduler form this is the wait before the task runs; in the coordinator form it is
     * the offset added to the clock.
     */
    public final long delay;

    public final Object detail;

    public EventRetryScheduler(UploadCoordinator coordinator, Iterable events, TransportContext transportContext, long delay) {
        this.kind = 2;
        this.target = coordinator;
        this.payload = events;
        this.detail = transportContext;
        this.delay = delay;
    }

    @Override
    public ScheduledFuture schedule(MultiRoleHandler handler) {
        byte kind = this.kind;
        Object detail = this.detail;
        long delay = this.delay;
        Object payload = this.payload;
        DelegatingScheduler scheduler = (DelegatingScheduler) this.target;
        switch (kind) {
            case 0:
            {
                Runnable runnable = (Runnable) payload;
                TimeUnit timeUnit = (TimeUnit) detail;
                return scheduler.delegate.schedule(new RunnableTask(scheduler, runnable, handler, (byte) 1), delay, timeUnit);
            }
            default:
            {
                Callable callable = (Callable) payload;
                TimeUnit timeUnit = (TimeUnit) detail;
                return scheduler.delegate.schedule(new CallableTask(scheduler, callable, handler, (byte) 0), delay, timeUnit);
            }
        }
    }

    @Override
    public Object produce() {
        UploadCoordinator coordinator = (UploadCoordinator) this.target;
        Iterable iterable = (Iterable) this.payload;
        TransportContext transportContext = (TransportContext) this.detail;
        SqliteEventStore store = (SqliteEventStore) coordinator.eventStore;
        store.getClass();
        // With no events the database is left untouched, but the next call time below is still
        // recorded.
        if (iterable.iterator().hasNext()) {
            String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(SqliteEventStore.toIdList(iterable));
            SQLiteDatabase database = store.getDatabase();
            // Increment, count and delete share one transaction: if any step throws,
            // setTransactionSuccessful is skipped and endTransaction rolls all three back.
            database.beginTransaction();
            try {
                database.compileStatement(update).execute();
                // Counts every event at 16 or more attempts, not just those updated above, and
                // groups them so each transport gets one drop record.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        store.recordDroppedEvents(count, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                // Uses the same threshold as the count, so every deleted row has already been
                // recorded as dropped.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }

        // For example, clock time 1000 and delay 500 store 1500 as the next call time.
        long timeout = ((TimeSource) coordinator.clock).getTime() + this.delay;
        store.recordNextCallTime(new ScheduledTime(timeout, transportContext));
        return null;
    }

    public EventRetryScheduler(DelegatingScheduler scheduler, Object task, long delay, TimeUnit unit, byte kind) {
        this.kind = kind;
        this.target = scheduler;
        this.payload = task;
        this.delay = delay;
        this.detail = unit;
    }
}
