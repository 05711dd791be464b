/*
 * Final subclass of gkb that adds no members of its own.
 */
package unnamed;

public final class PlaceholderImpl extends gkb {
}
