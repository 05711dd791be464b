/*
 * FilterInputStream that caps how many bytes can be read or skipped, in one of two modes fixed by
 * the constructor. In mode 0, built from a ByteArrayInputStream and a count, remaining is a hard
 * budget and the stream ends when it reaches zero. In mode 1, built from a SourceInputStream, the
 * stream starts unlimited, with Integer.MIN_VALUE as the sentinel. It becomes limited only after
 * mark, which uses the read limit as the budget until reset lifts it. Reads and skips subtract
 * what they consume, either directly or through consumeBytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public final byte mode;
    /**
     * Bytes still allowed; in mode 1, Integer.MIN_VALUE means there is no limit.
     */
    public int remaining;

    public LimitedInputStream(SourceInputStream stream) {
        super(stream);
        this.mode = (byte) 1;
        this.remaining = Integer.MIN_VALUE;
    }

    /**
     * Returns j capped to the budget, j unchanged when unlimited, or -1 when the budget is spent.
     * Example: remaining 5 and j 8 give 5; remaining MIN_VALUE and j 8 give 8.
     */
    public long clampToRemaining(long j) {
        int i = this.remaining;
        if (i == 0) {
            return -1;
        }
        return (i != Integer.MIN_VALUE && j > ((long) i)) ? (long) i : j;
    }

    @Override
    public final int available() throws IOException {
        switch (this.mode) {
            case 0:
                return Math.min(super.available(), this.remaining);
            default:
                int i = this.remaining;
                return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
        }
    }

    public void consumeBytes(long j) {
        int i = this.remaining;
        // A count of -1, meaning end of stream, leaves the budget untouched, and so does the
        // unlimited sentinel.
        if (i != Integer.MIN_VALUE && j != -1) {
            this.remaining = (int) (((long) i) - j);
        }
    }

    @Override
    public void mark(int i) {
        switch (this.mode) {
            case 1:
                // In mode 1, marking sets the budget to the read limit, so no more bytes can be
                // read past the mark than reset is able to replay.
                synchronized (this) {
                    super.mark(i);
                    this.remaining = i;
                }
                return;
            default:
                super.mark(i);
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                int i = this.remaining;
                // Mode 0 reports end of stream once the budget is at or below zero, without
                // touching the wrapped stream.
                if (i <= 0) {
                    return -1;
                }
                int read = super.read();
                if (read >= 0) {
                    this.remaining = i - 1;
                }
                return read;
            default:
                if (clampToRemaining(1) == -1) {
                    return -1;
                }
                int read2 = super.read();
                consumeBytes(1);
                return read2;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            case 1:
                synchronized (this) {
                    super.reset();
                    // Reset lifts the limit again, since the bytes after the mark will now be read
                    // a second time.
                    this.remaining = Integer.MIN_VALUE;
                }
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public final long skip(long j) throws IOException {
        switch (this.mode) {
            case 0:
                // Asks for at most remaining bytes: with remaining 3 and j 10 it asks for 3, then
                // subtracts the number actually skipped.
                long skip = super.skip(Math.min(j, (long) this.remaining));
                if (skip >= 0) {
                    this.remaining = (int) (((long) this.remaining) - skip);
                }
                return skip;
            default:
                long clampToRemaining = clampToRemaining(j);
                // A spent budget gives 0 bytes skipped rather than -1, as the skip contract
                // expects.
                if (clampToRemaining == -1) {
                    return 0;
                }
                long skip2 = super.skip(clampToRemaining);
                consumeBytes(skip2);
                return skip2;
        }
    }

    public LimitedInputStream(ByteArrayInputStream byteArrayInputStream, int i) {
        super(byteArrayInputStream);
        this.mode = (byte) 0;
        this.remaining = i;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.mode) {
            case 0:
                int i3 = this.remaining;
                int i4 = -1;
                if (i3 <= 0) {
                    return -1;
                }
                // The requested length is cut to the budget: remaining 4 and length 10 read at
                // most 4 bytes.
                int read = super.read(bArr, i, Math.min(i2, i3));
                if (read >= 0) {
                    this.remaining -= read;
                    i4 = read;
                }
                return i4;
            default:
                // Casting back to int is exact, because the clamped value never exceeds i2.
                int clampToRemaining = (int) clampToRemaining((long) i2);
                if (clampToRemaining == -1) {
                    return -1;
                }
                int read2 = super.read(bArr, i, clampToRemaining);
                consumeBytes((long) read2);
                return read2;
        }
    }
}
