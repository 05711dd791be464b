/*
 * Computes the difference between two coordinates after resolving each of them through resolve.
 */
package unnamed;

public interface DifferenceCalculator {
    PlacedCoordinates resolve(PlacedCoordinates coordinates);

    default long difference(PlacedCoordinates from, PlacedCoordinates to) {
        PlacedCoordinates resolve = resolve(from);
        PlacedCoordinates resolve2 = resolve(to);
        // When the resolved source is a LookaheadCoordinates it measures the target itself; if
        // only the target is one, the measurement runs from the target back to the source.
        if (resolve instanceof LookaheadCoordinates) {
            return ((LookaheadCoordinates) resolve).relativePositionOf(resolve2, 0, true);
        }
        if (resolve2 instanceof LookaheadCoordinates) {
            // Flipping the sign bit of both packed halves negates the reversed result.
            return ((LookaheadCoordinates) resolve2).relativePositionOf(resolve, 0, true) ^ -9223372034707292160L;
        }
        // If neither resolved side is a LookaheadCoordinates, the source measures the target
        // directly.
        return resolve.relativePositionOf(resolve2, 0, true);
    }
}
