/*
 * Message type with flags, an optional MessageHeader and an extras byte string, built around one
 * shared default instance that is registered with GeneratedMessageLite when the class loads.
 * dynamicMethod answers the base class's requests by index, producing new instances, builders,
 * schema info and a lazily made parser. The static helpers route parsing and building through the
 * default instance.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageLite {
    public ProtoMessageLite() {
        // Because extras starts as ByteStringBase.EMPTY and setExtras refuses null, getExtras
        // never returns null.
        this.extras = ByteStringBase.EMPTY;
    }

    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private static volatile LazyParser defaultParser;
    private int bitField;
    private int flags;
    private MessageHeader header;
    private ByteStringBase extras;

    static {
        DEFAULT_INSTANCE = new ProtoMessageLite();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageLite.class, ProtoMessageLite.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessageLite message) {
        // Index 0 returns byte 1. Indices 2 to 6 return schema info, a new instance, a builder,
        // the default instance and the shared parser. Index 1 and any other index throw.
        switch (CacheKeyBuilder.toIndex(methodId)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new MessageSchemaInfo(ProtoMessageLite.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new ProtoMessageLite();
            }
            case 4: {
                return new ProtoMessageBuilder(ProtoMessageLite.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessageLite.DEFAULT_INSTANCE;
            }
            case 6: {
                LazyParser parser = ProtoMessageLite.defaultParser;
                // Double-checked locking: the volatile field is read once without the lock, and
                // only a thread that finds it null locks the class and creates the parser, so
                // every caller shares one.
                if (parser == null) {
                    synchronized (ProtoMessageLite.class) {
                        LazyParser lockedParser = ProtoMessageLite.defaultParser;
                        if (lockedParser == null) {
                            lockedParser = new LazyMessageParser(ProtoMessageLite.DEFAULT_INSTANCE);
                            ProtoMessageLite.defaultParser = lockedParser;
                        }
                        return lockedParser;
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public static ProtoMessageLite getDefaultInstance() {
        return ProtoMessageLite.DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final MessageHeader getHeader() {
        MessageHeader header = this.header;
        // An unset header reads as MessageHeader's default instance, never null.
        return header == null ? MessageHeader.getDefaultInstance() : header;
    }

    public static LazyParser getParserForType() {
        return ProtoMessageLite.DEFAULT_INSTANCE.getParser();
    }

    public final void setHeader(MessageHeader value) {
        this.header = value;
        // Bit 0 of bitField records that a header was set.
        this.bitField |= 1;
    }

    public final ByteStringBase getExtras() {
        return this.extras;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) ProtoMessageLite.DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessageLite parseFrom(ByteStringBase data, ExtensionRegistry extensionRegistry) {
        return (ProtoMessageLite) GeneratedMessageLite.parseMessage(ProtoMessageLite.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final void setExtras(ByteStringBase value) {
        // getClass makes a null argument throw before the field changes.
        value.getClass();
        this.extras = value;
    }
}
