/*
 * Reads bit fields packed most-significant-bit first from a byte array, addressed by absolute bit
 * offset: offset >>> 3 picks the byte and offset % 8 the bit, counted from the top. When a field
 * crosses bytes, a reader joins the tail of the first byte, any whole middle bytes and the head of
 * the last using extractLow and extractHigh. Before touching any byte, each reader calls
 * checkBounds for the bytes it will read.
 */
package unnamed;

public final class BitReader {
    public final byte[] data;
    public final int length;
    public final BitReaderCursor cursor;

    public BitReader(byte[] bytes) {
        this.data = bytes;
        this.length = bytes.length;
        this.cursor = new BitReaderCursor(this);
    }

    /**
     * Keeps the low i2 bits of b and shifts them left by i; callers pass the start bit as i so the
     * tail fills the top of the byte. Example: 0b10110111 with i=5 and i2=3 gives 0b11100000.
     */
    public static byte extractLow(byte b, int i, int i2) {
        return i2 == 0 ? b : (byte) ((b & ((1 << i2) - 1)) << i);
    }

    /**
     * Takes i2 bits starting i bits below the top bit and right-aligns them; the mask drops the
     * sign extension from the byte promotion. Example: 0b10110111 with i=0 and i2=3 gives 0b101.
     */
    public static byte extractHigh(byte b, int i, int i2) {
        if (i2 == 0) {
            return (byte) 0;
        }
        return (byte) (((b >>> ((8 - i2) - i)) & ((1 << i2) - 1)) & 255);
    }

    /**
     * i is a byte index and i2 a byte count.
     */
    public final void checkBounds(int i, int i2) {
        if (i + i2 > this.length) {
            throw new BufferReadException(String.format("read %d bytes at index %d out of bounds for buffer length %d", Integer.valueOf(i2), Integer.valueOf(i), Integer.valueOf(this.data.length)));
        }
    }

    public final boolean readBit(int i) {
        int i2 = i >>> 3;
        int i3 = i % 8;
        checkBounds(i2, 1);
        return ((this.data[i2] >>> (7 - i3)) & 1) == 1;
    }

    public final boolean readBoolean(BitFieldSpec bitFieldSpec) {
        return readBit(bitFieldSpec.bitOffset(this));
    }

    /**
     * Returns 0..4095; with fewer than 4 bits left in the first byte the field spans three bytes,
     * otherwise two. Example at offset 2: byte 0's low 6 bits land at bits 6..11 and byte 1's top
     * 6 bits at 0..5.
     */
    public final int readBits12(int i) {
        int i4 = i >>> 3;
        int i5 = i % 8;
        int i6 = 8 - i5;
        byte[] bytes = this.data;
        int value;
        byte low;
        if (i6 < 4) {
            checkBounds(i4, 3);
            int shift = i5 - 4;
            value = ((extractLow(bytes[i4], i5, i6) & 255) << 4) | ((bytes[i4 + 1] & 255) << shift);
            low = extractHigh(bytes[i4 + 2], 0, shift);
        } else {
            checkBounds(i4, 2);
            value = (extractLow(bytes[i4], i5, i6) & 255) << 4;
            low = extractHigh(bytes[i4 + 1], 0, i5 + 4);
        }
        return value | (low & 255);
    }

    public final int readBits12(BitFieldSpec bitFieldSpec) {
        return readBits12(bitFieldSpec.bitOffset(this));
    }

    /**
     * Returns 0..65535; a byte-aligned offset reads two whole bytes, any other offset reads three.
     */
    public final int readBits16(int i) {
        int i4 = i >>> 3;
        int i5 = i % 8;
        int i6 = 8 - i5;
        byte[] bytes = this.data;
        int value;
        byte low;
        if (i6 < 8) {
            checkBounds(i4, 3);
            value = ((extractLow(bytes[i4], i5, i6) & 255) << 8) | ((bytes[i4 + 1] & 255) << i5);
            low = extractHigh(bytes[i4 + 2], 0, i5);
        } else {
            checkBounds(i4, 2);
            value = (bytes[i4] & 255) << 8;
            low = bytes[i4 + 1];
        }
        return value | (low & 255);
    }

    // Reads a 36-bit value starting at the offset given by the spec.
    public final long readBits32(BitFieldSpec bitFieldSpec) {
        int b = bitFieldSpec.bitOffset(this);
        int i2 = b >>> 3;
        int i3 = b % 8;
        int i4 = 8 - i3;
        byte[] bytes = this.data;
        // With fewer than 4 bits left in the first byte the 36 bits span six bytes, otherwise
        // five.
        if (i4 < 4) {
            checkBounds(i2, 6);
            long high = ((extractLow(bytes[i2], i3, i4) & 255L) << 28) | ((bytes[i2 + 1] & 255L) << (i3 + 20)) | ((bytes[i2 + 2] & 255L) << (i3 + 12)) | ((bytes[i2 + 3] & 255L) << (i3 + 4));
            long next = bytes[i2 + 4] & 255L;
            int shift = i3 - 4;
            return (extractHigh(bytes[i2 + 5], 0, shift) & 255L) | (high | (next << shift));
        }
        // Aligned example: byte 0 fills bits 28..35, bytes 1 to 3 fill 20..27, 12..19 and 4..11,
        // and the top 4 bits of byte 4 fill 0..3.
        checkBounds(i2, 5);
        long high = ((extractLow(bytes[i2], i3, i4) & 255L) << 28) | ((bytes[i2 + 1] & 255L) << (i3 + 20)) | ((bytes[i2 + 2] & 255L) << (i3 + 12));
        long next = bytes[i2 + 3] & 255L;
        int shift = i3 + 4;
        return (extractHigh(bytes[i2 + 4], 0, shift) & 255L) | (high | (next << shift));
    }

    /**
     * Returns 0..63. Example at offset 5: byte 0's low 3 bits form the high half and byte 1's top
     * 3 bits the low half.
     */
    public final byte readBits6(int i) {
        int i2 = i >>> 3;
        int i3 = i % 8;
        int i4 = 8 - i3;
        if (i4 < 6) {
            checkBounds(i2, 2);
            byte b = this.data[i2];
            int i5 = 6 - i4;
            return (byte) (extractLow(b, i5, i4) | extractHigh(this.data[i2 + 1], 0, i5));
        }
        checkBounds(i2, 1);
        return extractHigh(this.data[i2], i3, 6);
    }

    public final byte readBits6(BitFieldSpec bitFieldSpec) {
        return readBits6(bitFieldSpec.bitOffset(this));
    }

    /**
     * Same scheme for an i2-bit field, touching at most two bytes.
     */
    public final byte readBits(int i, int i2) {
        int i3 = i >>> 3;
        int i4 = i % 8;
        int i5 = 8 - i4;
        if (i5 < i2) {
            checkBounds(i3, 2);
            byte b = this.data[i3];
            int i6 = i2 - i5;
            return (byte) (extractLow(b, i6, i5) | extractHigh(this.data[i3 + 1], 0, i6));
        }
        checkBounds(i3, 1);
        return extractHigh(this.data[i3], i4, i2);
    }

    // Two 6-bit values, each mapped to an uppercase letter.
    public final String readString(BitFieldSpec bitFieldSpec) {
        // The second field starts six bits after the first; adding 65 maps 0 to 'A' and 25 to 'Z'.
        int b = bitFieldSpec.bitOffset(this);
        return String.valueOf(new char[]{(char) (readBits6(b) + 65), (char) (readBits6(b + 6) + 65)});
    }
}
