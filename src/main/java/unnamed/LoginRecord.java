/*
 * Message type holding an expiry time, a bit field and a label, whose single default instance is
 * registered in a static block; dispatch answers numbered requests mapped through
 * CacheKeyBuilder.methodIndex.
 */
package unnamed;

public final class LoginRecord extends ProtoLiteMessage {
    private static volatile LazyParser parserCache;

    private static final LoginRecord DEFAULT_INSTANCE = new LoginRecord();

    static {
        ProtoLiteMessage.registerDefault(LoginRecord.class, DEFAULT_INSTANCE);
    }

    private long expiryTime;
    private int bitField0;
    private String label = "";

    @Override
    public final Object dispatch(int i10, ProtoLiteMessage other) {
        // Request 0 returns 1, 2 schema info, 3 a fresh instance, 4 a builder over the default, 5
        // the default itself and 6 the parser; any other index throws.
        switch (CacheKeyBuilder.methodIndex(i10)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LoginRecord();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field ensures that only one parser is
                // created, which all threads then share.
                LazyParser lazyParser = parserCache;
                if (lazyParser == null) {
                    synchronized (LoginRecord.class) {
                        lazyParser = parserCache;
                        if (lazyParser == null) {
                            lazyParser = new LazyMessageParser(DEFAULT_INSTANCE);

                            parserCache = lazyParser;
                        }
                    }
                }
                return lazyParser;
            default:
                throw null;
        }
    }
}
