/*
 * Serializer for the type kotlin.Nothing, which has no values. deserialize and serialize each
 * throw SerializationFailure whatever the input. Only getDescriptor returns normally, handing out
 * the shared TypesJVMKt4 instance.
 */
package unnamed;

public final class NothingSerializer implements ValueSerializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();
    public static final TypesJVMKt4 descriptor = TypesJVMKt4.INSTANCE;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        throw new SerializationFailure("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final TypeDescriptor2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        throw new SerializationFailure("'kotlin.Nothing' cannot be serialized");
    }
}
