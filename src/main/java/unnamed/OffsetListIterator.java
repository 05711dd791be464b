/*
 * Implements ListIterator over a List, using the mode byte to choose how cursor is stored. With
 * mode 1, cursor is the gap position, the index of the next element. With mode 0, the constructor
 * stores i - 1, so cursor is the index of the element left of the gap, and each method adds the
 * one back. In both modes nextIndex and previousIndex therefore report i and i - 1 for a start
 * index i. add, remove and set write straight to the backing list.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class OffsetListIterator implements ListIterator, MutableIteratorMarker {

    public final byte mode;

    public final List list;

    public int cursor;

    public OffsetListIterator(List list, int i, byte b) {
        this.mode = b;
        switch (b) {
            case 1:
                this.list = list;
                // For [a, b, c] and i = 0, mode 1 gives cursor 0, and next returns get(0), which
                // is a.
                this.cursor = i;
                break;
            default:
                this.list = list;
                // Every mode other than 1 stores i - 1. For mode 0 with i = 0 this gives cursor -1
                // and nextIndex 0.
                this.cursor = i - 1;
                break;
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (mode) {
            case 0:
                List list = this.list;
                // Mode 0 inserts just after the cursor element and moves the cursor onto the new
                // element, so the following next returns what came after the gap.
                int cursor = this.cursor + 1;
                this.cursor = cursor;
                list.add(cursor, obj);
                break;
            default:
                // Inserting at the gap and stepping past it means a later previous returns the
                // added element.
                this.list.add(this.cursor, obj);
                this.cursor++;
                break;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // In mode 0 an element remains while cursor + 1 is a valid index; for [a, b, c],
                // cursor 1 is true and cursor 2 is false.
                if (this.cursor < this.list.size() - 1) {
                    return true;
                }
                break;
            default:
                if (this.cursor < this.list.size()) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (mode) {
            case 0:
                // A mode 0 cursor of 0 or more means an element sits left of the gap, and -1 means
                // the start.
                if (this.cursor >= 0) {
                    return true;
                }
                break;
            default:
                if (this.cursor > 0) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        switch (mode) {
            case 0:
                List list = this.list;
                // The cursor advances before the read, so it lands on the returned element. Past
                // the end, List.get throws IndexOutOfBoundsException rather than
                // NoSuchElementException.
                int cursor = this.cursor + 1;
                this.cursor = cursor;
                return list.get(cursor);
            default:
                List list2 = this.list;
                int cursor2 = this.cursor;
                this.cursor = cursor2 + 1;
                return list2.get(cursor2);
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (mode) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (mode) {
            case 0:
                List list = this.list;
                // Mode 0 reads and then steps back, while mode 1 steps back and then reads; either
                // way the element left of the gap is returned.
                int cursor = this.cursor;
                this.cursor = cursor - 1;
                return list.get(cursor);
            default:
                List list2 = this.list;
                int cursor2 = this.cursor - 1;
                this.cursor = cursor2;
                return list2.get(cursor2);
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (mode) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        switch (mode) {
            case 0:
                // Both modes delete the element at previousIndex and move the gap down one, so the
                // next element stays the same.
                this.list.remove(this.cursor);
                this.cursor--;
                break;
            default:
                List list = this.list;
                int cursor = this.cursor - 1;
                this.cursor = cursor;
                list.remove(cursor);
                break;
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (mode) {
            case 0:
                // Replaces the element just left of the gap. In both modes that is
                // previousIndex().
                this.list.set(this.cursor, obj);
                break;
            default:
                this.list.set(this.cursor - 1, obj);
                break;
        }
    }
}
