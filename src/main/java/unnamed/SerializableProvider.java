/*
 * Marker subtype of BaseProvider that adds no members of its own.
 */
package unnamed;

public interface SerializableProvider extends BaseProvider {
}
