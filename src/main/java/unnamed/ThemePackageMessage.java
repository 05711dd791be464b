/*
 * Lite protocol message holding a name and a theme. Every reflective operation goes through
 * handleMethod, keyed by an integer, and the setters record field presence in bitField0. A single
 * default instance, registered with LiteMessage at class load, backs the builder, the message info
 * and the parser.
 */
package unnamed;

public final class ThemePackageMessage extends LiteMessage {
   private static final ThemePackageMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private int bitField0;
   private String name = "";
   private ThemeInfo theme;
   private byte isInitializedCache = 2;

   static {
      ThemePackageMessage instance = new ThemePackageMessage();
      DEFAULT_INSTANCE = instance;
      LiteMessage.registerDefaultInstance(ThemePackageMessage.class, instance);
   }

   public static ThemePackageMessageBuilder newBuilder() {
      return (ThemePackageMessageBuilder)((LiteMessageBuilder)DEFAULT_INSTANCE.handleMethod(5, (LiteMessage)null));
   }

   @Override
   public final Object handleMethod(int method, LiteMessage message) {
      switch(method) {
      case 1:
         // Case 1 returns the cached initialization flag, and the default case stores 0 when given
         // a null message and 1 otherwise.
         return this.isInitializedCache;
      case 3:
         Object[] fieldInfo = new Object[]{"", "", ""};
         ThemePackageMessage defaultInstance = DEFAULT_INSTANCE;
         return new ProtoMessageInfo(defaultInstance, "", fieldInfo);
      case 4:
         return new ThemePackageMessage();
      case 5:
         return new ThemePackageMessageBuilder(DEFAULT_INSTANCE);
      case 6:
         return DEFAULT_INSTANCE;
      case 7:
         // Created lazily with double-checked locking on the class; PARSER is volatile so other
         // threads see a fully built parser.
         MessageParser parser = PARSER;
         if(parser == null) {
            synchronized(ThemePackageMessage.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         if(message == null) {
            this.isInitializedCache = 0;
         } else {
            this.isInitializedCache = 1;
         }

         return null;
      }
   }

   public final void setName(String name) {
      name.getClass();
      // Bit 1 marks name as set, and bit 2 (in setTheme) marks the theme. A null argument throws
      // before any state changes.
      this.bitField0 |= 1;
      this.name = name;
   }

   public final void setTheme(ThemeInfo theme) {
      theme.getClass();
      this.theme = theme;
      this.bitField0 |= 2;
   }
}
