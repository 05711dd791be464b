/*
 * Protobuf-lite style message holding a list of keys and a key template, with a shared default
 * instance registered at class load. dynamicMethod answers the runtime's requests by index,
 * returning the default instance, a new instance, a builder, message info or the parser.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage2 extends ProtoMessageBase {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private static volatile LazyParser parser;

    private int bitField0;

    private ProtoList keys = EmptyLists.EMPTY;

    private ConfigMessage4 keyTemplate;

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage2 parseFrom(
            byte[] data, ProtoExtensionRegistry extensionRegistry)
            throws InvalidProtocolException {
        ProtoMessageBase message =
                ProtoMessageBase.parsePartialFrom(
                        DEFAULT_INSTANCE, data, data.length, extensionRegistry);
        // Checks the partially parsed message for initialization before it is returned.
        ProtoMessageBase.checkMessageInitialized(message);
        return (ProtoMessage2) message;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessageBase argument) {
        switch (ProtoMethods.index(method)) {
            case 0:
                // Index 0 returns 1, the same value for every instance.
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new ProtoMessage2Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read inside the lock stops two threads from each creating one.
                LazyParser tmp = parser;
                if (tmp == null) {
                    synchronized (ProtoMessage2.class) {
                        tmp = parser;
                        if (tmp == null) {
                            tmp = new LazyMessageParser(DEFAULT_INSTANCE);
                            parser = tmp;
                        }
                    }
                }
                return tmp;
            }
        }
        // Any index not handled above ends here; throw null raises a NullPointerException.
        throw null;
    }

    public final ConfigMessage4 getKeyTemplate() {
        ConfigMessage4 template = keyTemplate;
        // Never returns null: an unset template is replaced by ConfigMessage4's default instance.
        return template == null ? ConfigMessage4.getDefaultInstance() : template;

    }

    public final List getKeyList() {
        return keys;
    }
}
