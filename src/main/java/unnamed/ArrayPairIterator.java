/*
 * Walks a flat Object array that holds its items in adjacent pairs, moving the index forward by
 * two on every call. kind picks what next returns: 0 wraps both slots of the pair in a
 * KeyValueEntry, 1 returns the first slot, and any other value returns the second slot.
 */
package unnamed;

public final class ArrayPairIterator extends ArrayIteratorBase {

    public final byte kind;

    public ArrayPairIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                {
                    int index = this.index;
                    // The index moves before the read, so the caller must ensure index + 1 is
                    // inside the array; an odd-length array makes the last read throw
                    // ArrayIndexOutOfBoundsException.
                    this.index = index + 2;
                    Object[] array = this.array;
                    return new KeyValueEntry(array[index], array[index + 1], (byte) 0);
                }
            case 1:
                {
                    int index = this.index;
                    this.index = index + 2;
                    Object[] array = this.array;
                    return array[index];
                }
            default:
                {
                    int index = this.index;
                    this.index = index + 2;
                    Object[] array = this.array;
                    return array[index + 1];
                }
        }
    }
}
