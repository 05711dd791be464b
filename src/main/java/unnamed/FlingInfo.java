/*
 * Immutable value holding a fling's initial velocity, distance and duration, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class FlingInfo {

    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 &&
                Float.compare(this.distance, flingInfo.distance) == 0 &&
                this.duration == flingInfo.duration;
    }

    public final int hashCode() {
        // All three fields feed the hash, the same fields equals compares, so equal instances
        // always hash alike.
        return Long.hashCode(this.duration) +
                Strings.combineHash
                        (Float.hashCode(this.initialVelocity) * 31,
                                this.distance, 31);
    }

    public final String toString() {
        StringBuilder sb = Strings.l("FlingInfo(initialVelocity=", this.initialVelocity, this.distance, ", distance=", ", duration=");
        return IntHashUtil.k(this.duration, ")", sb);
    }
}
