/*
 * Read-only list view over every second element of a backing array, starting at slot 0 or 1 and
 * exposing length elements.
 */
package unnamed;

import java.util.Objects;

public final class StridedList extends MuteReasons {

    public final transient Object[] items;
    public final transient int length;
    public final transient boolean oddIndexed;

    public StridedList(Object[] items, int oddIndexed, int length) {
        this.items = items;
        this.oddIndexed = (oddIndexed != 0);
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        // List index i maps to slot 2i, plus 1 in odd mode, so index 2 reads slot 5 when odd and
        // slot 4 otherwise; a null slot throws NullPointerException.
        int actualIndex = (index + index) + (this.oddIndexed ? 1 : 0);
        Object element = this.items[actualIndex];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
