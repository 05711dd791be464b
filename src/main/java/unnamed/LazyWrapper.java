/*
 * Lazy value whose load step pulls from the supplied ValueSupplier3; the owner is passed through
 * to LazyValueBase.
 */
package unnamed;

public final class LazyWrapper extends LazyValueBase {

    public final ValueSupplier3 source;

    public LazyWrapper(ValueSupplier3 source, LazyValueOwner _coroutineScope) {
        super(_coroutineScope);
        this.source = source;
    }

    @Override
    public final Object load() {
        return this.source.get();
    }
}
