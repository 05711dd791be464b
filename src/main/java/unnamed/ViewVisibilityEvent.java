/*
 * Two events, a view appearing and a view disappearing, in that order.
 */
package unnamed;

public enum ViewVisibilityEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
