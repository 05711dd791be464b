/*
 * A message type with an int field, a second int and two string fields, whose single default
 * instance is registered with bwe when the class loads. The method u maps its argument through
 * CacheKeyBuilder.B to an index. Depending on that index, it returns a marker byte, field
 * metadata, a new instance, an InstanceWrapper around the default instance, the default instance
 * itself, or a parser shared across the class.
 */
package unnamed;

public final class SessionSettingsMessage extends bwe {
    private static final SessionSettingsMessage DEFAULT_INSTANCE;
    private static volatile LazyParser PARSER = null;
    private int zza;
    private int zzc;
    private String zzb = "";
    private String zzd = "";

    static {
        SessionSettingsMessage sessionSettingsMessage = new SessionSettingsMessage();
        DEFAULT_INSTANCE = sessionSettingsMessage;
        bwe.s(SessionSettingsMessage.class, sessionSettingsMessage);
    }

    @Override
    public final Object u(int i, bwe message) {
        int methodIndex = CacheKeyBuilder.B(i);
        // Index 0 returns 1 as a byte. Index 1, and any index above 6, reaches throw null and so
        // raises a NullPointerException.
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex == 4) {
                    return new InstanceWrapper(DEFAULT_INSTANCE);
                }
                if (methodIndex != 5) {
                    if (methodIndex != 6) {
                        throw null;
                    }
                    LazyParser parser = PARSER;
                    // Double-checked locking on the class: PARSER is volatile, so at most one
                    // LazyMessageParser is built and every caller gets that instance.
                    if (parser == null) {
                        synchronized (SessionSettingsMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new LazyMessageParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                return DEFAULT_INSTANCE;
            }
            return new SessionSettingsMessage();
        }
        // Index 2 returns field metadata built from the default instance, an empty string and a
        // four-entry array.
        return new ExtensionInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
    }
}
