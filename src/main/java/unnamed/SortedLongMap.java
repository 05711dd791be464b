/*
 * Maps long keys to values through parallel arrays whose first size keys are sorted ascending.
 * Lookups use binary search. insert builds a new instance and leaves this one unchanged, dropping
 * entries whose value is null.
 */
package unnamed;

public final class SortedLongMap {
    public final Object[] values;
    public final int size;
    public final long[] keys;

    public SortedLongMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Binary search over keys[0..size) that returns the index of a match or -(insertion point +
     * 1), in the manner of Arrays.binarySearch; an empty map gives -1.
     */
    public final int indexOfKey(long key) {
        int lastIndex = this.size - 1;
        if (lastIndex == -1) return -1;

        long[] sortedKeys = this.keys;
        int left = 0;
        int right = lastIndex;

        // Single-entry shortcut with the same encoding: -1 means insert before index 0, and -2
        // means insert after it.
        if (right == 0) {
            long entryKey = sortedKeys[0];
            if (entryKey == key) return 0;
            if (entryKey > key) return -1;
            return -2;
        }

        while (left <= right) {
            int median = (left + right) >>> 1;
            long diff = sortedKeys[median] - key;
            if (diff < 0L) {
                left = median + 1;
            } else {
                if (diff <= 0L) return median;
                right = median - 1;
            }
        }
        return -(left + 1);
    }

    /**
     * Returns a copy without null values and with the given entry placed in key order.
     */
    public final SortedLongMap insert(Object newValue, long newKey) {
        // Counts live entries over the whole values array; null values are left out of the copy.
        int nonNullCount = 0;
        Object[] oldArray = this.values;
        for (Object oldValue : oldArray)
            if (oldValue != null) nonNullCount++;

        int newSize = nonNullCount + 1;
        long[] resultKeys = new long[newSize];
        Object[] resultValues = new Object[newSize];

        if (newSize > 1) {
            int dstIndex = 0;
            long[] oldKeys = this.keys;
            int oldSize = this.size;

            int i = 0;
            // Example: keys [1, 3, 5] and values [a, null, c], insert(x, 4). a is copied and the
            // null at key 3 is skipped. Key 5 exceeds 4, so x goes second and the loop breaks with
            // i still at 5's slot. The tail loop then copies c, giving [1, 4, 5] and [a, x, c].
            while (dstIndex < newSize && i < oldSize) {
                long oldKey = oldKeys[i];
                Object oldValue = oldArray[i];

                // An equal key does not exceed newKey, so the new entry lands after existing
                // entries with the same key instead of replacing them.
                if (oldKey > newKey) {
                    resultKeys[dstIndex] = newKey;
                    resultValues[dstIndex] = newValue;
                    dstIndex++;
                    break;
                }

                if (oldValue != null) {
                    resultKeys[dstIndex] = oldKey;
                    resultValues[dstIndex] = oldValue;
                    dstIndex++;
                }
                i++;
            }

            // Reaching the end means no old key exceeded newKey, so the new entry goes last, at
            // index nonNullCount.
            if (i == oldSize) {
                resultKeys[nonNullCount] = newKey;
                resultValues[nonNullCount] = newValue;
            } else {
                while (dstIndex < newSize) {
                    long oldKey = oldKeys[i];
                    Object oldValue = oldArray[i];
                    if (oldValue != null) {
                        resultKeys[dstIndex] = oldKey;
                        resultValues[dstIndex] = oldValue;
                        dstIndex++;
                    }
                    i++;
                }
            }
        } else {
            resultKeys[0] = newKey;
            resultValues[0] = newValue;
        }

        return new SortedLongMap(newSize, resultKeys, resultValues);
    }
}
