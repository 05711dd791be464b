/*
 * Holds a list of items with a flag that marks it as a placeholder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList {
    public final List items;
    public final boolean isPlaceholder;

    // Constructor with separate items and isPlaceholder
    public ItemList(List items, boolean isPlaceholder) {
        this.items = items;
        this.isPlaceholder = isPlaceholder;
    }

    // Constructor with only items
    public ItemList(ArrayList items) {
        this.isPlaceholder = false;
        this.items = items;
    }

    // No-arg constructor
    public ItemList() {
        this.isPlaceholder = true;
        // The placeholder list has one null element, so its size is 1 rather than 0, and as a
        // singleton list it cannot be changed.
        this.items = Collections.singletonList(null);
    }
}
