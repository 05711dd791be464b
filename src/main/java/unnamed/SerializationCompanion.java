/*
 * Returns the single TypeSerializer instance held by SerializerHolder.
 */
package unnamed;

public final class SerializationCompanion {
    public final TypeSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
