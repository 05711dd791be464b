/*
 * Gesture kinds, each carrying the string label it is written as.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public enum GestureType {
    SWIPE_UP("swipeUp"),
    SWIPE_DOWN("swipeDown"),
    SWIPE_LEFT("swipeLeft"),
    SWIPE_RIGHT("swipeRight"),
    TAP_BACKGROUND("tapBackground");

    public final String label;

    static {
        GestureType[] types = values();
        int capacity = MapSizing.capacityFor(types.length);
        // Capacity never drops below 16, and the LinkedHashMap keeps the labels in declaration
        // order, so "swipeUp" comes first.
        int size = capacity < 16 ? 16 : capacity;
        // Lookup by label; built here but not retained
        Map map = new LinkedHashMap<>(size);
        for (GestureType type : types) {
            map.put(type.label, type);
        }
    }

    GestureType(String label) {
        this.label = label;
    }
}
