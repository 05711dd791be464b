/*
 * Text range packed into one long: the high 32 bits hold one end and the low 32 bits the other, in
 * either order. The static helpers work on the raw long so that callers do not need an instance,
 * and the instance methods delegate to them. getStart and getEnd put the two ends in order, and
 * isReversed reports when the high half is the larger.
 */
package unnamed;

public final class TextRange {
    public static final int STABILITY;
    public static final long Zero;
    public final long packed;

    static {
        STABILITY = 0;
        Zero = TextRanges.pack(0, 0);
    }

    public TextRange(long j) {
        this.packed = j;
    }

    public static boolean equalsPacked(Object obj, long j) {
        if (!(obj instanceof TextRange)) {
            return false;
        }
        TextRange textRange = (TextRange) obj;
        long j2 = j;
        long j3 = textRange.packed;
        return j2 == j3;
    }

    public static final boolean equalsRaw(long j, long j2) {
        return j == j2;
    }

    public static final int getEnd(long j) {
        return Math.max((int) (j >> 32), (int) (j & 4294967295L));
    }

    /**
     * For packed (7, 3): start is 3, end is 7, length is 4, and isReversed is true.
     */
    public static final int getLength(long j) {
        return getEnd(j) - getStart(j);
    }

    public static final int getStart(long j) {
        return Math.min((int) (j >> 32), (int) (j & 4294967295L));
    }

    public static final boolean isCollapsed(long j) {
        return ((int) (j >> 32)) == ((int) (j & 4294967295L));
    }

    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    public static String toString(long j) {
        return IntHashUtil.formatPair((int) (j >> 32), (int) (j & 4294967295L), "TextRange(", ", ", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        long value = this.packed;
        return equalsPacked(obj, value);
    }

    @Override
    public final int hashCode() {
        // Equality and hash use the whole packed long, so (3, 7) and (7, 3) are different values.
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toString(this.packed);
    }
}
