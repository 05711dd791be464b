package unnamed;

/**
 * A content scale that always returns a scale factor of 1.0 in both dimensions.
 */
public final class FixedScale implements b02 {

    @Override
    public final long scale(long j, long j2) {
        int i = ScaleConstants.DEFAULT;
        // Packs the raw bits of 1.0f into both the high and low 32-bit halves. Both arguments are
        // ignored.
        return ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        // The value is fixed, so any two instances are equal.
        return (obj instanceof FixedScale) && Float.compare(1.0f, 1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
