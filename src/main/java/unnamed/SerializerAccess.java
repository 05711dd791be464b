/*
 * Hands out the shared serializer held in a static INSTANCE field.
 */
package unnamed;

public final class SerializerAccess {
    public final fa5 serializer() {
        return LocalyticsPushEventAttributesSerializer.INSTANCE;
    }
}
