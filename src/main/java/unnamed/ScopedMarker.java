/*
 * Marker interface that adds nothing to BaseMarker; implementing it is its only effect.
 */
package unnamed;

public interface ScopedMarker extends BaseMarker {
}
