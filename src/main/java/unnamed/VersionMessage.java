/*
 * Generated message with one int field, version_, at field number 1. A shared default instance is
 * created and registered when the class loads. parseFrom and dynamicMethod both build on that
 * instance, with dynamicMethod answering the base class's numbered requests for flags, message
 * info, new instances, a holder, the default instance and a lazily made parser.
 */
package unnamed;

public final class VersionMessage extends GeneratedMessage {
    /**
     * Created and registered with the base class in the static block, so it exists before any
     * parse or dynamicMethod call.
     */
    private static final VersionMessage DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    // Looked up by name through the message schema.
    private int version_;

    static {
        VersionMessage instance = new VersionMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(VersionMessage.class, instance);
    }

    public static VersionMessage getDefaultInstance() {
        return VersionMessage.DEFAULT_INSTANCE;
    }

    /**
     * Parsing starts from the shared default instance, and failures surface as
     * ProtoParseException.
     */
    public static VersionMessage parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws ProtoParseException {
        return (VersionMessage)GeneratedMessage.parseFrom(VersionMessage.DEFAULT_INSTANCE, input, registry);
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object result;
        // Case 0 returns the byte 1 and case 1 returns null; case 2 describes the fields by name
        // for the schema.
        switch(DispatchUtil.getMethodToInvoke(method)) {
            case 0: {
                result = (byte)1;
                return result;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"version_"};
                return new RawMessageInfo(VersionMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new VersionMessage();
            }
            case 4: {
                return new DefaultInstanceHolder(VersionMessage.DEFAULT_INSTANCE, ((byte)5));
            }
            case 5: {
                result = VersionMessage.DEFAULT_INSTANCE;
                return result;
            }
            case 6: {
                Parser parser = VersionMessage.PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // checked again under the class lock, so racing threads share a single
                // GeneratedParser.
                if(parser == null) {
                    synchronized(VersionMessage.class) {
                        Parser current = VersionMessage.PARSER;
                        if(current == null) {
                            Parser created = new GeneratedParser();
                            VersionMessage.PARSER = created;
                            current = created;
                        }
                        return current;
                    }
                }
                return parser;
            }
            default: {
                // Unknown request codes go to RetryLogger.fail; if that returns, null is returned.
                RetryLogger.fail();
            }
        }
        return null;
    }
}
