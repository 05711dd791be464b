/*
 * Protobuf-lite style message holding an optional ConfigPayload, a count and two enum-like fields,
 * mode and kind. Setters store enum values shifted down by two, and getters shift them back,
 * reporting 1 for values they don't recognize. Whether config is set is tracked in bitField0,
 * while count has no presence bit. The u method is the single dispatch point the base class uses
 * to obtain instances, builders, schema info, the default instance and a shared parser.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite
{
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Bit 0x1 is set by setConfig and read by hasConfig; no other bit is used here.
     */
    private int bitField0;
    private ConfigPayload config;
    private int count;
    /**
     * Holds the stored form of mode, which is the public value minus two.
     */
    private int mode;
    private int kind;
    private static volatile LazyParser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder)ConfigMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public final int getCount() {
        return this.count;
    }

    public final void setConfig(final ConfigPayload config) {
        this.config = config;
        this.bitField0 |= 0x1;
    }

    public final void setCount(final int count) {
        this.count = count;
    }

    /**
     * Maps stored 0..3 to public 2..5; any other stored value becomes 0 and is then returned as 1.
     * Example: setMode(4) stores 2, and getMode maps 2 back to 4.
     */
    public final int getMode() {
        int n;
        switch (this.mode) {
            case 0: {
                n = 2;
                break;
            }
            case 1: {
                n = 3;
                break;
            }
            case 2: {
                n = 4;
                break;
            }
            case 3: {
                n = 5;
                break;
            }
            default: {
                n = 0;
                break;
            }
        }
        if (n == 0) {
            return 1;
        }
        return n;
    }

    public final int getKind() {
        // KindCodes.fromValue converts the stored code; a 0 result means unknown and is reported
        // as 1.
        final int b = KindCodes.fromValue(this.kind);
        if (b == 0) {
            return 1;
        }
        return b;
    }

    /**
     * Public value 1 cannot be stored because it is what the getters return for an unknown value,
     * so it is rejected through ProtoEnumErrors.
     */
    public final void setMode(final int mode) {
        if (mode != 1) {
            this.mode = mode - 2;
            return;
        }
        ProtoEnumErrors.reportUnrecognized();
        throw null;
    }

    public final void setKind(final int kind) {
        if (kind != 1) {
            this.kind = kind - 2;
            return;
        }
        ProtoEnumErrors.reportUnrecognized();
        throw null;
    }

    /**
     * The operation code is reduced by CacheKeyBuilder.kindOf: 0 yields byte 1, 2 schema info, 3 a
     * fresh message, 4 a builder, 5 the default instance and 6 the parser.
     */
    @Override
    public final Object u(final int n, final GeneratedMessageLite generatedMessageLite) {
        final int kindOf = CacheKeyBuilder.kindOf(n);
        if (kindOf != 0) {
            if (kindOf != 2) {
                if (kindOf != 3) {
                    if (kindOf != 4) {
                        if (kindOf != 5) {
                            if (kindOf != 6) {
                                throw null;
                            }
                            LazyParser parser;
                            // Double-checked creation: the volatile PARSER is read once without
                            // locking, then read again under the class lock, so only one
                            // LazyMessageParser is ever stored.
                            if ((parser = ConfigMessage.PARSER) == null) {
                                synchronized (ConfigMessage.class) {
                                    parser = ConfigMessage.PARSER;
                                    if (parser == null) {
                                        parser = new LazyMessageParser(ConfigMessage.DEFAULT_INSTANCE);
                                        ConfigMessage.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return ConfigMessage.DEFAULT_INSTANCE;
                    }
                    return new ConfigMessageBuilder(ConfigMessage.DEFAULT_INSTANCE);
                }
                else {
                    return new ConfigMessage();
                }
            }
            else {
                final Object[] objects = {"", "", "", "", ""};
                return new MessageInfo(ConfigMessage.DEFAULT_INSTANCE, "", objects);
            }
        }
        return (byte)1;
    }

    /**
     * Falls back to ConfigPayload's default instance when no payload was set, so callers get that
     * instead of the null field.
     */
    public final ConfigPayload getConfig() {
        final ConfigPayload config = this.config;
        if (config == null) {
            return ConfigPayload.getDefaultInstance();
        }
        return config;
    }

    public final boolean hasConfig() {
        return (this.bitField0 & 0x1) != 0x0;
    }
}
