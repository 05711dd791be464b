/*
 * Append-only store of key-value pairs in four typed pairs of parallel arrays, for int, float,
 * String and boolean values, each with its own size count. Entry i of a type is keys[i] with
 * values[i]; a duplicate key is stored again, not replaced. The arrays start null and must be
 * given a non-zero length before appending, since doubling an empty array leaves it empty.
 */
package unnamed;

import java.util.Arrays;

public final class ParallelArrayBuffer {

    public int[] intKeys;
    public int[] intValues;
    public int intSize;

    public int[] floatKeys;
    public float[] floatValues;
    public int floatSize;

    public int[] stringKeys;
    public String[] stringValues;
    public int stringSize;

    public int[] booleanKeys;
    public boolean[] booleanValues;
    public int booleanSize;

    public final void appendInt(int key, int value) {
        int size = this.intSize;
        int[] keys = this.intKeys;
        // When full, keys and values are both doubled so indexes stay paired. Example: length 4
        // and size 4 grows both to 8, stores at index 4 and sets size to 5.
        if (size >= keys.length) {
            this.intKeys = Arrays.copyOf(keys, keys.length * 2);
            int[] values = this.intValues;
            this.intValues = Arrays.copyOf(values, values.length * 2);
        }

        int[] currentKeys = this.intKeys;
        int index = this.intSize;
        currentKeys[index] = key;
        int[] currentValues = this.intValues;
        this.intSize = index + 1;
        currentValues[index] = value;
    }

    public final void appendFloat(int key, float value) {
        int size = this.floatSize;
        int[] keys = this.floatKeys;
        // Same growth rule as appendInt, applied to the float arrays.
        if (size >= keys.length) {
            this.floatKeys = Arrays.copyOf(keys, keys.length * 2);
            float[] values = this.floatValues;
            this.floatValues = Arrays.copyOf(values, values.length * 2);
        }

        int[] currentKeys = this.floatKeys;
        int index = this.floatSize;
        currentKeys[index] = key;
        float[] currentValues = this.floatValues;
        this.floatSize = index + 1;
        currentValues[index] = value;
    }

    public final void appendString(int key, String value) {
        int size = this.stringSize;
        int[] keys = this.stringKeys;
        // Same growth rule; the copied String slots past the old length start null.
        if (size >= keys.length) {
            this.stringKeys = Arrays.copyOf(keys, keys.length * 2);
            String[] values = this.stringValues;
            this.stringValues = Arrays.copyOf(values, values.length * 2);
        }

        int[] currentKeys = this.stringKeys;
        int index = this.stringSize;
        currentKeys[index] = key;
        String[] currentValues = this.stringValues;
        this.stringSize = index + 1;
        currentValues[index] = value;
    }

    public final void appendBoolean(int key, boolean value) {
        int size = this.booleanSize;
        int[] keys = this.booleanKeys;
        // Same growth rule; the copied boolean slots past the old length start false.
        if (size >= keys.length) {
            this.booleanKeys = Arrays.copyOf(keys, keys.length * 2);
            boolean[] values = this.booleanValues;
            this.booleanValues = Arrays.copyOf(values, values.length * 2);
        }

        int[] currentKeys = this.booleanKeys;
        int index = this.booleanSize;
        currentKeys[index] = key;
        boolean[] currentValues = this.booleanValues;
        this.booleanSize = index + 1;
        currentValues[index] = value;
    }
}
