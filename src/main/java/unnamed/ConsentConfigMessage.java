/*
 * Holds an integer mode and an optional ConsentConfig, plus a bit recording that the config was
 * set. A default instance is built once in the static block and registered through bwe.s.
 * parseFrom and newBuilder both start from that instance. The u method dispatches on a code to
 * return that instance, a fresh instance, a builder, or a parser shared across all calls.
 */
package unnamed;

public final class ConsentConfigMessage extends bwe {
    private static volatile exe PARSER;
    private static final ConsentConfigMessage DEFAULT_INSTANCE;
    /**
     * Bit 0 is set by setConfig. It stays set even when null is passed.
     */
    private int bitField0;
    private int mode;
    private ConsentConfig config;

    static {
        ConsentConfigMessage instance = new ConsentConfigMessage();
        DEFAULT_INSTANCE = instance;
        bwe.s(ConsentConfigMessage.class, instance);
    }
    public final int getMode() {
        return mode;
    }
    public final ConsentConfig getConfig() {
        ConsentConfig current = config;
        // A null config falls back to ConsentConfig's default instance, so callers never receive
        // null.
        return current == null ? ConsentConfig.getDefaultInstance() : current;
    }

    public static ConsentConfigMessage parseFrom(mve data, tve extensionRegistry) {
        return (ConsentConfigMessage) bwe.l(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConsentConfigMessageBuilder newBuilder() {
        return (ConsentConfigMessageBuilder) DEFAULT_INSTANCE.p();
    }
    public final void setConfig(ConsentConfig value) {
        config = value;
        bitField0 |= 1;
    }
    @Override
    public final Object u(int methodToInvoke, bwe arg0) {
        // Codes that map to no listed case, including 1, reach the default branch.
        switch (a32.B(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                return new ixe(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConsentConfigMessage();
            case 4:
                return new ConsentConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                exe parserRef = PARSER;
                if (parserRef == null) {
                    // The second read under the class lock ensures racing threads publish exactly
                    // one parser instance through the volatile field.
                    synchronized (ConsentConfigMessage.class) {
                        parserRef = PARSER;
                        if (parserRef == null) {
                            parserRef = new awe(DEFAULT_INSTANCE);
                            PARSER = parserRef;
                        }
                    }
                }
                return parserRef;
            }
            default:
                throw null;
        }
    }
}
