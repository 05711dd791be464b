/*
 * Defines a message type with a label string and an optional ConfigDetails field, registered with
 * the bwe runtime through one shared default instance. The static methods parse into, build from
 * and return that default instance, while u answers the runtime's numbered requests. setConfig
 * records presence in bitField, and getConfig falls back to the ConfigDetails default when nothing
 * was set.
 */
package unnamed;

public final class ConfigMessage3 extends bwe {
    /**
     * Created on first request in u and published through this volatile field, so other threads
     * see a fully built parser.
     */
    private static volatile LazyParser PARSER;
    private static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
    private int bitField;
    private ConfigDetails config;
    private String label;

    static {
        bwe.s(ConfigMessage3.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage3() {
        this.label = "";
    }

    public static ConfigMessage3 parseFrom(ByteStringBase input, tve registry) {
        return (ConfigMessage3) bwe.l(DEFAULT_INSTANCE, input, registry);
    }

    public static ConfigMessage3Builder newBuilder() {
        return (ConfigMessage3Builder) DEFAULT_INSTANCE.p();
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setLabel(String string) {
        // getClass throws NullPointerException for a null argument, so the field never holds null.
        string.getClass();
        label = string;
    }

    public final void setConfig(ConfigDetails details) {
        details.getClass();
        config = details;
        // Bit 1 marks that config was set explicitly.
        bitField |= 1;
    }

    // Dispatches the message runtime operations by their index.
    @Override
    public final Object u(int method, bwe instance) {
        // Index 0 yields byte 1, 2 an ixe object built on the default instance, 3 a new empty
        // message, 4 a builder, 5 the default instance and 6 the shared parser; any other index,
        // including 1, throws NullPointerException.
        int index = CacheKeyBuilder.toIndex(method);
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            LazyParser cachedParser = PARSER;
                            if (cachedParser == null) {
                                // The second check under the class lock keeps two threads from
                                // each creating a parser.
                                synchronized (ConfigMessage3.class) {
                                    cachedParser = PARSER;
                                    if (cachedParser == null) {
                                        cachedParser = new LazyMessageParser(DEFAULT_INSTANCE);
                                        PARSER = cachedParser;
                                    }
                                }
                            }

                            return cachedParser;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new ConfigMessage3Builder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ConfigMessage3();
                }
            } else {
                Object[] objArrays = new Object[]{"", "", ""};
                return new ixe(DEFAULT_INSTANCE, "", objArrays);
            }
        }

        return (byte) 1;
    }

    public final String getLabel() {
        return label;
    }

    public final ConfigDetails getConfig() {
        ConfigDetails result = this.config;
        if (result == null) {
            result = ConfigDetails.getDefaultInstance();
        }
        return result;
    }
}
