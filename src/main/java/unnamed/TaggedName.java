/*
 * Implemented by anything that can report its string tag.
 */
package unnamed;

public interface TaggedName {
    String getTag();
}
