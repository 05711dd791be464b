package unnamed;

/**
 * Serializer for kotlin.Char: deserialize boxes the char read from the decoder, and serialize
 * casts obj to Character and writes its char value.
 */
public final class CharSerializer implements fa5 {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final ft7 descriptor = new ft7("kotlin.Char", zs7.k);

    @Override
    public final sx8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(rd2 decoder) {
        return Character.valueOf(decoder.i());
    }

    @Override
    public final void serialize(q33 encoder, Object obj) {
        encoder.s(((Character) obj).charValue());
    }
}
