/*
 * Runs submitted tasks one after another on a delegate executor. Each task is wrapped and queued,
 * and only scheduleNext passes work to the delegate, by polling the head of the queue into active.
 * A new task is dispatched at once only while active is null; otherwise it waits until
 * scheduleNext is called again. Each wrapper is built with this executor, and kind, fixed by the
 * constructor used, picks the wrapper type and how the delegate is called.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    public final Executor delegate;
    public final Object lock;

    /**
     * 0 for an ExecutorDelegate, 1 for an ExecutorService, 2 for any other Executor.
     */
    public final byte kind;
    /**
     * The task last handed to the delegate, or null when the queue was empty at the last poll.
     */
    public Runnable active;
    public final ArrayDeque tasks;

    @Override
    public final void execute(Runnable task) {
        switch (kind) {
            case 0:
                synchronized (lock) {
                    tasks.add(new DispatchTask(this, task, (byte) 4));
                    if (active == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                synchronized (lock) {
                    tasks.add(new TaskRunnable(this, task, (byte) 29));
                    if (active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                // Fails fast on a null task.
                task.getClass();
                synchronized (lock) {
                    tasks.offer(new TaskRunnable3(task, this, (byte) 18));
                    if (active == null) {
                        scheduleNext();
                        return;
                    }
                    return;
                }
        }
    }

    public final void scheduleNext() {
        switch (kind) {
            case 0:
                synchronized (lock) {
                    Runnable next = (Runnable) tasks.poll();
                    active = next;
                    // An empty queue leaves active null, so the next execute dispatches its task
                    // immediately.
                    if (next != null) {
                        ((ExecutorDelegate) delegate).execute(active);
                    }
                }
                return;
            case 1:
                Runnable next = (Runnable) tasks.poll();
                active = next;
                if (next != null) {
                    ((ExecutorService) delegate).execute(active);
                    return;
                }
                return;
            default:
                synchronized (lock) {
                    Runnable next2 = (Runnable) tasks.poll();
                    active = next2;
                    if (next2 != null) {
                        delegate.execute(active);
                    }
                }
                return;
        }
    }

    public SerialExecutor2(ExecutorDelegate ExecutorDelegate) {
        kind = 0;
        lock = new Object();
        tasks = new ArrayDeque<>();
        delegate = ExecutorDelegate;
    }

    public SerialExecutor2(ExecutorService executorService) {
        kind = 1;
        delegate = executorService;
        tasks = new ArrayDeque<>();
        lock = new Object();
    }

    public SerialExecutor2(Executor executor) {
        kind = 2;
        // Rejects a null delegate at construction rather than at the first dispatch.
        executor.getClass();
        delegate = executor;
        tasks = new ArrayDeque<>();
        lock = new Object();
    }
}
