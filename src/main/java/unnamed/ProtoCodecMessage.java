/*
 * Lite protocol buffer message with a repeated elements field, an inner message, an int flags
 * field and an extra value, with bitField0 tracking field presence. dynamicMethod answers the
 * runtime's requests by index. It returns the message info, a new instance, a builder, the shared
 * default instance or the parser.
 */
package unnamed;

public final class ProtoCodecMessage extends GeneratedMessageLite {
    public static final int ELEMENTS_FIELD_NUMBER = 1;
    private static final ProtoCodecMessage DEFAULT_INSTANCE;
    public static final int EXTRAVALUE_FIELD_NUMBER = 4;
    public static final int FLAGS_FIELD_NUMBER = 3;
    public static final int INNERMESSAGE_FIELD_NUMBER = 2;
    private static volatile SettingsMessageParser PARSER;
    private int bitField0;
    private SettingsShapeState extraValue_;
    private int flags_;
    private ProtoList elements_ = ProtoDefaults.EMPTY;
    private InnerMessage innerMessage_;

    static {
        // The default instance is created and registered once at class load; the builder and the
        // parser are both built from it.
        ProtoCodecMessage messageLite = new ProtoCodecMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(ProtoCodecMessage.class, messageLite);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        int methodIndex = DispatchUtil.methodOrdinal(i);
        // Index 0 returns the byte 1.
        if (methodIndex != 0) {
            if (methodIndex == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ProtoElement.class, "", ProtoEnumSupport.verifier, ""});
            }
            if (methodIndex == 3) {
                return new ProtoCodecMessage();
            }
            if (methodIndex == 4) {
                return new InstanceBuilder(DEFAULT_INSTANCE);
            }
            if (methodIndex == 5) {
                return DEFAULT_INSTANCE;
            }
            // The parser is built lazily with double-checked locking: the volatile PARSER is read
            // outside the lock and again inside it, so concurrent first calls create only one
            // parser.
            if (methodIndex == 6) {
                SettingsMessageParser settingsMessageParser = PARSER;
                if (settingsMessageParser == null) {
                    synchronized (ProtoCodecMessage.class) {
                        settingsMessageParser = PARSER;
                        if (settingsMessageParser == null) {
                            settingsMessageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = settingsMessageParser;
                        }
                    }
                }
                return settingsMessageParser;
            }
            throw null;
        }
        return (byte) 1;
    }
}
