package unnamed;

import android.os.SystemClock;

/**
 * General purpose time utility class providing static helper methods.
 */
public abstract class TimeUtils {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The scale is 1e-6, so 1,500,000 ns elapsed yields 1.5.
     */
    public static final double NANOS_TO_SECONDS = 1 / Math.pow(10,6);

    /**
     * Helper method converting elapsed nanos as returned by {@link SystemClock#elapsedRealtimeNanos()}
     * into elapsed milliseconds since the nanos argument.
     *
     * @param nanos a previous elapsed nanos measurement
     * @return elapsed milliseconds since nanos argument
     */
    public static double elapsedSeconds(long nanos) {
        // nanos must come from elapsedRealtimeNanos. A value from another clock gives a
        // meaningless difference.
        return (SystemClock.elapsedRealtimeNanos() - nanos) * NANOS_TO_SECONDS;
    }
}
