/*
 * Marker interface extending ProtoList2 and adding no members.
 */
package unnamed;

public interface ExtendedChannel extends ProtoList2 {
}
