/*
 * Immutable record of a flag, a timestamp and a count; the constructor takes the flag before the
 * timestamp.
 */
package unnamed;

public final class TimestampedFlag {

    public final long timestamp;
    public final boolean flag;
    public final int count;

    public TimestampedFlag(boolean flag, long timestamp, int count) {
        this.timestamp = timestamp;
        this.flag = flag;
        this.count = count;
    }
}
