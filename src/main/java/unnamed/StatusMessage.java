/*
 * Lite protocol message with an int, two booleans and a string, whose framework hooks
 * dynamicMethod answers by the ordinal of the requested method.
 */
package unnamed;

public final class StatusMessage extends GeneratedMessageLite {
  private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
  private static volatile LazyParser PARSER;

  static {
    GeneratedMessageLite.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
  }

  private int code;
  private boolean enabled;
  private String label = "";
  private boolean visible;

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite other) {
    // Ordinal 0 returns 1, 2 builds MessageInfo, 3 a new instance, 4 a builder, 5 the default and
    // 6 the parser. Any other ordinal, 1 included, reaches throw null and raises
    // NullPointerException.
    switch (CacheKeyBuilder.ordinalOf(method)) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[]{"", "", "", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new StatusMessage();
      case 4:
        return new MessageBuilder2(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        LazyParser parser = PARSER;
        // PARSER is volatile and is re-read under the class lock, so at most one parser is created
        // and published.
        if (parser == null) {
          synchronized (StatusMessage.class) {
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
}
