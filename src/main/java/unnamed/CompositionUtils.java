/*
 * Low-level helpers over a flat int array of five-int group records and over a sorted list of slot
 * anchors. Group i occupies indices i*5 through i*5+4. Word 1 packs flag bits in its top six bits,
 * and word 4 holds a count that getSubtreeSize extends. binarySearchKey finds an anchor by
 * location, reading negative locations as offsets from the end given in i2, and
 * binarySearchInsertion turns a miss into an insertion point.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class CompositionUtils {
    public static final void setFlags(int i, int i2, int[] iArr) {
        int iCurrentMetaIndex;
        iCurrentMetaIndex = i * 5;
        // Keeps the top six bits (mask 0xfc000000) and ORs in i2 unmasked, so i2 must fit in the
        // low 26 bits.
        iArr[iCurrentMetaIndex + 1] = i2 | (iArr[iCurrentMetaIndex + 1] & 0xfc000000);
    }

    public static final int getSubtreeSize(int[] iArr, int i) {
        int iCurrentMetaIndex;
        iCurrentMetaIndex = i * 5;
        // Shifting right by 28 exposes the top four bits of word 1, and bitCount adds one for each
        // set bit. For example, with the top bit clear, a top nibble of 0101 adds 2 to word 4.
        return iArr[iCurrentMetaIndex + 4] + Integer.bitCount(iArr[iCurrentMetaIndex + 1] >> 28);
    }

    public static final int binarySearchKey(ArrayList arrayList, int i, int i2) {
        int high = arrayList.size() - 1;
        int i3 = 0;
        while (true) {
            if (i3 <= high) {
                int mid = (i3 + high) >>> 1;
                int key = ((SlotAnchor) arrayList.get(mid)).location;
                // A negative location is relative to the end: with i2 = 10, a location of -3
                // compares as 7.
                if (key < 0) {
                    key += i2;
                }
                int cmp = Objects2.compare(key, i);
                if (cmp < 0) {
                    i3 = mid + 1;
                } else if (cmp <= 0) {
                    return mid;
                } else {
                    high = mid - 1;
                }
            } else {
                // On a miss this returns -(insertion point + 1), which is always negative, so a
                // hit at index 0 stays distinguishable.
                return -(i3 + 1);
            }
        }
    }

    public static final int binarySearchInsertion(ArrayList arrayList, int i, int i2) {
        int index;
        index = binarySearchKey(arrayList, i, i2);
        return index >= 0 ? index : -(index + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final CompositionHandle requireComposition(CompositionHandle composition) {
        // Because the parameter's declared type is already CompositionHandle, this check only
        // turns null into the error path.
        if (!(composition instanceof CompositionHandle)) {
            composition = null;
        }
        if (composition != null) {
            return composition;
        }
        ComposeErrors.runtimeError("Inconsistent composition");
        CoroutineUtils.throwNothing();
        return null;
    }
}
