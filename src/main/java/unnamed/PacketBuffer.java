/*
 * Collects bytes for packets of one type. A start call arms the buffer only when the incoming id
 * equals type, and while armed the append methods copy bytes in. A rewind call trims bytes from
 * the tail and marks the packet complete. Every start sets length to 3, so the three-byte prefix
 * from the constructor stays in front of appended data. Each paired method behaves the same as its
 * twin.
 */
package unnamed;

import java.util.Arrays;

public final class PacketBuffer {
    public final short type;
    public byte[] buffer;
    public int length;
    public boolean active;
    public boolean complete;

    public PacketBuffer(int type, byte variant) {
        // Both branches do the same work, so variant has no effect; type is truncated to a short,
        // so values outside that range wrap.
        switch (variant) {
            case 1:
                this.type = (short) type;
                buffer = new byte[131];
                buffer[2] = 1;
                break;
            default:
                this.type = (short) type;
                buffer = new byte[131];
                buffer[2] = 1;
        }
    }

    public void startIfMatches(int eventId) {
        // The checked condition requires the buffer not to be active, so a packet must be ended by
        // rewind or reset before another starts.
        CheckUtils.checkCondition(!active);
        // A non-matching id leaves the buffer inactive, so appends are ignored and rewind returns
        // false until a matching start.
        active = (eventId == type);
        if (active) {
            length = 3; // keep the three-byte prefix set up in the constructor
            complete = false;
        }
    }

    public void startIfMatchesChecked(int eventId) {
        CheckHelpers.checkCondition(!active);
        active = (eventId == type);
        if (active) {
            length = 3;
            complete = false;
        }
    }

    /**
     * Only the flags are cleared; length and the buffer contents stay until the next matching
     * start resets length to 3.
     */
    public void reset() {
        active = false;
        complete = false;
    }

    public void clearState() {
        active = false;
        complete = false;
    }

    /**
     * offset is the number of bytes dropped from the end, e.g. length 10 with offset 2 leaves 8.
     * False means no packet was active.
     */
    public boolean rewind(int offset) {
        if (!active) {
            return false;
        }
        length -= offset;
        active = false;
        complete = true;
        return true;
    }

    public boolean rewindCopy(int offset) {
        if (!active) {
            return false;
        }
        length -= offset;
        active = false;
        complete = true;
        return true;
    }

    public void appendBytes(int offset, byte[] data, int dataLength) {
        if (!active) {
            return;
        }
        // dataLength is an end index into data, not a count, so bytes from offset up to dataLength
        // are copied.
        int dataSize = dataLength - offset;
        if (buffer.length < length + dataSize) {
            // Grows to twice the needed size while keeping existing bytes: length 130 plus 10 new
            // bytes needs 140, so the buffer becomes 280.
            buffer = Arrays.copyOf(buffer, (length + dataSize) * 2);
        }
        System.arraycopy(data, offset, buffer, length, dataSize);
        length += dataSize;
    }

    public void appendBytesGrow(int offset, byte[] data, int dataLength) {
        if (!active) {
            return;
        }
        int dataSize = dataLength - offset;
        if (buffer.length < length + dataSize) {
            buffer = Arrays.copyOf(buffer, (length + dataSize) * 2);
        }
        System.arraycopy(data, offset, buffer, length, dataSize);
        length += dataSize;
    }
}
