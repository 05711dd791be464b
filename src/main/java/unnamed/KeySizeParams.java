/*
 * A protocol-buffer style message with two int fields, version (field 1) and keySize (field 2).
 * One default instance, registered in the static block, backs newBuilder, parseFrom and
 * dynamicMethod. The message runtime calls dynamicMethod with a method code and gets back a value
 * for that code: message info, a new instance, a builder, the default instance, or a parser
 * created lazily and then shared.
 */
package unnamed;

public final class KeySizeParams extends ProtoMessage {
    private static final KeySizeParams DEFAULT_INSTANCE = new KeySizeParams();
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Volatile so the double-checked lazy creation in dynamicMethod publishes the parser to other
     * threads.
     */
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int keySize_;
    private int version_;

    static {
        ProtoMessage.registerDefaultInstance(KeySizeParams.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeySizeParams parseFrom(CodedInput codedInput, ExtensionLookup extensionLookup) throws InvalidMessageException {
        return (KeySizeParams) ProtoMessage.parseFrom(DEFAULT_INSTANCE, codedInput, extensionLookup);
    }

    public final void setKeySize(int keySize) {
        this.keySize_ = keySize;
    }

    @Override
    public final Object dynamicMethod(int method) {
        RawMessageInfo rawMessageInfo;
        // Case 2 describes the layout, listing field names in field-number order: version_ first,
        // then keySize_.
        switch (DispatchUtil.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                rawMessageInfo = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
                break;
            case 3:
                return new KeySizeParams();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the field, then reads it again under the class lock, so at most one parser
                // is created even with concurrent first calls.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (KeySizeParams.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            GeneratedParser generatedParser = new GeneratedParser();
                            PARSER = generatedParser;
                            return generatedParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any other method code throws.
                ProtoErrors.throwUnsupported();
                rawMessageInfo = null;
                break;
        }
        return rawMessageInfo;
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
