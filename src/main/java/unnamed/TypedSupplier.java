/*
 * Declares a count, an element type, a clear operation and a getter for implementers.
 */
package unnamed;

public interface TypedSupplier {
    int getCount();

    Class getElementType();

    void clear();

    Object get();
}
