/*
 * Maps 33-bit, 90 kHz presentation timestamps onto a continuous microsecond timeline that starts
 * at a chosen base. The adjust methods unwrap each raw value against lastPts, convert it to
 * microseconds and pass it to updateOffset, which fixes the offset from the first value. Every
 * state change runs under the instance lock.
 */
package unnamed;

import java.math.RoundingMode;

public final class PtsTimestampAdjuster {
    public long baseTimestamp;
    public long timestampOffset;
    public long lastPts;
    public final ThreadLocal threadLocalTimestamp = new ThreadLocal<>();

    public PtsTimestampAdjuster() {
        reset(0L);
    }

    public final synchronized long getAdjustedTimestamp() {
        long j = this.baseTimestamp;
        // Long.MAX_VALUE and the thread-local marker are not real bases, so both report unset.
        if (j != Long.MAX_VALUE) {
            if (j != 9223372036854775806L) {
                return j;
            }
        }
        return -9223372036854775807L;
    }

    public final synchronized void reset(long j) {
        this.baseTimestamp = j;
        // A base of Long.MAX_VALUE means no shift, so the offset is 0; any other base leaves the
        // offset unset until the first timestamp arrives.
        this.timestampOffset = j == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastPts = -9223372036854775807L;
    }

    public final synchronized long adjustTimestamp(long j) {
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j3 = this.lastPts;
        if (j3 != -9223372036854775807L) {
            // Pick the 33-bit wraparound closest to the last timestamp
            long j2 = MediaMath.scaleLargeValue(j3, 90000L, 1000000L, RoundingMode.DOWN);
            // Wrap counts j4 and j4+1 bracket the last position; e.g. a last value of 8589934492
            // ticks and a raw value of 50 give 50 or 8589934642, and the latter, 150 away, wins.
            long j4 = ((j2 + 4294967296L) / 8589934592L) - 1;
            long j5 = (8589934592L * j4) + j;
            j += (j4 + 1) * 8589934592L;
            j = Math.abs(j5 - j2) < Math.abs(j - j2) ? j5 : j;
        }
        return updateOffset(MediaMath.scaleLargeValue(j, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long adjustTimestampBackward(long j) {
        long j2;
        if (j == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j3 = this.lastPts;
        if (j3 != -9223372036854775807L) {
            long v = MediaMath.scaleLargeValue(j3, 90000L, 1000000L, RoundingMode.DOWN);
            // Takes the smallest unwrapped value that is not below the last one, so results never
            // fall behind lastPts across a wrap.
            long j4 = v / 8589934592L;
            j2 = (j4 * 8589934592L) + j;
            long j5 = ((j4 + 1) * 8589934592L) + j;
            if (j2 >= v) {
                j5 = j2;
            }
            j = j5;
        }
        return updateOffset(MediaMath.scaleLargeValue(j, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final long updateOffset(long j) {
        boolean z;
        synchronized (this) {
            if (j == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            if (this.timestampOffset != -9223372036854775807L) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                long base = this.baseTimestamp;
                // This marker value means the base timestamp comes from the current thread
                if (base == 9223372036854775806L) {
                    Long l = (Long) this.threadLocalTimestamp.get();
                    l.getClass();
                    base = l.longValue();
                }
                // On the first value, the offset maps it onto the base, e.g. base 1000000 and
                // first value 500 give offset 999500 and output 1000000; notifyAll wakes threads
                // waiting on this monitor.
                this.timestampOffset = base - j;
                notifyAll();
            }
            this.lastPts = j;
            return j + this.timestampOffset;
        }
    }
}
