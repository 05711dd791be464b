/*
 * Immutable value pairing a VectorValue with a dz2 easing, compared and hashed by both fields.
 */
package unnamed;

public final class VectorizedKeyframeInfo {

    public final VectorValue vectorValue;
    public final dz2 easing;

    public VectorizedKeyframeInfo(VectorValue vectorValue, dz2 easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VectorizedKeyframeInfo)) {
            return false;
        } else {
            VectorizedKeyframeInfo that = (VectorizedKeyframeInfo) other;
            // Both fields must match; the first mismatch returns false.
            if (!Objects2.equal(this.vectorValue, that.vectorValue)) {
                return false;
            } else if (!Objects2.equal(this.easing, that.easing)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; with hashes 2 and 3 the result is (2 * 31 + 3) * 31 +
        // 0 = 2015.
        int result = this.vectorValue.hashCode();
        result = result * 31 + this.easing.hashCode();
        // the arc mode is always 0
        result = result * 31 + 0;
        return result;
    }

    @Override
    public final String toString() {
        // The text always reports an arc mode of 0 and uses the longer element-info name.
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
