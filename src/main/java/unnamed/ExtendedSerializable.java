/*
 * Marker interface that adds no members to BaseSerializable.
 */
package unnamed;

public interface ExtendedSerializable extends BaseSerializable {}
