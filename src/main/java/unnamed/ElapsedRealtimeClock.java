/*
 * Monotonic clock that reports time since boot in nanoseconds.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends HashValidator {
    public final byte clockType;

    public ElapsedRealtimeClock(byte clockType) {
        super();
        this.clockType = clockType;
    }

    @Override
    public final long now() {
        switch (this.clockType) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                // Any type other than 0 uses the millisecond clock scaled to nanoseconds, so 1500
                // ms becomes 1,500,000,000 and sub-millisecond precision is lost.
                return SystemClock.elapsedRealtime() * 1000000;
        }
    }
}
