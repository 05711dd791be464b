package unnamed;

import java.io.IOException;

/**
 * The length of a value is taken from the first byte: the highest set bit 0x80 means 1 byte, 0x40
 * means 2, and so on down to 0x01 for 8.
 */
public final class VarintReader {
    public static final long[] LENGTH_MASKS = {0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};
    public static final long[] LENGTH_MASKS_UNSIGNED = {0x80, 0x40, 0x20, 0x10, 0x8, 0x4, 0x2, 0x1};

    /**
     * Eight bytes, enough for the longest value.
     */
    public final byte[] buffer;
    public int varintLength;
    public boolean pendingLength;

    public VarintReader(byte b) {
        switch (b) {
            case 1:
                this.buffer = new byte[8];
                break;
            default:
                this.buffer = new byte[8];
                break;
        }
    }

    /**
     * Example: bytes 0x40 0x7F with length 2 give 127 when the mask is removed, and 0x407F = 16511
     * when it is kept.
     */
    public static long readVarint(int length, boolean removeLengthMask, byte[] buffer) {
        long result = buffer[0] & 0xFF;
        if (removeLengthMask) {
            result &= ~LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            result = (result << 8) | (long) (buffer[i] & 0xFF);
        }
        return result;
    }

    public static long readVarintUnsigned(int length, boolean removeLengthMask, byte[] buffer) {
        long result = buffer[0] & 0xFF;
        if (removeLengthMask) {
            result &= ~LENGTH_MASKS_UNSIGNED[length - 1];
        }
        for (int i = 1; i < length; i++) {
            result = (result << 8) | (long) (buffer[i] & 0xFF);
        }
        return result;
    }

    /**
     * Reads a varint from a source.
     *
     * @return the value read, -1 if the first byte could not be read, 0 if no valid length mask was found,
     *         -2 if the varint is longer than {@code maxReadLength}
     */
    public long readVarintFromStream(OutputSink source, boolean allowEndOfInput, boolean removeLengthMask, int maxReadLength) {
        // pendingLength survives an exception from readFully, so the next call reuses the stored
        // length without reading the first byte again.
        if (!pendingLength) {
            // We need to read the first byte to determine the size. If there is no first item, we return -1 for EOS.
            if (!source.tryReadFully(buffer, 0, 1, allowEndOfInput)) {
                return -1;
            }

            int firstByte = buffer[0] & 0xFF;
            int headerLength = -1;

            // The first set bit from the top gives the total length, including the first byte.
            for (int i = 0; i < LENGTH_MASKS.length; i++) {
                if ((firstByte & LENGTH_MASKS[i]) != 0) {
                    headerLength = i + 1;
                    break;
                }
            }
            this.varintLength = headerLength;

            // A zero first byte returns 0, which is the same value an encoded zero gives when
            // removeLengthMask is set.
            if (varintLength == -1) {
                Logger3.log("No valid varint length mask found");
                return 0;
            }

            pendingLength = true;
        }

        // Too long: pendingLength is reset and the remaining bytes of this value are left unread.
        if (varintLength > maxReadLength) {
            pendingLength = false;
            return -2;
        }

        // Note: The case where length == 1 is already handled above!
        if (varintLength != 1) {
            source.readFully(buffer, 1, varintLength - 1);
        }

        pendingLength = false;
        return readVarint(varintLength, removeLengthMask, buffer);
    }

    /**
     * Same steps as readVarintFromStream, reading through ExtractorInput; it may throw IOException
     * from the read.
     */
    public long readVarintFromInput(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maxReadLength) throws IOException {
        if (!pendingLength) {
            // We need to read the first byte to determine the size. If there is no first item, we return -1 for EOS.
            if (!input.tryReadFully(buffer, 0, 1, allowEndOfInput)) {
                return -1;
            }

            int firstByte = buffer[0] & 0xFF;
            int headerLength = -1;

            for (int i = 0; i < LENGTH_MASKS_UNSIGNED.length; i++) {
                if ((firstByte & LENGTH_MASKS_UNSIGNED[i]) != 0) {
                    headerLength = i + 1;
                    break;
                }
            }
            this.varintLength = headerLength;

            if (varintLength == -1) {
                Logger3.log("No valid varint length mask found");
                return 0;
            }

            pendingLength = true;
        }

        if (varintLength > maxReadLength) {
            pendingLength = false;
            return -2;
        }

        // Note: The case where length == 1 is already handled above!
        if (varintLength != 1) {
            // This readFully takes the offset before the buffer.
            input.readFully(1, buffer, varintLength - 1);
        }

        pendingLength = false;
        return readVarintUnsigned(varintLength, removeLengthMask, buffer);
    }
}
