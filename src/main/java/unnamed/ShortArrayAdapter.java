/*
 * Serializes short arrays through the shared primitive-array logic. It reports array size, creates
 * empty arrays, wraps arrays in a growable ShortBuilder, appends decoded elements to that builder,
 * and encodes the first size elements with the serializer's descriptor.
 */
package unnamed;

public final class ShortArrayAdapter extends PrimitiveArrayAdapter {

    public final static ShortArrayAdapter INSTANCE = new ShortArrayAdapter(ShortSerializers.SERIALIZER);

    public ShortArrayAdapter(ChildSerializer serializer) {
        super(serializer);
    }

    @Override
    public int getSize(Object arr) {
        short[] arr_ = (short[]) arr;
        arr_.getClass();
        return arr_.length;
    }

    @Override
    public void readElement(ElementDecoder decoder, int index, Object builder) {
        ShortBuilder sb = (ShortBuilder) builder;
        sb.getClass();
        short value = decoder.decodeShortElement(this.descriptor, index);
        // Capacity is ensured before the write at index size, so the append cannot run past the
        // end of the array; then size grows by one.
        BuilderUtils.ensureCapacity(sb);
        int i = sb.size;
        sb.array[i] = value;
        sb.size = sb.size + 1;
    }

    @Override
    public Object toBuilder(Object obj) {
        short[] arr = (short[]) obj;
        arr.getClass();
        ShortBuilder prim = new ShortBuilder();
        // The builder starts on the given array with size equal to its length, then asks for room
        // for at least 10 elements.
        prim.array = arr;
        prim.size = arr.length;
        prim.ensureCapacity(10);

        return prim;
    }

    @Override
    public Object newEmpty() {
        short[] arr = new short[0];

        return arr;
    }

    @Override
    public void writeElements(CompositeEncoder encoder, Object arr, int size) {
        encoder.getClass();
        arr.getClass();
        short[] arr_ = (short[])arr;

        // Only the first size elements are written, each using its position as the element index.
        for (int i = 0; i < size; ++i) {
            short elem = arr_[i];
            encoder.encodeShortElement(this.descriptor, i, elem);
        }
    }
}
