/*
 * Marker interface that adds no members to ProtoMessageType.
 */
package unnamed;

public interface ContentMarker extends ProtoMessageType {
}
