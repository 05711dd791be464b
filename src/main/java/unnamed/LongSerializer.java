/*
 * Serializer for Long values. Reading asks the decoder for a long and boxes it. Writing accepts
 * any Number through longValue. Both directions share one kotlin.Long primitive descriptor.
 */
package unnamed;

public final class LongSerializer implements ValueSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKind2.LONG);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final TypeDescriptor2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        long value2 = ((Number) value).longValue();
        encoder.encodeLong(value2);
    }
}
