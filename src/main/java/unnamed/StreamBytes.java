/*
 * Reads an InputStream to its end into one byte array. readBytes fills a queue of chunks whose
 * sizes grow while data keeps coming. concatBuffers then joins the filled part of those chunks
 * into the result, so no large buffer is allocated before the length is known.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamBytes {
    public static final int BUFFER_LIMIT;

    static {
        BUFFER_LIMIT = 0;
        new ByteStreamsHelper();
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        // getClass() makes a null stream fail with NullPointerException before any allocation.
        in.getClass();
        ArrayDeque arrayDeque = new ArrayDeque(20);
        int highestOneBit = Integer.highestOneBit(0);
        // With highestOneBit(0) equal to 0, the first chunk is max(128, 0) = 128 bytes, within the
        // 8192 ceiling.
        int bufferSize = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
        int totalLength = 0;
        // The total is capped at 2147483639 bytes; each chunk is shortened so the sum never passes
        // it.
        while (totalLength < 2147483639) {
            int chunkLength = Math.min(bufferSize, 2147483639 - totalLength);
            byte[] buffer = new byte[chunkLength];
            arrayDeque.add(buffer);
            int offset = 0;
            while (offset < chunkLength) {
                int read = in.read(buffer, offset, chunkLength - offset);
                if (read == -1) {
                    return concatBuffers(totalLength, arrayDeque);
                }
                offset += read;
                totalLength += read;
            }
            // Chunks grow fourfold while below 4096 and twofold after that: 128, 512, 2048, 8192,
            // 16384 and so on. saturatedCast keeps the size within int range.
            bufferSize = IntCasts.saturatedCast(bufferSize * (bufferSize < 4096 ? 4L : 2L));
        }
        // After exactly the cap has been filled, one extra read decides whether the stream ended
        // or is too large.
        if (in.read() == -1) {
            return concatBuffers(2147483639, arrayDeque);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    public static byte[] concatBuffers(int totalLength, ArrayDeque arrayDeque) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) arrayDeque.remove();
        int length = first.length;
        // When all the data fits the first chunk exactly, that chunk is returned without copying.
        if (length == totalLength) {
            return first;
        }
        // copyOf copies the first chunk and trims or pads it to the total; e.g. 300 bytes over
        // chunks of 128 and 512 copies 128 bytes, then 172 from the second chunk at offset 128. If
        // the total is below the first chunk's length, remaining is negative and the loop is
        // skipped.
        byte[] result = Arrays.copyOf(first, totalLength);
        int remaining = totalLength - length;
        while (remaining > 0) {
            byte[] buffer = (byte[]) arrayDeque.remove();
            int copyLength = Math.min(remaining, buffer.length);
            System.arraycopy(buffer, 0, result, totalLength - remaining, copyLength);
            remaining -= copyLength;
        }
        return result;
    }
}
