/*
 * Marker interface that adds no members to SlotHolder.
 */
package unnamed;

public interface WidgetHolder extends SlotHolder {
}
