/*
 * Key with no fields whose equals and hashCode depend only on its class.
 */
package unnamed;

// Carries no state, so all instances are equal
public final class ZeroFloatKey {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Float.compare(0.0f, 0.0f) is 0, so any two instances of this class compare equal.
        return Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits(0.0f) is 0, so every instance hashes to 16337, which agrees with equals.
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
