/*
 * Iterates an i0f's list a, then lazily extends that list from its iterator b, so several such
 * iterators can replay the same elements from the shared list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CachingIterator implements Iterator {
    public final i0f source;
    public int index;

    public CachingIterator(i0f cache) {
        source = cache;
        this.index = 0;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        int current = index;
        i0f cache = source;
        // True while cached items remain past index or the backing iterator can supply more.
        return current < cache.a.size() || cache.b.hasNext();
    }

    @Override
    public Object next() {
        int current = index;
        i0f cache = source;
        ArrayList items = cache.a;
        if (current < items.size()) {
            return items.get(index++);
        } else {
            // Pull one more element from the backing iterator into the cache, then retry.
            items.add(cache.b.next());
            return this.next();
        }
    }
}
