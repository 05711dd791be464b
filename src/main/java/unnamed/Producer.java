/*
 * Declares one no-argument method that produces an Object on demand.
 */
package unnamed;

public interface Producer {
    Object produce();
}
