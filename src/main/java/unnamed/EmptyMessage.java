/*
 * Defines a lite message with one int field. Its single default instance is built and registered
 * in the static block. dynamicMethod answers runtime requests by the ordinal that CacheKeyBuilder
 * maps from method: a constant status, message info, a new instance, a wrapper, the default
 * instance, or a parser created once.
 */
package unnamed;

public final class EmptyMessage extends GeneratedMessageLite {
  private static final EmptyMessage defaultInstance;
  private static volatile LazyParser parser;
  private int bit0_;

  static {
    // The instance is built during class loading, before parseFrom or getDefaultInstance can run,
    // so every caller sees this same instance.
    unnamed.EmptyMessage emptyMessage = new unnamed.EmptyMessage();
    defaultInstance = emptyMessage;
    GeneratedMessageLite.registerDefaultInstance(unnamed.EmptyMessage.class, emptyMessage);
  }

  public static unnamed.EmptyMessage parseFrom(final ByteStringBase data, final ExtensionRegistry registry) {
    return (unnamed.EmptyMessage) GeneratedMessageLite.parseFromInternal(defaultInstance, data, registry);
  }

  public static unnamed.EmptyMessage getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object dynamicMethod(final int method, final GeneratedMessageLite other) {
    LazyParser createdParser;
    // Ordinal 1, and any ordinal outside 0 to 6, reaches throw null, which raises
    // NullPointerException.
    int ordinal = CacheKeyBuilder.ordinalOf(method);
    if (ordinal != 0) {
      if (ordinal == 2) {
        final Object[] fieldNames = new Object[]{""};
        return new MessageInfo(unnamed.EmptyMessage.defaultInstance, "", fieldNames);
      } else if (ordinal != 3) {
        if (ordinal != 4) {
          if (ordinal != 5) {
            if (ordinal != 6) {
              throw null;
            } else {
              LazyParser currentParser = parser;
              // Double-checked locking: the volatile field is read outside the lock and again
              // inside it, so concurrent callers create at most one parser.
              if (currentParser == null) {
                synchronized (unnamed.EmptyMessage.class) {
                  createdParser = parser;
                  if (createdParser == null) {
                    createdParser = new LazyMessageParser(unnamed.EmptyMessage.defaultInstance);
                    parser = createdParser;
                  }
                }

                return createdParser;
              } else {
                return currentParser;
              }
            }
          } else {
            return unnamed.EmptyMessage.defaultInstance;
          }
        } else {
          return new InstanceWrapper(unnamed.EmptyMessage.defaultInstance);
        }
      } else {
        return new unnamed.EmptyMessage();
      }
    } else {
      // Ordinal 0 returns the constant 1 whatever the field holds.
      return (byte) 1;
    }
  }

  public final int getBit0() {
    return bit0_;
  }
}
