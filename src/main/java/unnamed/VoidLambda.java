/*
 * Adds no members of its own; it only extends uy3.
 */
package unnamed;

public interface VoidLambda extends uy3 {
}
