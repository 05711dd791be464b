/*
 * Lite protocol-buffer message with one string id, built around a default instance registered at
 * class load. The static setId writes the id and sets bit 1 of bitField0 to mark it present.
 */
package unnamed;

public final class SimpleProtoMessage extends LiteMessage {

    private static final SimpleProtoMessage defaultInstance;

    private int bitField0;

    private String id = "";

    static {
        SimpleProtoMessage instance = new SimpleProtoMessage();
        defaultInstance = instance;
        LiteMessage.registerDefaultInstance(SimpleProtoMessage.class, instance);
    }

    public static SimpleProtoMessageBuilder newBuilder() {
        return (SimpleProtoMessageBuilder) defaultInstance.createBuilder();
    }

    public static void setId(SimpleProtoMessage store, String value) {
        store.bitField0 |= 1;
        store.id = value;
    }

    @Override
    public final Object dispatch(int method) {
        // Shifts the method number down by one. Method 1 reports initialized, 3 gives schema info,
        // 4 a new message, 5 a builder and 6 the default instance. Any other number reaches throw
        // null.
        int index = method - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] regions = new Object[]{"", ""};
                SimpleProtoMessage store = defaultInstance;
                return new LiteMessageInfo(store, "", regions);
            case 3:
                return new SimpleProtoMessage();
            case 4:
                return new SimpleProtoMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
