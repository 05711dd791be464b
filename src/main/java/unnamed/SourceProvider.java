/*
 * Supplies a data store from the holder's secondary slot. Kind 0 wraps it in a CachingStore with
 * the default policy, using a new MemoryStore when the slot is null, while other kinds return the
 * slot as is, even null.
 */
package unnamed;

public final class SourceProvider implements ComponentSupplier {
    public final byte kind;
    public final TaggedHolder source;

    public SourceProvider(TaggedHolder source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                DataStore primary = (DataStore) source.secondary;
                return primary != null
                        ? new CachingStore(primary, CachePolicies.DEFAULT)
                        : new CachingStore(new MemoryStore(), CachePolicies.DEFAULT);
            default:
                return (DataStore) source.secondary;
        }
    }
}
