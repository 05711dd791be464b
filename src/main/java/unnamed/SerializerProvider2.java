/*
 * Supplies the shared ModelSerializer.INSTANCE as its serializer.
 */
package unnamed;

public final class SerializerProvider2 {
    public final fa5 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
