/*
 * Marker interface joining SourceBase and TagHolder; it declares no members of its own.
 */
package unnamed;

public interface TaggedSource extends SourceBase, TagHolder {
}
