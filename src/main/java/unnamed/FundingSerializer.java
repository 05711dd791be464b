/*
 * Serializer for a two-string record (platform, url) held in j04. Serialize writes both strings in
 * field order. Deserialize reads fields in whatever order the decoder returns them and tracks
 * which ones were seen.
 */
package unnamed;

public final class FundingSerializer implements GeneratedSerializer {
    public static final FundingSerializer INSTANCE = new FundingSerializer();
    private static final sx8 descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.mikepenz.aboutlibraries.entity.Funding", INSTANCE, 2);
        // Both elements are registered as non-optional, at indices 0 and 1 in this order.
        serialDescriptor.j("platform", false);
        serialDescriptor.j("url", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.a, StringSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        sx8 descriptor = getDescriptor();
        qs1 composite = decoder.c(descriptor);
        boolean decoding = true;
        // Bit 1 marks platform and bit 2 marks url, so reading both gives 3; the mask reaches j04
        // along with the values.
        int seenFields = 0;
        String platform = null;
        String url = null;

        while (decoding) {
            int index = composite.k(descriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 is passed to Logger6.i, and decoding
                        // returns null.
                        Logger6.i(index);
                        return null;
                    }

                    url = composite.p(descriptor, 1);
                    seenFields |= 2;
                } else {
                    platform = composite.p(descriptor, 0);
                    seenFields |= 1;
                }
            } else {
                decoding = false;
            }
        }

        composite.a(descriptor);
        return new j04(seenFields, platform, url);
    }

    @Override
    public final sx8 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        j04 funding = (j04) value;
        funding.getClass();
        sx8 descriptor = getDescriptor();
        CompositeEncoder composite = encoder.c(descriptor);
        composite.w(descriptor, 0, funding.a);
        composite.w(descriptor, 1, funding.b);
        composite.a(descriptor);
    }
}
