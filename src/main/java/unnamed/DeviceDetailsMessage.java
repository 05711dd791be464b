/*
 * Message type built like ConfigMessage6: a default instance registered at class load, dispatch
 * through u by method kind, and a lazily created shared parser. Its two setters store a value and
 * set a bit in zzi, bit value 1 for the id and 8 for the details, marking those fields as set.
 */
package unnamed;

public final class DeviceDetailsMessage extends bwe {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_EIGHT = 8;
    private static volatile exe PARSER;
    private static final DeviceDetailsMessage DEFAULT_INSTANCE = new DeviceDetailsMessage();
    // Field names are resolved reflectively from the message info
    private int zzi;
    private String zzj = "";
    private uic zzm;
    private int zzl;
    private sic zzk;
    private int zzo = 1000;
    private int zzp = 1000;
    private int zzu = 1000;
    private int zzn;

    static {
        bwe.s(DeviceDetailsMessage.class, DEFAULT_INSTANCE);
    }

    public static DeviceDetailsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setDetails(uic value) {
        zzm = value;
        // OR-ing keeps bits already set by the other setter; calling setDetails and then setId
        // leaves zzi at 9.
        zzi |= 8;
    }

    @Override
    public final Object u(int methodToInvoke, bwe arg) {
        // Same dispatch as ConfigMessage6, except that kind 4 yields a vjc and kind 2 uses a
        // longer object array.
        int methodKind = CacheKeyBuilder.methodIndex(methodToInvoke);
        if (methodKind == 0) return (byte) 1;
        if (methodKind == 2) {
            Object[] objects = new Object[]{"", "", "", "", "", "", "", lac.x, "", lac.x, "", lac.x};
            return new ixe(DEFAULT_INSTANCE, "", objects);
        }
        if (methodKind == 3) {
            return new DeviceDetailsMessage();
        }
        if (methodKind == 4) {
            return new vjc(DEFAULT_INSTANCE);
        }
        if (methodKind == 5) {
            return DeviceDetailsMessage.DEFAULT_INSTANCE;
        }
        if (methodKind != 6) {
            throw null;
        }
        // Parser creation uses the same double-checked locking on the volatile field, so only one
        // awe is ever stored.
        exe parser = DeviceDetailsMessage.PARSER;
        if (parser == null) {
            exe p;
            synchronized (DeviceDetailsMessage.class) {
                p = DeviceDetailsMessage.PARSER;
                if (p == null) {
                    p = new awe(DeviceDetailsMessage.DEFAULT_INSTANCE);
                    DeviceDetailsMessage.PARSER = p;
                }
            }
            return p;
        }
        return parser;
    }

    public final void setId(String value) {
        zzi |= 1;
        // The bit is set before the value here, the reverse of setDetails; on a single thread this
        // order does not change the result.
        zzj = value;
    }
}
