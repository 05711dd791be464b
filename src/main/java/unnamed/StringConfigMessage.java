/*
 * Protobuf-lite message with one string field, zza, read and written through getValue and
 * setValue. The static block registers the default instance with bwe. u answers the runtime's
 * method-code requests, and parseFrom and newBuilder delegate to bwe.l and p on the default
 * instance.
 */
package unnamed;

public final class StringConfigMessage extends bwe {
    private static volatile exe PARSER;
    private static final StringConfigMessage defaultInstance;
    // Field name is looked up reflectively by the protobuf runtime.
    private String zza = "";

    static {
        StringConfigMessage stringConfigMessage = new StringConfigMessage();
        defaultInstance = stringConfigMessage;
        bwe.s(StringConfigMessage.class, stringConfigMessage);
    }

    public static StringConfigMessageBuilder newBuilder() {
        return (StringConfigMessageBuilder) defaultInstance.p();
    }

    public static StringConfigMessage parseFrom(mve byteString, tve extensionRegistry) {
        return (StringConfigMessage) bwe.l(defaultInstance, byteString, extensionRegistry);
    }

    @Override
    public final Object u(int i, bwe message) {
        // Codes 0, 2, 3, 4, 5 and 6 are answered; any other code reaches throw null, which throws
        // NullPointerException.
        switch (CacheKeyBuilder.getMethodCode(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new ixe(defaultInstance, "", new Object[]{""});
            case 3:
                return new StringConfigMessage();
            case 4:
                return new StringConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile PARSER field builds one awe parser on the
                // first request and returns that same parser afterwards.
                exe parser = PARSER;
                if (parser == null) {
                    synchronized (StringConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new awe(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getValue() {
        return this.zza;
    }

    public final void setValue(String str) {
        // getClass throws NullPointerException on a null argument before the field is assigned, so
        // the field keeps its old value.
        str.getClass();
        this.zza = str;
    }

    public static StringConfigMessage getDefaultInstance() {
        return defaultInstance;
    }
}
