/*
 * Supplies one object on demand through get.
 */
package unnamed;

public interface ValueSupplier3 {
   Object get();
}
