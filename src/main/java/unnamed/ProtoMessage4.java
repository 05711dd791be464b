/*
 * Lite protobuf message with a bit-field int and one byte-string value, backed by a shared default
 * instance registered in the static initializer. Parsing, builder creation and parser lookup all
 * go through that default instance. u answers the runtime's per-method requests by ordinal.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessageLite {
    private static final ProtoMessage4 defaultInstance;
    private static volatile LazyParser parser;
    private int zza;
    private ByteStringBase zzb;

    static {
        ProtoMessage4 instance = new ProtoMessage4();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage4.class, instance);
    }

    public ProtoMessage4() {
        // A new message starts with the empty byte string, not null.
        this.zzb = ByteStringBase.EMPTY;
    }

    public static ProtoMessage4 parseFrom(ByteStringBase data, ExtensionRegistry registry) {
        ProtoMessage4 instance = defaultInstance;
        return (ProtoMessage4)GeneratedMessageLite.parseFrom(instance, data, registry);
    }

    public static ProtoMessage4Builder newBuilder() {
        ProtoMessage4Builder builder = (ProtoMessage4Builder)defaultInstance.createBuilder();
        return builder;
    }

    public static LazyParser getParser() {
        LazyParser result = defaultInstance.getParserForType();
        return result;
    }

    public final void setValue(ByteStringBase value) {
        // getClass() rejects null with NullPointerException, so the value field is never set to
        // null.
        value.getClass();
        this.zzb = value;
    }

    @Override
    public final Object u(int method, GeneratedMessageLite message) {
        byte initialized = 1;
        // Ordinal 0 returns 1 as the initialized flag. Ordinal 2 returns message info, 3 a new
        // instance, 4 a builder over the default, 5 the default instance and 6 the shared parser.
        // Ordinal 1 and any other value reach throw null, which raises NullPointerException.
        int ordinal = CacheKeyBuilder.ordinalOf(method);
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                // Double-checked locking on the volatile field: the second read
                                // under the class lock makes racing threads share one
                                // LazyMessageParser instead of each creating one.
                                LazyParser current = parser;
                                Object result = current;
                                if (current == null) {
                                    synchronized (ProtoMessage4.class) {
                                        current = parser;
                                        result = current;
                                        if (current == null) {
                                            current = new LazyMessageParser(defaultInstance);
                                            parser = current;
                                            result = current;
                                        }
                                    }
                                }

                                return result;
                            }

                            throw null;
                        } else {
                            return defaultInstance;
                        }
                    } else {
                        ProtoMessage4Builder builder = new ProtoMessage4Builder(defaultInstance);
                        return builder;
                    }
                } else {
                    ProtoMessage4 instance = new ProtoMessage4();
                    return instance;
                }
            } else {
                MessageInfo info = new MessageInfo(defaultInstance, "", new Object[]{"", ""});
                return info;
            }
        } else {
            return initialized;
        }
    }

    public final int getBitField() {
        return this.zza;
    }

    public final ByteStringBase getValue() {
        return this.zzb;
    }
}
