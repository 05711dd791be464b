package unnamed;

/**
 * Stateless serializer that maps a Kotlin Int to the encoder's int primitive, shared as INSTANCE
 * with a fixed "kotlin.Int" descriptor.
 */
public final class IntSerializer implements ValueSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind2.INT);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Integer.valueOf(decoder.readInt());
    }

    @Override
    public final TypeDescriptor2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Any Number is accepted and narrowed; for example, a Long of 4294967297 is written as 1.
        int intValue = ((Number) obj).intValue();
        encoder.writeInt(intValue);
    }
}
