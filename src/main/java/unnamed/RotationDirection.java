/*
 * Two rotation directions, counterclockwise declared first so its ordinal is 0.
 */
package unnamed;

public enum RotationDirection {
    CounterClockwise,
    Clockwise
}
