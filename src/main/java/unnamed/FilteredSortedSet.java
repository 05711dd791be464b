/*
 * Presents a sorted delegate collection as a SortedSet that shows only the elements passing a
 * filter. Range views wrap the delegate's own range views with the same filter, so they stay
 * filtered. first and last search the delegate for the nearest accepted element.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSetBase implements SortedSet {
    public FilteredSortedSet(Collection delegate, ElementFilter filter) {
        super(delegate, filter);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.delegate).comparator();
    }

    @Override
    public final Object first() {
        // Walks the delegate in ascending order and returns the first element the filter accepts.
        Iterator iterator = this.delegate.iterator();

        Object element;
        do {
            if (!iterator.hasNext()) {
                com.adjust.sdk.sig.r3.a();
                return null;
            }

            element = iterator.next();
        } while (!this.filter.test(element));

        return element;
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.delegate).headSet(toElement), this.filter);
    }

    @Override
    public final Object last() {
        SortedSet tail = (SortedSet) this.delegate;

        Object element;
        do {
            // Steps backward: each rejected element is cut off with headSet, so the next last() is
            // the largest element below it; an empty delegate makes last() throw
            // NoSuchElementException.
            element = tail.last();
            if (this.filter.test(element)) {
                break;
            }
            tail = tail.headSet(element);
        } while (true);

        return element;
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new FilteredSortedSet(((SortedSet) this.delegate).subSet(fromElement, toElement), this.filter);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new FilteredSortedSet(((SortedSet) this.delegate).tailSet(fromElement), this.filter);
    }
}
