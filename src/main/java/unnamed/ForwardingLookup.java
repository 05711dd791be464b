/*
 * Presents a map-backed store through the Store interface. Every call passes straight to the
 * delegate, and its result is returned unchanged. The options object is only stored; none of these
 * methods reads it.
 */
package unnamed;

import java.util.Map;

public final class ForwardingLookup implements Store {

    public final MapBackedStore delegate;

    public final StoreOptions options;

    public ForwardingLookup(MapBackedStore delegate, StoreOptions options) {
        this.delegate = delegate;
        this.options = options;
    }

    @Override
    public final StoreEntry getEntry(String key, Supplier2 source) {
        return this.delegate.getEntry(key, source);
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.delegate.containsKey(key);
    }

    @Override
    public final Map asMap() {
        return this.delegate.asMap();
    }

    @Override
    public final Object lookup(String key) {
        return this.delegate.lookup(key);
    }
}
