/*
 * Message with two string fields, title and subtitle, plus a bit field; its default instance is
 * registered with bwe in the static block. u picks its behavior by the index that
 * CacheKeyBuilder.B derives from methodId. It returns the byte 1, an ixe built from the default
 * instance, a new instance, a builder, the default instance, or the shared parser.
 */
package unnamed;

public final class TitleMessage extends bwe {
    private static final TitleMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String title = "";
    private String subtitle = "";
    /**
     * volatile so that the unsynchronized read in u sees a fully constructed parser.
     */
    private static volatile LazyParser PARSER;

    static {
        TitleMessage defaultInstance = new TitleMessage();
        DEFAULT_INSTANCE = defaultInstance;
        bwe.s(TitleMessage.class, defaultInstance);
    }

    @Override
    public final Object u(int methodId, bwe other) {
        LazyParser parser;
        int methodIndex = CacheKeyBuilder.B(methodId);
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            return new ixe(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (methodIndex == 3) {
            return new TitleMessage();
        }
        if (methodIndex == 4) {
            return new MessageBuilder2(DEFAULT_INSTANCE);
        }
        if (methodIndex == 5) {
            return DEFAULT_INSTANCE;
        }
        if (methodIndex == 6) {
            LazyParser lazyParser = PARSER;
            if (lazyParser != null) {
                return lazyParser;
            }
            // Double-checked creation: the class lock lets only one thread build the parser, and
            // any later thread returns the one already stored.
            synchronized (TitleMessage.class) {
                LazyParser current = PARSER;
                parser = current;
                if (current == null) {
                    LazyMessageParser lazyMessageParser = new LazyMessageParser(DEFAULT_INSTANCE);
                    PARSER = lazyMessageParser;
                    parser = lazyMessageParser;
                }
            }
            return parser;
        }
        // Any other index throws a NullPointerException.
        throw null;
    }
}
