/*
 * Declares a subclass of xd that adds no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder extends xd {
}
