/*
 * Set view backed by a map and a list. Membership and size come from the map, while iteration,
 * array copying and asList come from the list, so both must hold the same keys.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSetBase {
    public final transient IndexedList list;
    public final transient IndexedMap map;

    public MapKeySet(IndexedMap immutableMap, IndexedList immutableList) {
        this.map = immutableMap;
        this.list = immutableList;
    }

    @Override
    public final StringLists asList() {
        return this.list;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return this.list.copyIntoArray(i, objArr);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return indexedIterator();
    }

    /**
     * Returns true, reporting this set as a view over other storage.
     */
    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override
    public final ReadOnlyListIterator indexedIterator() {
        return this.list.listIterator(0);
    }
}
