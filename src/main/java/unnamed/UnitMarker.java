/*
 * Singleton marker type whose equality depends only on the type, not on instance identity.
 */
package unnamed;

public final class UnitMarker extends MarkerBase {
    public static final UnitMarker INSTANCE = new UnitMarker();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnitMarker;
    }

    @Override
    public final int hashCode() {
        // A fixed class-based hash keeps equal instances hashing equally.
        return UnitMarker.class.hashCode();
    }
}
