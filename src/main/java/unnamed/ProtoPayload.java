/*
 * A lite protobuf-style message with two list fields, both starting as the shared empty list. One
 * default instance is built when the class loads and is registered with the base class. parseFrom
 * parses bytes against that default. dynamicMethod answers the base class's numbered requests with
 * the initialization flag, schema info, a new instance, a builder, the default instance or a
 * lazily built parser.
 */
package unnamed;

public final class ProtoPayload extends LiteMessageBase {
  private static volatile LazyParser PARSER;
  private static final ProtoPayload DEFAULT_INSTANCE;
  private ProtoList fields_;
  private ProtoList fieldsCopy_;
  static {
    ProtoPayload protoPayload = new ProtoPayload();
    DEFAULT_INSTANCE = protoPayload;
    LiteMessageBase.registerDefault(ProtoPayload.class, protoPayload);
  }
  public ProtoPayload() {
    ProtoList empty = EmptyLists.INSTANCE;
    this.fields_ = empty;
    this.fieldsCopy_ = empty;
  }
  public static ProtoPayload parseFrom(byte[] bytes, ExtensionLookup r) throws ProtoParseException {
    return (ProtoPayload) LiteMessageBase.parseMessage(ProtoPayload.DEFAULT_INSTANCE, bytes, r);
  }
  @Override
  public final Object dynamicMethod(int type, LiteMessageBase first) {
    // The incoming type is mapped by CacheKeyBuilder.methodIndex; indices not listed below reach
    // the throw at the end.
    switch (CacheKeyBuilder.methodIndex(type)) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] arr = {"", ""};
        return new MessageSchemaInfo(ProtoPayload.DEFAULT_INSTANCE, "", arr);
      }
      case 3: {
        return new ProtoPayload();
      }
      case 4: {
        return new MessageBuilder2(ProtoPayload.DEFAULT_INSTANCE);
      }
      case 5: {
        return ProtoPayload.DEFAULT_INSTANCE;
      }
      case 6: {
        LazyParser anon2 = ProtoPayload.PARSER;
        // The volatile field with a re-check inside the class lock means concurrent first calls
        // create and publish a single parser.
        if (anon2 == null) {
          synchronized (ProtoPayload.class) {
            anon2 = ProtoPayload.PARSER;
            if (anon2 == null) {
              anon2 = new LazyMessageParser(ProtoPayload.DEFAULT_INSTANCE);
              ProtoPayload.PARSER = anon2;
            }
          }
        }
        return anon2;
      }
    }
    throw null;
  }
}
