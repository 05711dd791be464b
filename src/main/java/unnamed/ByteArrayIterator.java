/*
 * Iterates over the bytes of a ByteStringBase from index 0 up to the size captured at
 * construction.
 */
package unnamed;

public final class ByteArrayIterator extends ByteIteratorBase {
    public final ByteStringBase source;
    public int index;
    public final int size;

    public ByteArrayIterator(ByteStringBase source) {
        super((byte) 4);
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    /**
     * Returns the byte at the current index and then advances. Past the end it calls an external
     * routine and returns 0 if that routine returns.
     */
    @Override
    public final byte nextByte() {
        int i = this.index;
        if (i < this.size) {
            this.index = i + 1;
            return this.source.byteAt(i);
        }
        com.adjust.sdk.sig.r3.a();
        return 0;
    }
}
