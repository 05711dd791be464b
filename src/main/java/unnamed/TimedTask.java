/*
 * Pairs a runnable with a time in milliseconds and orders tasks by that time alone, so tasks with
 * equal times compare as equal.
 */
package unnamed;

public final class TimedTask implements Comparable {
    public final Runnable runnable;
    public final long timeMillis;

    public TimedTask(Runnable runnable, long timeMillis) {
        this.runnable = runnable;
        this.timeMillis = timeMillis;
    }

    @Override
    public final int compareTo(Object obj) {
        // Long.compare avoids the overflow that subtracting two large times could cause, e.g.
        // comparing a time of Long.MAX_VALUE with -1.
        return Long.compare(this.timeMillis, ((TimedTask)obj).timeMillis);
    }
}
