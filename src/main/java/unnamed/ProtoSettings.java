/*
 * A message class for the lite message framework. One default instance is created and registered
 * when the class loads. Builders and parsers are derived from that instance, and dynamicMethod
 * answers the framework's numbered requests for new instances, builders, the layout, the default
 * instance and the parser. Presence of level is tracked as a bit in bitField0.
 */
package unnamed;

public final class ProtoSettings extends LiteMessage {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private static volatile LazyParser PARSER;
    private int bitField0;
    private ProtoList items;
    private int level;
    private String name;

    /**
     * Relies on the static block having set DEFAULT_INSTANCE, which class initialisation completes
     * before this method can run.
     */
    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.newMutableBuilder();
    }

    static {
        ProtoSettings defaultInstance = new ProtoSettings();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoSettings.class, defaultInstance);
    }

    public ProtoSettings() {
        // Starts name and items at non-null empty values so readers never see null.
        this.name = "";
        this.items = EmptyLists.EMPTY_LIST;
    }

    public final void setLevel(int value) {
        this.level = value;
        // Bit 0 of bitField0 records that level was set, even when the value is 0.
        this.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage other) {
        switch (DispatchUtil.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so the unsynchronised read sees
                // either null or a fully built parser, and the locked second read stops two
                // threads from both creating one.
                LazyParser lazyParser = PARSER;
                if (lazyParser == null) {
                    synchronized (ProtoSettings.class) {
                        lazyParser = PARSER;
                        if (lazyParser == null) {
                            lazyParser = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = lazyParser;
                        }
                    }
                }
                return lazyParser;
            default:
                // Any index not listed, including 1, reaches throw null, which throws
                // NullPointerException.
                throw null;
        }
    }
}
