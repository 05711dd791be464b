/*
 * Message type whose default instance is registered with bwe when the class loads; every operation
 * goes through u, which maps the requested method kind to a result.
 */
package unnamed;

public final class ConfigMessage6 extends bwe {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    private static volatile exe PARSER;
    private static final ConfigMessage6 DEFAULT_INSTANCE = new ConfigMessage6();
    // Field names are resolved reflectively from the message info
    private int zzd;
    private xic zzf;
    private sic zzg;
    private int zze = 1000;

    static {
        bwe.s(ConfigMessage6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object u(int methodToInvoke, bwe arg) {
        int methodKind = CacheKeyBuilder.methodIndex(methodToInvoke);
        // Kind 0 gives byte 1, kind 2 the message info, kind 3 a new empty message, kind 4 a nac
        // wrapping the default instance, kind 5 the default instance and kind 6 the parser; any
        // other kind ends in throw null.
        if (methodKind == 0) return (byte) 1;
        if (methodKind == 2) {
            Object[] objects = new Object[]{"", "", lac.x, "", ""};
            return new ixe(DEFAULT_INSTANCE, "", objects);
        }
        if (methodKind == 3) {
            return new ConfigMessage6();
        }
        if (methodKind == 4) {
            return new nac(DEFAULT_INSTANCE);
        }
        if (methodKind == 5) {
            return ConfigMessage6.DEFAULT_INSTANCE;
        }
        if (methodKind != 6) {
            throw null;
        }

        // Double-checked locking on the volatile PARSER creates the awe only once; re-reading it
        // inside the synchronized block stops two threads from each storing their own.
        exe parser = ConfigMessage6.PARSER;
        if (parser == null) {
            exe p;
            synchronized (ConfigMessage6.class) {
                p = ConfigMessage6.PARSER;
                if (p == null) {
                    p = new awe(ConfigMessage6.DEFAULT_INSTANCE);
                    ConfigMessage6.PARSER = p;
                }
            }
            return p;
        }
        return parser;
    }
}
