/*
 * Protocol-buffer lite message with three long fields and a presence bit field. dynamicMethod
 * answers the runtime by ordinal: a status byte, schema info, a new instance, a builder, the
 * default instance or the parser. The default instance is created and registered in the static
 * initializer, and the parser is built once, on its first request.
 */
package unnamed;

public final class TimedStats extends GeneratedMessageLite {
    private static final TimedStats DEFAULT_INSTANCE;
    private int bitField0;
    private long endMillis;
    private long lastMillis;
    private static volatile LazyParser PARSER;
    private long startMillis;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite arg) {
        switch (OrdinalMapper.toOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] protocolBuffers = new Object[]{"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", protocolBuffers);
            case 3:
                return new TimedStats();
            case 4:
                return new TimedStatsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                LazyParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the class; because PARSER is volatile, other
                    // threads see a fully built parser once it is published.
                    synchronized (TimedStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        TimedStats v = new TimedStats();
        DEFAULT_INSTANCE = v;
        GeneratedMessageLite.registerDefaultInstance(TimedStats.class, v);
    }
}
