/*
 * Holds a ratio, a rate and an optional threshold, and a builds an oi3 from them. A non-null
 * threshold is first converted by the function held in the dpa argument.
 */
package unnamed;

public final class MotionSpec implements ml3 {
    public final float ratio;
    public final float rate;
    public final Object threshold;

    // Bit 2 of mask selects the default rate, bit 4 drops the threshold
    public MotionSpec(float rate, Object threshold, int mask) {
        // This form always sets ratio to 1.0; for example, mask 6 gives rate 1500.0 and a null
        // threshold, whatever values were passed in.
        this(1.0F, (mask & 2) != 0 ? 1500.0F : rate, (mask & 4) != 0 ? null : threshold);
    }

    @Override
    public final y6b a(cpa cpa) {
        Object threshold = this.threshold;
        ht converted = threshold == null ? null : (ht) ((dpa) cpa).a.invoke(threshold);
        return new oi3(this.ratio, this.rate, converted);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof MotionSpec) {
            MotionSpec other = (MotionSpec) o;
            if (other.ratio == ratio && other.rate == rate && tw4.S(other.threshold, threshold)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object threshold = this.threshold;
        // Chains the threshold hash, ratio and rate with multiplier 31; a null threshold counts as
        // 0.
        int combined = FloatHashing.combine((threshold != null ? threshold.hashCode() : 0) * 31, ratio, 31);
        return Float.hashCode(rate) + combined;
    }

    public MotionSpec(float ratio, float rate, Object threshold) {
        this.ratio = ratio;
        this.rate = rate;
        this.threshold = threshold;
    }
}
