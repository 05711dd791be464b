/*
 * Presents either an InputStream or a ByteBuffer through the InputStream API; the constructor used
 * fixes the mode. Mode 1 forwards reads, skip, mark, reset and close to the wrapped stream. Mode 0
 * serves them from the buffer's position and remaining count and keeps its own mark. Each method
 * casts source according to mode, so the two must always agree.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    public final byte mode;
    public final Object source;
    // Mark position for a buffer; the reported available() count for a stream.
    public int markPosition;

    public ByteBufferInputStream(InputStream source) {
        super();
        this.mode = 1;
        this.source = source;
        // Reports a large nonzero count from available() until a read returns end of stream, after
        // which it reports zero.
        markPosition = 1 << 30;
    }

    public ByteBufferInputStream(ByteBuffer source) {
        super();
        this.mode = 0;
        // -1 means no mark has been set yet, which makes reset fail.
        markPosition = -1;
        this.source = source;
    }

    @Override
    public final int read() throws IOException {
        switch (mode) {
            case 1: {
                int result = ((InputStream)source).read();
                if (result == -1) {
                    markPosition = 0;
                }
                return result;
            }
            default: {
                ByteBuffer buffer = (ByteBuffer)source;
                // Masks the byte to 0 to 255, so a stored byte of value 255 is not returned as -1,
                // which would signal end of stream.
                return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
            }
        }
    }

    @Override
    public int read(byte[] defaultBuffer) throws IOException {
        switch (mode) {
            case 1: {
                int result = ((InputStream)source).read(defaultBuffer);
                if (result == -1) {
                    markPosition = 0;
                }
                return result;
            }
            default: {
                // The inherited array read calls the three-argument read below, so it ends up
                // copying from the buffer.
                return super.read(defaultBuffer);
            }
        }
    }

    @Override
    public boolean markSupported() {
        switch (mode) {
            case 1: {
                return super.markSupported();
            }
            default: {
                // A buffer can always move its position back, so mark and reset are supported
                // without a read limit.
                return true;
            }
        }
    }

    @Override
    public void mark(int readLimit) {
        switch (mode) {
            case 1: {
                super.mark(readLimit);
                break;
            }
            default: {
                // Synchronized together with reset, so a reset never sees a mark that is only
                // partly written.
                synchronized (this) {
                    markPosition = ((ByteBuffer)source).position();
                }
                break;
            }
        }
    }

    @Override
    public final int available() {
        switch (mode) {
            case 1: {
                return markPosition;
            }
            default: {
                return ((ByteBuffer)source).remaining();
            }
        }
    }

    @Override
    public final int read(byte[] data, int offset, int length) throws IOException {
        switch (mode) {
            case 1: {
                int result = ((InputStream)source).read(data, offset, length);
                if (result == -1) {
                    markPosition = 0;
                }
                return result;
            }
            default: {
                ByteBuffer byteBufferSource = (ByteBuffer)source;
                int readLength;
                if (!byteBufferSource.hasRemaining()) {
                    readLength = -1;
                } else {
                    // Copies at most what remains, e.g. a request for 100 bytes with 40 left
                    // copies 40 and returns 40; the next call returns -1.
                    readLength = Math.min(length, byteBufferSource.remaining());
                    byteBufferSource.get(data, offset, readLength);
                }
                return readLength;
            }
        }
    }

    @Override
    public final long skip(long skippedAmount) throws IOException {
        switch (mode) {
            case 1: {
                return ((InputStream)source).skip(skippedAmount);
            }
            default: {
                ByteBuffer byteBufferSource = (ByteBuffer)source;
                long finalAmount;
                if (!byteBufferSource.hasRemaining()) {
                    finalAmount = -1;
                } else {
                    // Clamped to the remaining count, so the new position never passes the limit
                    // and the sum always fits the int cast.
                    skippedAmount = Math.min(skippedAmount, byteBufferSource.remaining());
                    ((Buffer) byteBufferSource).position((int)(byteBufferSource.position() + skippedAmount));
                    finalAmount = skippedAmount;
                }
                return finalAmount;
            }
        }
    }

    @Override
    public void reset() throws IOException {
        switch (mode) {
            case 1: {
                super.reset();
                break;
            }
            default: {
                synchronized (this) {
                    int buffer = markPosition;
                    // Without an earlier mark, reset throws instead of moving to an arbitrary
                    // position.
                    if (buffer == -1) {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                    ((Buffer) (ByteBuffer)source).position(buffer);
                }
                break;
            }
        }
    }

    @Override
    public void close() throws IOException {
        switch (mode) {
            case 1: {
                ((InputStream)source).close();
                break;
            }
            default: {
                // Closing in buffer mode leaves the buffer and its position as they are.
                super.close();
                break;
            }
        }
    }
}
