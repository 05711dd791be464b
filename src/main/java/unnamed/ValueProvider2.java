/*
 * Supplier interface whose get returns one untyped Object.
 */
package unnamed;

public interface ValueProvider2{
    Object get();
}
