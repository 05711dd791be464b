/*
 * Wraps a delegate so that its first result is cached and returned on every later call.
 */
package unnamed;

/** Caches the first value produced by the delegate, using double-checked locking. */
public final class DoubleCheckProvider implements r08 {
    public static final Object UNINITIALIZED = new Object();
    public volatile r08 delegate;
    public volatile Object instance;

    /**
     * An already wrapped provider is returned as is, which avoids nesting two caches.
     */
    public static r08 wrap(r08 delegate) {
        if (delegate instanceof DoubleCheckProvider) {
            return delegate;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object current = instance;
        Object uninitialized = UNINITIALIZED;
        // The fast path reads the volatile field without locking and returns at once once a value
        // is cached.
        if (current == uninitialized) {
            synchronized (this) {
                Object resolved = instance;
                if (resolved == uninitialized) {
                    resolved = delegate.get();
                    Object cached = instance;
                    // delegate.get may re-enter this provider and cache a value. Getting the same
                    // object again is accepted, but a different object throws.
                    if (!(cached == uninitialized || cached == resolved)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + cached + " & " + resolved + ". This is likely due to a circular dependency.");
                    }
                    instance = resolved;
                    // Dropping the delegate after caching releases it and guarantees it is never
                    // called again.
                    delegate = null;
                }
                return resolved;
            }
        }
        return current;
    }
}
