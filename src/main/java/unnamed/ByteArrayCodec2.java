/*
 * Adapts byte arrays to ArrayCodec, with ByteCodec.INSTANCE as the element serializer. builderFrom
 * wraps an existing array in a GrowableBytes whose position sits just past its last byte.
 * writeElement appends one decoded byte at that position, and writeElements passes the leading
 * bytes to an encoder one index at a time.
 */
package unnamed;

public final class ByteArrayCodec2 extends ArrayCodec {

    public static final ByteArrayCodec2 INSTANCE = new ByteArrayCodec2(ByteCodec.INSTANCE);

    @Override public final int sizeOf(Object collection) {
        byte[] bytes = (byte[])collection;
        return bytes.length;
    }

    @Override public final void writeElement(
            ElementDecoder elementDecoder, int i, Object obj
    ) {
        GrowableBytes builder = (GrowableBytes)obj;
        byte readByte = elementDecoder.readByteElement(descriptor, i);
        ArrayBuilder.ensureSpace(builder);
        byte[] bytes = builder.buffer;
        // Position is read, advanced by one and then used as the store index, after ensureSpace
        // runs, so successive calls fill consecutive slots.
        int index = builder.position;
        builder.position = index + 1;
        bytes[index] = readByte;
    }

    @Override public final Object builderFrom(Object collection) {
        byte[] bytes = (byte[])collection;
        GrowableBytes builder = new GrowableBytes();
        builder.buffer = bytes;
        builder.position = bytes.length;
        builder.reserve(10);
        return builder;
    }

    @Override public final Object emptyValue() {
        return new byte[0];
    }

    @Override
    public final void writeElements(rs1 encoder, Object obj, int i) {
        byte[] bytes = (byte[])obj;
        // i is used as a count and not checked against bytes.length; a count above the length
        // throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; index++) {
            encoder.r(descriptor, index, bytes[index]);
        }
    }

    public ByteArrayCodec2(fa5 serializer) { super(serializer); }
}
