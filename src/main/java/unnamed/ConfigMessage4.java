/*
 * Message type whose u method answers requests by index: a marker byte, a descriptor object, a new
 * instance, a builder, the shared default instance or a lazily created parser. Presence of
 * settings and enabled is read from bits 1 and 2 of bitField0. getSettings never returns null,
 * falling back to ConfigSettings' default. The static block creates DEFAULT_INSTANCE and registers
 * it with bwe.s during class initialization.
 */
package unnamed;

public final class ConfigMessage4 extends bwe {
    private int bitField0;
    private ConfigSettings settings;
    private static final ConfigMessage4 DEFAULT_INSTANCE;

    private mve unknownFields = mve.b;

    public final mve getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final Object u(int method, bwe other) {
        // Index 1, and any index outside 0 to 6, reaches default, where throw null raises a
        // NullPointerException.
        switch (DispatchUtil.indexOf(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                ConfigMessage4 defaultInstance = DEFAULT_INSTANCE;
                return new ixe(defaultInstance, "", objects);
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigMessage4Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and re-read under the class lock, so concurrent first calls
                // create and publish just one awe, and later calls skip the lock.
                exe messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConfigMessage4.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new awe(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final boolean hasSettings() {
        return (this.bitField0 & 1) != 0;
    }

    public final ConfigSettings getSettings() {
        ConfigSettings configSettings = this.settings;
        return configSettings == null ? ConfigSettings.getDefaultInstance() : configSettings;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 2) != 0;
    }

    static {
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = configMessage4;
        bwe.s(ConfigMessage4.class, configMessage4);
    }

    public static ConfigMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile exe PARSER;
}
