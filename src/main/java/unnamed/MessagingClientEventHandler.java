/*
 * Encoder whose handle always throws the error that EncodingErrors.unsupported builds for its
 * first argument.
 */
package unnamed;

public final class MessagingClientEventHandler implements ObjectEncoder {
    public static final MessagingClientEventHandler INSTANCE;

    @Override
    public final void handle(Object o0, Object o1) {
        throw EncodingErrors.unsupported(o0);
    }

    static {
        INSTANCE = new MessagingClientEventHandler();
        // The descriptor is built once when the class loads, and the result is not kept.
        FieldDescriptor.of("messagingClientEventExtension");
    }
}
