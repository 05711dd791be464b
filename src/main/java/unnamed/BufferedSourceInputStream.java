/*
 * Adapts three kinds of byte sources to java.io.InputStream, with kind picking the source type for
 * every call. Kind 0 reads a ByteChannel and blocks on an await task when its buffer is empty.
 * Kind 1 forwards each call to another stream of this class. The remaining kinds read a
 * BufferedSource's Buffer and refill it from the underlying source in 8192-byte requests. read and
 * close treat every kind other than 0 and 1 as a BufferedSource. available, toString and
 * transferTo give that behaviour only to kind 2 and fall back to the InputStream defaults
 * otherwise.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BufferedSourceInputStream extends InputStream {
    public final Object source;
    /**
     * Fixed at construction; each method casts source to the type this value implies, so the value
     * must match the object passed in.
     */
    public final byte kind;

    public BufferedSourceInputStream(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int read() {
        switch (kind) {
            case 0:
                ByteChannel sources = (ByteChannel) source;
                if (sources.isClosed()) {
                    return -1;
                }
                // An empty buffer is refilled by running a ChannelAwaitTask synchronously, so this
                // call blocks until data arrives or the channel closes.
                if (sources.buffer().isEmpty()) {
                    ByteStreamsKt.run(new ChannelAwaitTask(sources, null, (byte) 10));
                }
                // The channel can close while the await task runs, so closure is checked again
                // before reading.
                if (sources.isClosed()) {
                    return -1;
                }
                // Masking returns 0 to 255, so a 0xFF byte comes back as 255 and is not mistaken
                // for the end-of-stream value -1.
                return sources.buffer().readByte() & 0xFF;
            case 1:
                return ((BufferedSourceInputStream) source).read();
            default:
                BufferedSource bufferedSource = (BufferedSource) source;
                Buffer buffer = bufferedSource.buffer;
                if (!bufferedSource.closed) {
                    // The underlying source is read only when the buffer is empty. A -1 from it
                    // means the source is exhausted, which becomes this stream's -1.
                    if (buffer.size == 0L && bufferedSource.source.read(8192L, buffer) == -1L) {
                        return -1;
                    }
                    return buffer.readByte() & 0xFF;
                }
                // Reading after close goes to Logger6.fail; if that call returns, 0 is returned.
                Logger6.fail("closed");
                return 0;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (kind) {
            case 0:
                ByteChannel sources = (ByteChannel) source;
                TaskLog.closeChannel(sources);
                break;
            case 1:
                // The wrapping stream's own close runs first, and then the wrapped stream is
                // closed.
                super.close();
                ((BufferedSourceInputStream) source).close();
                break;
            default:
                ((BufferedSource) source).close();
        }
    }

    @Override
    public int available() throws IOException {
        switch (kind) {
            case 1:
                return ((BufferedSourceInputStream) source).available();

            case 2:
                BufferedSource bufferedSource = (BufferedSource) source;
                Buffer buffer = bufferedSource.buffer;
                int remaining;

                if (!bufferedSource.closed) {
                    // Only bytes already buffered are counted, with no refill, and the long size
                    // is clamped to int range. For example, 3,000,000,000 buffered bytes report
                    // 2147483647.
                    remaining = (int) Math.min(buffer.size, 2147483647L);
                } else {
                    Logger6.fail("closed");
                    remaining = 0;
                }
                return remaining;
            default:
                return super.available();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                return ((BufferedSource) source) + ".inputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public long transferTo(OutputStream stream) throws IOException {
        switch (kind) {
            case 2:
                BufferedSource bufferedSource = (BufferedSource) source;
                Buffer buffer = bufferedSource.buffer;
                long totalBytesRead = 0L;
                if (!bufferedSource.closed) {
                    // Each pass drains the whole buffer, then asks the source for up to 8192 more
                    // bytes, and stops when the buffer is empty and the source returns -1.
                    while (buffer.size != 0L || bufferedSource.source.read(8192L, buffer) != -1L) {
                        long byteCount = buffer.size;
                        totalBytesRead += byteCount;
                        Checks.checkOffsetAndCount(byteCount, 0L, byteCount);
                        Segment s = buffer.head;
                        // Bytes are copied segment by segment straight from the segment arrays.
                        // pos and buffer.size are advanced as each piece is written.
                        while (byteCount > 0L) {
                            int min = (int) Math.min(byteCount, s.limit - s.pos);
                            stream.write(s.data, s.pos, min);
                            int i = s.pos + min;
                            s.pos = i;
                            buffer.size -= min;
                            byteCount -= min;
                            // A fully read segment is unlinked, the head moves to the next one,
                            // and the old segment goes back to the pool. For example, 10000
                            // buffered bytes across an 8192-byte segment are written as 8192 and
                            // then 1808.
                            if (i == s.limit) {
                                Segment toRecycle = s;
                                s = s.pop();
                                buffer.head = s;
                                SegmentPool.recycle(toRecycle);
                            }
                        }
                    }
                } else {
                    Logger6.fail("closed");
                }
                // The count covers every byte written to the stream; a closed source yields 0
                // after Logger6.fail.
                return totalBytesRead;
            default:
                return super.transferTo(stream);
        }
    }

    @Override
    public final int read(byte[] bytes, int off, int len) {
        switch (kind) {
            case 0:
                ByteChannel sources = (ByteChannel) source;
                if (!sources.isClosed()) {
                    if (sources.buffer().isEmpty()) {
                        ByteStreamsKt.run(new ChannelAwaitTask(sources, null, (byte) 10));
                    }
                    ChannelBuffer channelBuffer = sources.buffer();
                    // The request is clamped to what is buffered, so asking for 100 bytes with 40
                    // buffered reads at most 40.
                    int remaining = (int) channelBuffer.size;
                    if (len > remaining) {
                        len = remaining;
                    }
                    // This buffer's read takes an end index, not a length, hence len + off.
                    int bytesRead = sources.buffer().read(off, bytes, len + off);
                    // A negative result means nothing was read: an open channel reports 0 and a
                    // closed one reports -1.
                    if (bytesRead >= 0) {
                        return bytesRead;
                    }
                    if (!sources.isClosed()) {
                        return 0;
                    }
                }
                return -1;
            case 1:
                return ((BufferedSourceInputStream) source).read(bytes, off, len);
            default:
                BufferedSource bufferedSource = (BufferedSource) source;
                Buffer buffer = bufferedSource.buffer;
                if (!bufferedSource.closed) {
                    // The range is validated against the array before any refill, so a bad off or
                    // len fails even when no data is pending.
                    Checks.checkOffsetAndCount(bytes.length, off, len);
                    if (buffer.size == 0L && bufferedSource.source.read(8192L, buffer) == -1L) {
                        return -1;
                    }
                    // This may return fewer than len bytes, because it reads only what the buffer
                    // holds after at most one refill.
                    return buffer.read(bytes, off, len);
                }
        }
        // Only a closed BufferedSource reaches this point, because the channel and delegating
        // branches return on every path.
        Logger6.fail("closed");
        return 0;
    }

}
