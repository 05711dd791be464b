/*
 * Lite protocol message with a long timestamp and a list of ItemType values. dynamicMethod answers
 * framework requests by ordinal, listing ItemType.class in its field table. The list starts as the
 * shared ProtoDefaults.EMPTY until the first addItem replaces it.
 */
package unnamed;

public final class TimestampMessage extends GeneratedMessageLite {
  private static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();
  private static volatile LazyParser PARSER;
  private long timestamp;

  static {
    GeneratedMessageLite.registerDefaultInstance(TimestampMessage.class, DEFAULT_INSTANCE);
  }

  private ProtoList2 items = ProtoDefaults.EMPTY;

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite other) {
    switch (CacheKeyBuilder.ordinalOf(method)) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{"", ItemType.class, ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new TimestampMessage();
      case 4:
        return new ProtoBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        LazyParser parser = PARSER;
        if (parser == null) {
          synchronized (TimestampMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LazyMessageParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  /**
   * Returns a builder started from the default instance, cast to the ProtoBuilder2 type that
   * ordinal 4 creates.
   */
  public static ProtoBuilder2 newBuilder() {
    return (ProtoBuilder2) DEFAULT_INSTANCE.createBuilder();
  }

  public final void addItem(ItemType value) {
    ProtoList2 list = this.items;
    // A list not flagged mutable may be shared, so it is first copied with capacity twice its
    // size. Three items give room for 6; an empty list gives capacity 0.
    if (!((ListFlags) list).isMutable) {
      int size = list.size();
      list = list.mutableCopyWithCapacity(size + size);
      this.items = list;
    }
    list.add(value);
  }

  public final void setTimestamp(long value) {
    this.timestamp = value;
  }
}
