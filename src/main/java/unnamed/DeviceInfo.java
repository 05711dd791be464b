/*
 * A protobuf-lite style message carrying device details: payload bytes, a timestamp, model, brand,
 * total memory, OS version, source type and status. Each setter null-checks object arguments,
 * records presence by OR-ing a bit into bitField0, then stores the value. dynamicMethod hands out
 * the shared default instance, blank instances, builders and one lazily built parser, and
 * newBuilder starts from that default.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    /**
     * Presence bits: 1 payload, 2 timestamp, 4 model, 8 brand, 16 total memory, 32 OS version, 64
     * source type, 128 status.
     */
    private int bitField0;
    private long timestampMillis;
    private long totalMemory;
    private int status = 0;
    private ByteStringBase payload = ByteStringBase.EMPTY;
    private String model = "";
    private String brand = "";
    private String osVersion = "";
    private int sourceType;

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setTimestampMillis(long j) {
        this.bitField0 |= 2;
        this.timestampMillis = j;
    }

    // The argument is ignored; the device model is always taken from Build.MODEL
    public final void setModel(String s) {
        String str = Build.MODEL;
        // Throws NullPointerException before any field changes if the value is null.
        str.getClass();
        this.bitField0 |= 4;
        this.model = str;
    }

    public final void setBrand(String str) {
        str.getClass();
        this.bitField0 |= 8;
        this.brand = str;
    }

    public final void setTotalMemory(long j) {
        this.bitField0 |= 16;
        this.totalMemory = j;
    }

    public final void setOsVersion(String str) {
        str.getClass();
        this.bitField0 |= 32;
        this.osVersion = str;
    }

    // The argument is ignored; the source type is always 1
    public final void setSourceType(int i) {
        this.sourceType = 1;
        this.bitField0 |= 64;
    }

    public final void setStatus(int i) {
        // Stores the argument shifted down by two, so setStatus(3) stores 1 and setStatus(2)
        // stores 0.
        this.status = i - 2;
        this.bitField0 |= 128;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        Object newMessageInfo;
        // Code 0 returns byte 1, 3 a blank instance, 4 a builder over the default, 5 the default
        // itself and 6 the parser; 2 builds message info, and any other code throws
        // NullPointerException.
        switch (CacheKeyBuilder.getMethodToInvoke(i)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", ""};
                newMessageInfo = new MessageInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                return new DeviceInfo();
            case 4:
                return new DeviceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under it, so at most one parser is ever published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
        return newMessageInfo;
    }

    public final void setPayload(ByteStringBase byteStringBase) {
        byteStringBase.getClass();
        this.bitField0 |= 1;
        this.payload = byteStringBase;
    }
}
