/*
 * Growable list of booleans held in an array whose first size slots are live. toArray copies just
 * that prefix, and ensureCapacity grows the array only when it is too small.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayList extends PrimitiveList {
    public boolean[] values;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        boolean[] array = this.values;
        if (array.length < minCapacity) {
            // Grows to twice the old length or to minCapacity, whichever is larger. For example,
            // with length 4, minCapacity 5 gives 8 and minCapacity 20 gives 20.
            int newCapacity = array.length * 2;
            if (minCapacity < newCapacity) {
                minCapacity = newCapacity;
            }
            this.values = Arrays.copyOf(array, minCapacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
