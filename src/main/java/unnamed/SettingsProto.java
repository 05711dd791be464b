/*
 * Message with a config, a byte payload and a version. A default instance is created at class load
 * and passed to bwe.s, and parseFrom, newBuilder and parser all work from it. Method u answers
 * requests by ordinal. An unset config reads as the default SettingsConfig, and setting one
 * records its presence in bitField.
 */
package unnamed;

public final class SettingsProto extends bwe {
    private static volatile LazyParser PARSER;
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField;
    private SettingsConfig config;
    private ByteStringBase payload = ByteStringBase.EMPTY;
    private int version;

    public static SettingsProto parseFrom(ByteStringBase byteString, tve extensionRegistry) {
        return (SettingsProto) bwe.l(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DefaultBuilder newBuilder() {
        return (DefaultBuilder) DEFAULT_INSTANCE.p();
    }

    public static LazyParser parser() {
        return DEFAULT_INSTANCE.n();
    }

    static {
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        // Registers the default instance when the class loads, before any parse or builder call
        // can use it.
        bwe.s(SettingsProto.class, settingsProto);
    }

    @Override
    public final Object u(int i, bwe message) {
        // Ordinal 0 returns the byte 1, 2 returns schema info, 3 a new empty message, 4 a builder,
        // 5 the default instance and 6 the shared parser. Any other ordinal throws a
        // NullPointerException.
        int method = CacheKeyBuilder.ordinal(i);
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objArr = {"", "", "", ""};
            SettingsProto settingsProto = DEFAULT_INSTANCE;
            return new ixe(settingsProto, "", objArr);
        }
        if (method == 3) {
            return new SettingsProto();
        }
        if (method == 4) {
            return new DefaultBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        if (method != 6) {
            throw null;
        }
        // Parser is created lazily with double-checked locking
        LazyParser parser = PARSER;
        if (parser == null) {
            synchronized (SettingsProto.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new LazyMessageParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public final int getVersion() {
        return this.version;
    }

    public final SettingsConfig getConfig() {
        SettingsConfig settingsConfig = this.config;
        // An unset config returns the default instance instead of null.
        return settingsConfig == null ? SettingsConfig.getDefaultInstance() : settingsConfig;
    }

    public final ByteStringBase getPayload() {
        return this.payload;
    }

    public final void setConfig(SettingsConfig settingsConfig) {
        this.config = settingsConfig;
        // Bit mask 1 records that a config was set, even when the value passed is null.
        this.bitField |= 1;
    }

    public final void setPayload(ByteStringBase byteString) {
        // getClass() throws NullPointerException for a null payload before the field is changed.
        byteString.getClass();
        this.payload = byteString;
    }
}
