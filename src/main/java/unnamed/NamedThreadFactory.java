/*
 * Creates threads that all carry threadName. With mode 0 each thread also gets priority 10, which
 * is Thread.MAX_PRIORITY, while any other mode leaves the default priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte mode;
    public final String threadName;

    public NamedThreadFactory(String str, byte b) {
        this.mode = b;
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Thread thread = new Thread(runnable, this.threadName);
                thread.setPriority(10);
                return thread;
            default:
                return new Thread(runnable, this.threadName);
        }
    }
}
