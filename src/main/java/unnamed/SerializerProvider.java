/*
 * Returns the single shared ModelSerializer.INSTANCE as the fa5 serializer.
 */
package unnamed;

public final class SerializerProvider {
    public final fa5 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
