/*
 * Lite protocol-buffer message with a header submessage, a status and two byte-string keys. One
 * default instance is created and registered when the class loads, and parsing, builders and the
 * parser all start from it. The method-switch u answers the runtime's requests for a new instance,
 * a builder, the default instance, schema info or the cached parser. The setters change fields in
 * place.
 */
package unnamed;

public final class KeyedProtoMessage extends GeneratedMessageLite {

    private static final KeyedProtoMessage defaultInstance;

    private int bitField0;

    private StateMessage header;

    private int status;

    private ByteStringBase primaryKey;

    private ByteStringBase secondaryKey;

    private static volatile LazyParser parser;

    public KeyedProtoMessage() {
        // Both keys start as the shared empty byte string, so their getters do not return null
        // before a key is set.
        ByteStringBase store = ByteStringBase.EMPTY;
        this.primaryKey = store;
        this.secondaryKey = store;
    }

    static {
        KeyedProtoMessage instance = new KeyedProtoMessage();
        defaultInstance = instance;
        // Registering here makes the default instance available to the runtime by class as soon as
        // the class loads.
        GeneratedMessageLite.registerDefaultInstance(KeyedProtoMessage.class, instance);
    }

    public static KeyedProtoMessage parseFrom(ByteStringBase store,ExtensionRegistryLite extensionRegistry) {
        return (KeyedProtoMessage) GeneratedMessageLite.parseFrom(defaultInstance, store, extensionRegistry);
    }

    public static KeyedProtoMessageBuilder newBuilder(){

        return (KeyedProtoMessageBuilder) defaultInstance.createBuilder();
    }

    public static KeyedProtoMessage getDefaultInstance(){

        return defaultInstance;
    }

    public static LazyParser getParser(){

        return defaultInstance.getParserForType();
    }

    public final ByteStringBase getPrimaryKey() {
        return this.primaryKey;
    }

    public final ByteStringBase getSecondaryKey() {
        return this.secondaryKey;
    }

    public final StateMessage getHeaderOrDefault(){

        StateMessage store = this.header;
        // An unset header reads as StateMessage's default instance rather than null. Whether it
        // was set is tracked separately in bitField0.
        return store == null ? StateMessage.getDefaultInstance() : store;
    }

    public final void setHeader(StateMessage store) {
        this.header = store;
        // Bit 1 of bitField0 records that a header has been set.
        this.bitField0 |= 1;
    }

    public final int getStatus() {
        return status;
    }

    public final void setPrimaryKey(ByteStringBase value) {
        // getClass() serves as the null check: a null key throws NullPointerException before the
        // field changes.
        value.getClass();
        this.primaryKey = value;
    }

    public final void setSecondaryKey(ByteStringValue value) {
        value.getClass();
        this.secondaryKey = value;
    }

    @Override
    public final Object u(int method, GeneratedMessageLite message) {
        // Indexes handled: 0 reports the message as initialized (1), 2 gives schema info, 3 a new
        // message, 4 a builder, 5 the default instance and 6 the parser. Any other index, 1
        // included, reaches throw null and fails with NullPointerException.
        int index = CacheKeyBuilder.toIndex(method);
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] regions = new Object[]{"", "", "", "", ""};
                KeyedProtoMessage store = defaultInstance;
                return new RawMessageInfo(store, "", regions);
            case 3:
                return new KeyedProtoMessage();
            case 4:
                return new KeyedProtoMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking. The volatile field is read once without the lock and
                // checked again under the class lock, so racing threads create only one
                // LazyMessageParser.
                LazyParser result = parser;
                if (result == null) {
                    synchronized (KeyedProtoMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyMessageParser(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw null;
        }
    }
}
