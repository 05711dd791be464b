/*
 * Wraps a byte source and keeps a running count of the bytes read. It throws an IOException when
 * the source ends before the limit or when the count passes it. With enforceLimit set, each
 * request is capped to the bytes still allowed, and a read at the limit returns -1.
 */
package unnamed;

import java.io.IOException;

public final class FixedLengthSource extends ForwardingByteSource {
    public final long limit;
    public final boolean enforceLimit;
    public long bytesRead;

    public FixedLengthSource(ByteSource source, long limit, boolean enforceLimit) {
        super(source);
        this.limit = limit;
        this.enforceLimit = enforceLimit;
    }

    @Override
    public final long read(long byteCount, DataBuffer sink) {
        try {
            long bytesRead = this.bytesRead;
            // Once the count has passed the limit, later calls request zero bytes and the check
            // below throws again.
            if (bytesRead > this.limit) {
                byteCount = 0;
            } else if (this.enforceLimit) {
                long remaining = this.limit - bytesRead;
                if (remaining != 0) {
                    byteCount = Math.min(byteCount, remaining);
                } else {
                    return -1L;
                }
            }
            long nRead = delegate.read(byteCount, sink);
            if (nRead != -1) {
                this.bytesRead += nRead;
            }
            long limit = this.bytesRead;
            // Ending early and passing the limit both throw; ending exactly at the limit returns
            // -1 normally.
            if ((limit < this.limit && nRead == -1) || limit > this.limit) {
                if (nRead > 0 && limit > this.limit) {
                    // Cut the sink back so that it holds no bytes beyond the limit.
                    long endBytes = sink.size - (limit - this.limit);
                    // With a limit of 100, a count of 108 and a 20-byte sink, endBytes is 12, the
                    // sink's size once the 8 extra bytes are gone.
                    DataBuffer scratch = new DataBuffer();
                    scratch.writeAll(sink);
                    sink.write(endBytes, scratch);
                    scratch.clear();
                }
                throw new IOException(StringHelper.builderOf(this.limit, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }
            return nRead;
        } catch (Throwable th) {
            // The IOException thrown above, and any failure from the delegate, pass out unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
