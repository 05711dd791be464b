/*
 * Protobuf-lite style message with a header, an int flags field and a byte payload. A single
 * default instance, registered when the class loads, backs parsing, builders and the parser.
 * dynamicMethod answers the base class's operation codes and creates the parser only once, under
 * the class lock.
 */
package unnamed;

public final class ProtoMessage3 extends LiteMessageBase {
    /**
     * Created before the static block registers it, since static initializers run in textual
     * order.
     */
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int bitField0;
    private int flags;
    private ProtoHeader header;
    private ByteStringBase payload;

    public static ProtoMessage3 parseFrom(ByteStringBase data, ExtensionLookup extensionRegistry) {
        return (ProtoMessage3) LiteMessageBase.parseFromInternal(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile LazyParser parser;

    static {
        LiteMessageBase.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage3Builder newBuilder() {
        return (ProtoMessage3Builder) (DEFAULT_INSTANCE.newBuilderInternal());
    }

    public static LazyParser getParserForType() {
        return DEFAULT_INSTANCE.getParserInternal();
    }

    public ProtoMessage3() {
        // payload starts as ByteStringBase.EMPTY and setPayload refuses null, so getPayload never
        // returns null; header stays null until it is set.
        this.payload = ByteStringBase.EMPTY;
    }

    public final ProtoHeader getHeader() {
        ProtoHeader header = this.header;
        // An unset header reads as the default instance, so callers never get null.
        return header != null ? header : ProtoHeader.getDefaultInstance();
    }

    public final void setPayload(ByteStringBase value) {
        // getClass() throws NullPointerException on null, rejecting it before the field changes.
        value.getClass();
        this.payload = value;
    }

    public final void setHeaderValue(ProtoHeader value) {
        this.header = value;
        // Bit 1 of bitField0 records that the header was set, and it is set even when the value is
        // null.
        this.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessageBase arg) {
        // Operation 0 returns 1, 2 returns the schema info, 3 a new message, 4 a builder, 5 the
        // default instance and 6 the cached parser; any other code throws NullPointerException via
        // throw null.
        int operation = CacheKeyBuilder.getOperation(method);
        switch (operation) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] args = new Object[]{"", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", args);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                LazyParser current = parser;
                if (current == null) {
                    synchronized (ProtoMessage3.class) {
                        current = parser;
                        if (current == null) {
                            current = new LazyMessageParser(DEFAULT_INSTANCE);
                            parser = current;
                        }
                    }
                }

                return current;
            default:
                throw null;
        }
    }

    public final int getFlags() {
        return flags;
    }

    public final ByteStringBase getPayload() {
        return payload;
    }
}
