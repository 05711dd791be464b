/*
 * Protobuf-lite message with string, flag, long and int fields. One shared default instance backs
 * newBuilder and the parser, and the setters record which fields were set in bitField0.
 */
package unnamed;

public final class NavStateMessage extends GeneratedMessageLite {
    private static final NavStateMessage DEFAULT_INSTANCE;
    private static volatile exe PARSER;
    private int bitField0;
    private boolean enabled;
    private long timestamp;
    private String name;
    private String label;
    private boolean flagged;
    private boolean hasExtra;
    private String detail;
    private int priority;

    static {
        DEFAULT_INSTANCE = new NavStateMessage();
        // Registers the default instance with GeneratedMessageLite under this class before any
        // builder or parser uses it.
        GeneratedMessageLite.s(NavStateMessage.class, DEFAULT_INSTANCE);
    }

    {
        // Strings start empty rather than null, so unset text fields read as empty.
        name = "";
        label = "";
        detail = "";
    }

    public NavStateMessage() {
    }

    public static fze newBuilder() {
        return (fze) DEFAULT_INSTANCE.p();
    }

    public final void setName(String value) {
        // Presence bits are 1 for name, 2 for timestamp and 4 for enabled; setName then setEnabled
        // leaves bitField0 at 5.
        bitField0 |= 1;
        this.name = value;
    }

    public final void setTimestamp(long value) {
        bitField0 |= 2;
        this.timestamp = value;
    }

    public final void setEnabled(boolean value) {
        bitField0 |= 4;
        this.enabled = value;
    }

    @Override
    public final Object u(int method, GeneratedMessageLite arg) {
        switch (CacheKeyBuilder.B(method)) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {"", "", "", "", "", hye.m, "", "", "", ""};
                NavStateMessage instance = DEFAULT_INSTANCE;
                return new ixe(instance, "", fields);
            }
            case 3:
                return new NavStateMessage();
            case 4:
                return new fze(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates at most one parser even
                // when several threads ask at once.
                exe parser = PARSER;
                if (parser == null) {
                    synchronized (NavStateMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new awe(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
