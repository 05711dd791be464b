/*
 * Exposes a SortedMap delegate through AbstractMapWrapper and keeps the OwnerMap it was built
 * with. Range views from headMap, subMap and tailMap are wrapped again with the same owner, so
 * they stay tied to it. The comparator and the first and last keys come straight from the
 * delegate. The key set is a SortedKeySetView that is created once, on first use, and then reused.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapWrapper extends AbstractMapWrapper implements SortedMap {
    public SortedSet keySetView;
    public final OwnerMap owner;

    public SortedMapWrapper(OwnerMap ownerMap, SortedMap delegate) {
        super(ownerMap, delegate, (byte) 1);
        this.owner = ownerMap;
    }

    public SortedSet createKeySetView() {
        return new SortedKeySetView(this.owner, getDelegate());
    }

    @Override
    public final Comparator comparator() {
        return getDelegate().comparator();
    }

    /**
     * Built on the first call and returned as the same instance afterwards; subclasses can change
     * what gets built by overriding createKeySetView.
     */
    public SortedSet getKeySetView() {
        SortedSet sortedSet = this.keySetView;
        if (sortedSet != null) {
            return sortedSet;
        }
        SortedSet createKeySetView = createKeySetView();
        this.keySetView = createKeySetView;
        return createKeySetView;
    }

    public SortedMap getDelegate() {
        return (SortedMap) this.delegate;
    }

    @Override
    public final Object firstKey() {
        return getDelegate().firstKey();
    }

    @Override
    public SortedMap headMap(Object obj) {
        SortedMap headMap = getDelegate().headMap(obj);
        return new SortedMapWrapper(this.owner, headMap);
    }

    @Override
    public Set keySet() {
        return getKeySetView();
    }

    @Override
    public final Object lastKey() {
        return getDelegate().lastKey();
    }

    @Override
    public SortedMap subMap(Object obj, Object obj2) {
        SortedMap subMap = getDelegate().subMap(obj, obj2);
        return new SortedMapWrapper(this.owner, subMap);
    }

    @Override
    public SortedMap tailMap(Object obj) {
        SortedMap tailMap = getDelegate().tailMap(obj);
        return new SortedMapWrapper(this.owner, tailMap);
    }
}
