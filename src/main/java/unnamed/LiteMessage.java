/*
 * Defines a lite protocol message whose behavior is served through dispatchMethod, keyed by an
 * index from CacheKeyBuilder.methodIndex. The shared default instance is registered when the class
 * loads, and the parser is created lazily on first request.
 */
package unnamed;

public final class LiteMessage extends GeneratedMessageLite {

    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();
    private static volatile LazyParser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int methodId, GeneratedMessageLite arg) {
        int result = CacheKeyBuilder.methodIndex(methodId);
        LazyParser parser;
        // Index 0 returns byte 1, 2 the message info, 3 a new message, 4 a builder, 5 the default
        // instance and 6 the parser; any other index reaches throw null, which raises
        // NullPointerException.
        if (result != 0) {
            if (result != 2) {
                if (result != 3) {
                    if (result != 4) {
                        if (result != 5) {
                            if (result != 6) {
                                throw null;
                            }
                            // Double-checked locking: the volatile field lets callers skip the
                            // lock once it is set, and the second check under the class lock keeps
                            // two threads from each creating a parser.
                            LazyParser parser1 = LiteMessage.PARSER;
                            if (parser1 == null) {
                                synchronized (LiteMessage.class) {
                                    parser = LiteMessage.PARSER;
                                    if (parser == null) {
                                        parser = new LazyMessageParser(LiteMessage.DEFAULT_INSTANCE);
                                        LiteMessage.PARSER = parser;
                                    }
                                }
                                return parser;
                            }
                            return parser1;
                        }
                        return LiteMessage.DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder2(LiteMessage.DEFAULT_INSTANCE);
                }
                return new LiteMessage();
            }
            return new MessageInfo(LiteMessage.DEFAULT_INSTANCE,
                    "",
                    new Object[]{
                            "", "", "", "", ""
                    });
        }
        return (byte) 1;
    }

    // The message schema resolves these fields reflectively by name.
    private int zza;
    private boolean zze;
    /**
     * Non-primitive fields start at empty defaults rather than null.
     */
    private ByteStringBase zzb = ByteStringBase.EMPTY;
    private String zzc = "";
    private ProtoList2 zzd = ProtoDefaults.EMPTY_LIST;
}
