/*
 * Serializes UShortBox values as a short, using the inline encoder and decoder for the descriptor
 * tagged kotlin.UShort; INSTANCE is the shared serializer.
 */
package unnamed;

public final class UShortSerializer implements KSerializer {

    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineClassType descriptor =
            ParcelUtils.createTagged("kotlin.UShort", ShortKind.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        short value = decoder.decodeInline(descriptor).decodeShort();
        return new UShortBox(value);
    }

    @Override
    public final TypeDescriptor2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value other than a UShortBox fails this cast with ClassCastException.
        short shortValue = ((UShortBox) value).value;
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        inlineEncoder.encodeShort(shortValue);
    }
}
