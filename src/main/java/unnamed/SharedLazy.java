/*
 * Singleton holding one lazy value created in publication mode, with LazySingletonFactory.INSTANCE
 * as its initializer.
 */
package unnamed;

public final class SharedLazy {
    public static final SharedLazy INSTANCE;
    public static final Lazy lazyValue;

    static {
        SharedLazy instance = new SharedLazy();
        INSTANCE = instance;
        lazyValue = LazyFactory.lazy(LazyMode.PUBLICATION, LazySingletonFactory.INSTANCE);
    }
}
