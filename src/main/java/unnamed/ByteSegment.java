/*
 * A segment is a window from pos to limit over a byte array, linked into a circular doubly linked
 * list through prev and next. pop and push unlink and insert nodes in that ring. share makes a
 * second view over the same array that is not an owner, and it marks both views as shared. writeTo
 * appends bytes into an owning sink and may first compact the sink's unread bytes to the front of
 * its buffer.
 */
package unnamed;

public final class ByteSegment {
    public final byte[] data;
    public final boolean owner;
    public int pos;
    public ByteSegment prev;
    public ByteSegment next;
    public int limit;
    public boolean shared;

    public ByteSegment(byte[] dataRef, int posVal, int limitVal, boolean sharedVal, boolean ownerVal) {
        this.data = dataRef;
        this.pos = posVal;
        this.limit = limitVal;
        this.shared = sharedVal;
        this.owner = ownerVal;
    }

    /**
     * A fresh segment owns a new 8192-byte buffer and is empty, because pos and limit are both 0.
     */
    public ByteSegment() {
        this(new byte[8192], 0, 0, false, true);
    }

    /**
     * Returns the successor, or null when this was the only segment, since its next then pointed
     * back to itself. Both links are cleared afterwards, so the node no longer references the
     * ring.
     */
    public final ByteSegment pop() {
        ByteSegment nextRef = this.next;
        if (nextRef == this) {
            nextRef = null;
        }
        ByteSegment prevRef = this.prev;
        prevRef.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return nextRef;
    }

    /**
     * This segment must already be linked, because its next is dereferenced. The new segment is
     * inserted directly after it.
     */
    public final void push(ByteSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        ByteSegment nextRef = this.next;
        nextRef.prev = segment;
        this.next = segment;
    }

    /**
     * The copy covers the same array and window but is not an owner, so writeTo refuses it as a
     * sink. This segment is also flagged shared, which blocks it from being compacted later.
     */
    public final ByteSegment share() {
        this.shared = true;
        byte[] dataRef = this.data;
        int posVal = this.pos;
        int limitVal = this.limit;
        return new ByteSegment(dataRef, posVal, limitVal, true, false);
    }

    public final void writeTo(ByteSegment sink, int byteCount) {
        byte[] dataRef = sink.data;
        if (!sink.owner) {
            Logger3.m("only owner can write");
            return;
        }
        // Example: a sink with pos 3000 and limit 8000 cannot take 500 bytes at its end (8500 >
        // 8192). It needs only 5500 bytes in total, though, so an unshared sink is compacted to
        // pos 0 and limit 5000 before the write.
        if (sink.limit + byteCount > 8192) {
            // A shared array may still be read through other segments, so its bytes cannot be
            // moved.
            if (!sink.shared) {
                if ((sink.limit + byteCount) - sink.pos > 8192) {
                    ErrorReporter2.q();
                    return;
                }
                byte[] bytes = sink.data;
                int off1 = sink.pos;
                int off2 = sink.limit;
                // Compact the sink to the start of its buffer to make room.
                FeatureFlagUtils.X(bytes, 0, bytes, off1, off2);
                sink.limit -= sink.pos;
                sink.pos = 0;
            } else {
                ErrorReporter2.q();
                return;
            }
        }
        // After the copy, the sink holds byteCount more readable bytes and this segment holds
        // byteCount fewer.
        int dest = sink.limit;
        byte[] bytes2 = this.data;
        int pos = this.pos;
        FeatureFlagUtils.X(bytes2, dest, dataRef, pos, pos + byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }
}
