/*
 * Combines a list of PermissionChecker filters into one checker. Each operation walks the filters
 * in list order and merges or tests their results, and toString returns the description given at
 * construction.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CompositeFilter implements PermissionChecker {
    public final List filters;
    public final String description;

    public CompositeFilter(List list, String str) {
        this.filters = list;
        this.description = str;
        list.size();
        ListUtils.toSet(list).size();
    }

    /**
     * Unions what each filter collects for the same subject and callback. The HashSet drops
     * duplicates and keeps no order, and a null subject or callback throws NullPointerException
     * first.
     */
    @Override
    public final Collection collect(Subject subject, Callback callback) {
        subject.getClass();
        callback.getClass();
        AbstractCollection<Object> hashSet = new HashSet<>();
        Iterator it = this.filters.iterator();
        while (it.hasNext()) {
            hashSet.addAll(((PermissionChecker) it.next()).collect(subject, callback));
        }
        return hashSet;
    }

    @Override
    public final boolean accepts(Subject subject) {
        subject.getClass();
        List list = this.filters;
        // An empty list accepts any subject; otherwise the first filter failing
        // CoreUtils.matchesSubject returns false at once.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!CoreUtils.matchesSubject((PermissionChecker) it.next(), subject)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Passes one shared output list to CoreUtils.bindInputs for each filter, in list order.
     */
    @Override
    public final void collectInto(Subject subject, ArrayList arrayList) {
        subject.getClass();
        Iterator it = this.filters.iterator();
        while (it.hasNext()) {
            CoreUtils.bindInputs((PermissionChecker) it.next(), subject, arrayList);
        }
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
