/*
 * Wraps an atomic reference array that grows when a write lands past its end, while reads past the
 * end give null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableAtomicArray {
    private volatile AtomicReferenceArray array;

    public ResizableAtomicArray(int size) {
        this.array = new AtomicReferenceArray(size);
    }

    public final int length() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray array = this.array;
        Object result = null;
        // An index at or beyond the current length reads as null instead of throwing.
        if (index < array.length()) {
            result = array.get(index);
        }
        return result;
    }

    public final void set(int index, ArrayValue value) {
        AtomicReferenceArray array = this.array;
        int arraySize = array.length();

        if (index < arraySize) {
            array.set(index, value);
        } else {
            // The new size is the larger of index plus one and twice the old size. Size 4 written
            // at index 5 grows to 8, written at index 20 grows to 21, and an empty array written
            // at 0 grows to 1.
            int newSize1 = index + 1;
            int newSize2 = arraySize * 2;
            if (newSize1 < newSize2) {
                newSize1 = newSize2;
            }
            AtomicReferenceArray newArray = new AtomicReferenceArray(newSize1);
            for (int ind = 0; ind < arraySize; ind++) {
                newArray.set(ind, array.get(ind));
            }
            newArray.set(index, value);
            this.array = newArray;
        }
    }
}
