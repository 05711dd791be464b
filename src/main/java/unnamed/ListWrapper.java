/*
 * Presents an ArrayList through the BaseMutableList contract. Size, get, set, add, removeAt and
 * clear are forwarded to the list. Insertion indices first pass through ListUtils.toPositionIndex,
 * and element indices through toElementIndex. Iterators are ListWrapperIterator objects starting
 * at index 0 or at the requested index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ListWrapper extends BaseMutableList {
    /**
     * Stored by reference, so changes made through the wrapper or the original list appear in
     * both.
     */
    public final ArrayList list;

    public ListWrapper(ArrayList list) {
        super(0);
        this.list = list;
    }

    @Override
    public final int getSize() {
        return this.list.size();
    }

    @Override
    public final void add(int index, Object element) {
        // Insertion uses the position check, while reads, writes and removals use the element
        // check.
        this.list.add(ListUtils.toPositionIndex(index, this), element);
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final Object removeAt(int index) {
        return this.list.remove(ListUtils.toElementIndex(index, this));
    }

    @Override
    public final Object get(int index) {
        return this.list.get(ListUtils.toElementIndex(index, this));
    }

    @Override
    public final Iterator iterator() {
        return new ListWrapperIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ListWrapperIterator(this, 0);
    }

    @Override
    public final Object set(int index, Object element) {
        return this.list.set(ListUtils.toElementIndex(index, this), element);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ListWrapperIterator(this, index);
    }
}
