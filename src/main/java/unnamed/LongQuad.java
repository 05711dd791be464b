/*
 * Immutable group of four long values with value equality, where each field is compared through
 * ColorUtils.sameValue.
 */
package unnamed;

public final class LongQuad {

    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the exact LongQuad class can match, and a null argument gives false.
        if (other == null || LongQuad.class != other.getClass()) {
            return false;
        }
        LongQuad quad = (LongQuad) other;
        int i = Dimens.STABLE;
        if (ColorUtils.sameValue(this.first, quad.first)
                && ColorUtils.sameValue(this.second, quad.second)
                && ColorUtils.sameValue(this.third, quad.third)
                && ColorUtils.sameValue(this.fourth, quad.fourth)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Dimens.STABLE;
        // The hash starts from the first value's hash times 31, folds in the second and third
        // through IntHashUtil.combine with 31, and then adds the fourth value's hash.
        return Long.hashCode(this.fourth)
                + IntHashUtil.combine(IntHashUtil.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
