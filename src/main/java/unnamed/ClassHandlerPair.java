/*
 * Holds a Class together with a Cache; both fields are final and set only in the constructor.
 */
package unnamed;

public final class ClassHandlerPair {
    public final Class<?> type;
    public final Cache factory;

    public ClassHandlerPair(Class<?> type, Cache factory) {
        this.type = type;
        this.factory = factory;
    }
}
