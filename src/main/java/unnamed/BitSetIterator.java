/*
 * Iterates the set bits of an IntBitSet in ascending order, keeping the next index precomputed so
 * that hasNext is a plain comparison against -1.
 */
package unnamed;

import java.util.BitSet;
import java.util.Iterator;
import java.util.PrimitiveIterator;

public final class BitSetIterator implements Iterator<Integer>, PrimitiveIterator.OfInt {
    public final IntBitSet source;
    public int nextIndex;

    public BitSetIterator(IntBitSet source) {
        this.source = source;
        BitSet bitSet = source.bits;
        this.nextIndex = bitSet.isEmpty() ? -1 : bitSet.nextSetBit(0);
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex != -1;
    }

    @Override
    public final Integer next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public final int nextInt() {
        if (hasNext()) {
            int i = this.nextIndex;
            // Advances before returning, and nextSetBit yields -1 past the last bit; e.g. bits
            // {2,5} give 2, then 5, then hasNext is false.
            this.nextIndex = this.source.bits.nextSetBit(i + 1);
            return i;
        }
        com.adjust.sdk.sig.r3.a();
        return 0;
    }
}
