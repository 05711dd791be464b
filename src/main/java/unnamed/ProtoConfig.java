/*
 * Message class built around one shared default instance, which the static block creates and
 * registers with the base class. parseFrom, newBuilder and parser all work through that instance.
 * bitField0 records which message fields were set, and the getters return the default message when
 * a field is null. u answers the base class's numbered requests, creating builders, new instances
 * and a shared parser.
 */
package unnamed;

public final class ProtoConfig extends bwe {

    private static final ProtoConfig DEFAULT_INSTANCE;

    /**
     * volatile makes a parser assigned by one thread visible to others under the double-checked
     * locking in u.
     */
    private static volatile LazyParser PARSER;

    static {
        s(ProtoConfig.class, DEFAULT_INSTANCE = new ProtoConfig());
    }

    public static ProtoConfig parseFrom(ByteStringBase input, tve registry) {
        return (ProtoConfig) bwe.l(DEFAULT_INSTANCE, input, registry);
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.p();
    }

    public static LazyParser parser() {
        return DEFAULT_INSTANCE.n();
    }

    private int bitField0;
    private int flags;
    private PolicyMessage policy;
    private ProtoMessageLite settings;

    public final ProtoMessageLite getSettings() {
        ProtoMessageLite value = settings;
        if (value == null) {
            // A null field reads back as the default settings message, so callers never receive
            // null.
            value = ProtoMessageLite.getDefaultInstance();
        }

        return value;
    }

    public final void setPolicy(PolicyMessage value) {
        policy = value;
        // Bit 1 records that policy was set, and bit 2 below does the same for settings; setting a
        // null value still sets the bit.
        bitField0 |= 1;
    }

    public final void setSettings(ProtoMessageLite value) {
        settings = value;
        bitField0 |= 2;
    }

    @Override
    public final Object u(int method, bwe instance) {
        switch (CacheKeyBuilder.ordinalOf(method)) {
            case 0:
                // Ordinal 0 returns the byte 1.
                return (byte) 1;
            case 4:
                return new ProtoConfigBuilder(DEFAULT_INSTANCE);
            case 2:
                {
                    Object[] newObjects = {"", "", "", ""};
                    // Ordinal 2 returns a descriptor object built from the default instance and
                    // its object table.
                    return new ixe(DEFAULT_INSTANCE, "", newObjects);
                }
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    LazyParser maybeCachedParser = PARSER;
                    if (maybeCachedParser == null) {
                        // The second check inside the lock stops two threads that both saw null
                        // from each creating a parser.
                        synchronized (ProtoConfig.class) {
                            maybeCachedParser = PARSER;
                            if (maybeCachedParser == null) {
                                maybeCachedParser = new LazyMessageParser(DEFAULT_INSTANCE);
                                PARSER = maybeCachedParser;
                            }
                        }
                    }

                    return maybeCachedParser;
                }
            case 3:
                return new ProtoConfig();
            default:
                // Any other ordinal, including 1, reaches throw null, which raises
                // NullPointerException.
                throw null;
        }
    }

    public final int getFlags() {
        return flags;
    }

    public final PolicyMessage getPolicy() {
        PolicyMessage value = policy;
        if (value == null) {
            // As with getSettings, an unset policy reads back as the default message rather than
            // null.
            value = PolicyMessage.getDefaultInstance();
        }

        return value;
    }
}
