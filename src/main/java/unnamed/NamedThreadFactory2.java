/*
 * Wraps the default thread factory and renames every thread it creates, numbering them from a
 * per-factory counter that starts at 1.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    // Selects the thread naming scheme: 0 for ads threads, otherwise billing threads
    public final byte kind;
    public final ThreadFactory delegate;
    public final AtomicInteger threadCount;

    public NamedThreadFactory2() {
        kind = 0;
        delegate = Executors.defaultThreadFactory();
        threadCount = new AtomicInteger(1);
    }

    /**
     * The owner argument only selects the billing naming scheme; it is not stored.
     */
    public NamedThreadFactory2(BillingContext owner) {
        kind = 1;
        delegate = Executors.defaultThreadFactory();
        threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                {
                    Thread thread = delegate.newThread(runnable);
                    // getAndIncrement gives each thread its own number even when calls run at the
                    // same time, so the first thread is gads-1.
                    int count = threadCount.getAndIncrement();
                    // The builder is sized for the five-character prefix plus the digits, so a
                    // count of 12 gives 7 characters.
                    int length = String.valueOf(count).length();
                    thread.setName(new StringBuilder(length + 5).append("gads-").append(count).toString());
                    return thread;
                }
            default:
                {
                    Thread thread = delegate.newThread(runnable);
                    thread.setName("PlayBillingLibrary-" + threadCount.getAndIncrement());
                    return thread;
                }
        }
    }
}
