/*
 * Builds five-byte values: a marker byte, 0 or 1, followed by the int in ByteBuffer's default
 * big-endian order. Example: zeroPrefixed(1) yields 00 00 00 00 01.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class PrefixedBytes {

    public static final ByteString EMPTY = ByteString.a(new byte[0]);

    public static final ByteString zeroPrefixed(int value) {
        return ByteString.a(ByteBuffer.allocate(5).put((byte) 0).putInt(value).array());
    }

    public static final ByteString onePrefixed(int value) {
        return ByteString.a(ByteBuffer.allocate(5).put((byte) 1).putInt(value).array());
    }
}
