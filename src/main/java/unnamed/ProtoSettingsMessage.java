/*
 * Protobuf-lite message whose dispatchMethod answers runtime requests by case: an initialization
 * flag, schema info, a new instance, a wrapper around the default instance, the default instance
 * itself, or a lazily created parser. The static block creates the default instance and registers
 * it with GeneratedMessageLite, which sets DEFAULT_INSTANCE before any case can return it.
 */
package unnamed;

public final class ProtoSettingsMessage extends GeneratedMessageLite
{
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private int flags;
    private SettingsState loadedConfig;
    private ConsentConfig2 consentConfig;
    private int timeoutMillis;
    public static final int METHOD_GET_STATE = 1;
    public static final int METHOD_SET_STATE = 2;
    public static final int METHOD_NEW_INSTANCE = 3;
    private static volatile LazyParser parser;

    public ProtoSettingsMessage() {
        // Every new instance starts with timeoutMillis 1000, including the registered default
        // instance.
        this.timeoutMillis = 1000;
    }

    @Override
    public final Object dispatchMethod(final int n, final GeneratedMessageLite generatedMessageLite) {
        // Ordinal 1 and any other unlisted ordinal fall through to throw null, which raises a
        // NullPointerException.
        switch (CacheKeyBuilder.ordinalOf(n)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new MessageInfo(ProtoSettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", FieldNames.verifier, "", "" });
            }
            case 3: {
                return new ProtoSettingsMessage();
            }
            case 4: {
                return new InstanceWrapper(ProtoSettingsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoSettingsMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                LazyParser parser;
                // Double-checked locking on the class: the volatile field lets the unlocked read
                // see a fully built parser, and the second check inside the lock stops two threads
                // from each creating one.
                if ((parser = ProtoSettingsMessage.parser) == null) {
                    synchronized (ProtoSettingsMessage.class) {
                        if ((parser = ProtoSettingsMessage.parser) == null) {
                            parser = new LazyMessageParser(ProtoSettingsMessage.DEFAULT_INSTANCE);
                            ProtoSettingsMessage.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }
    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE = new ProtoSettingsMessage());
    }
}
