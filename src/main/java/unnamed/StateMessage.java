/*
 * Protobuf-lite message with one enum field, kept as its int number in zza. A single default
 * instance is created and handed to GeneratedMessageLite.s when the class loads. u supplies the
 * default, fresh instances, builders, schema info and a lazily built parser to the protobuf
 * runtime.
 */
package unnamed;

public final class StateMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final StateMessage DEFAULT_INSTANCE;
    // The message schema resolves this field reflectively by its name.
    private int zza;

    static {
        StateMessage defaultInstance = new StateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.s(StateMessage.class, defaultInstance);
    }

    @Override
    public final Object u(int i, GeneratedMessageLite obj) {
        // Each branch returns one item keyed by the converted index: the byte 1, schema info over
        // the default instance, a new message, a builder, the default itself or the shared parser;
        // any other index throws NullPointerException.
        switch (CacheKeyBuilder.B(i)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objArr = {""};
                StateMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            }
            case 3: {
                return new StateMessage();
            }
            case 4: {
                return new MessageBuilder4(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                // Double-checked locking on the volatile field, so concurrent first callers create
                // only one LazyMessageParser.
                if (parser == null) {
                    synchronized (StateMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final StateEnum getState() {
        StateEnum forNumber = StateEnum.a(this.zza);
        // Numbers that StateEnum.a does not map come back as UNRECOGNIZED rather than null, while
        // the raw number stays in zza.
        return forNumber == null ? StateEnum.UNRECOGNIZED : forNumber;
    }

    public final void setState(StateEnum stateEnum) {
        this.zza = stateEnum.zza();
    }

    public static StateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder4 newBuilder() {
        // Builders start from the default instance through p().
        return (MessageBuilder4) DEFAULT_INSTANCE.p();
    }
}
