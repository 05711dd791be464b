/*
 * Builds a static lookup array sized by CacheKeyBuilder.createArray(9) that maps indices to the
 * values 1 through 9.
 */
package unnamed;

public abstract class StatusOrdinalMap {
    public static final int[] ordinalMap;

    static {
        // Indices 0, 1, 7 and 8 hold the index plus one, indices 2 to 5 hold the index plus two,
        // and index 6 holds 3. If the array has fewer than nine entries, a store throws
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not stop; any
        // entries past index 8 stay 0.
        int[] iArr = new int[CacheKeyBuilder.createArray(9).length];
        ordinalMap = iArr;
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[6] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[4] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[5] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            ordinalMap[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            ordinalMap[8] = 9;
        } catch (NoSuchFieldError unused9) {
        }
    }
}
