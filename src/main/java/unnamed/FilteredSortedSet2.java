/*
 * Sorted-set view over an unfiltered SortedSet that keeps only the elements passing the shared
 * predicate. Range views wrap the matching range of the underlying set with the same predicate, so
 * filtering carries through nested views. The comparator comes straight from the underlying set.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

public final class FilteredSortedSet2 extends FilteredCollectionBase implements SortedSet {
    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        // Scans in ascending order and returns the first element the predicate accepts. If none
        // passes, it calls a helper and then returns null.
        for (Object obj : this.unfiltered) {
            if (this.predicate.apply(obj)) {
                return obj;
            }
        }
        com.adjust.sdk.sig.r3.a();
        return null;
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet2(((SortedSet) this.unfiltered).headSet(obj), this.predicate);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.unfiltered;
        // Walks backwards, cutting off each rejected candidate with headSet, which excludes it.
        // For example, for {1,2,3} with only 1 accepted it tries 3, then 2, then 1. If nothing is
        // accepted the set runs empty and last() throws NoSuchElementException.
        while (true) {
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet2(((SortedSet) this.unfiltered).subSet(obj, obj2), this.predicate);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet2(((SortedSet) this.unfiltered).tailSet(obj), this.predicate);
    }

    public FilteredSortedSet2(Collection collection, ElementPredicate predicate) {
        super(collection, predicate);
    }
}
