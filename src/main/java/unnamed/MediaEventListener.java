/*
 * Adds no members; it only names a subtype of ContainerProvider.
 */
package unnamed;

public interface MediaEventListener extends ContainerProvider {}
