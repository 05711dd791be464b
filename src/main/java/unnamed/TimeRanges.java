/*
 * Holds shared default range and time-source instances and builds a dispatcher spanning 0 to
 * Long.MAX_VALUE.
 */
package unnamed;

public final class TimeRanges {
    public static final RangeProvider zeroSpan = new RangeProvider((byte) 27);
    public static final TimeSource instantNow = new TimeSource((byte) 27);

    public static Dispatcher fullRange() {
        return new Dispatcher(0L, Long.MAX_VALUE);
    }
}
