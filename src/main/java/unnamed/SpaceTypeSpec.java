/*
 * Layout spec defined entirely by one SpaceType, with equality and hashing based on it alone. The
 * constructor passes PRIMARY, then 2 for ZERO or 1 otherwise, and a boxed 2 only for SPACE, else
 * null.
 */
package unnamed;

public final class SpaceTypeSpec extends LayoutBase2 {
    public final SpaceType spaceType;

    public SpaceTypeSpec(SpaceType spaceType) {
        super(Direction.PRIMARY, spaceType == SpaceType.ZERO ? 2 : 1, spaceType == SpaceType.SPACE ? Integer.valueOf(2) : null);
        this.spaceType = spaceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpaceTypeSpec) {
            return this.spaceType == ((SpaceTypeSpec) obj).spaceType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same field equals compares, keeping the two consistent.
        return this.spaceType.hashCode();
    }
}
