/*
 * Message type holding a version int and a label string. dynamicMethod maps each dispatch code to
 * a result: an initialization flag, schema info, a fresh instance, a MessageBuilder2, the shared
 * default instance, or a parser that is built once and then reused.
 */
package unnamed;

public final class VersionLabelMessage extends LiteMessageBase {
   private static final VersionLabelMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private String label;
   private int version;

   static {
      // Class loading creates the default instance and registers it with the base class before any
      // request can return it.
      VersionLabelMessage instance = new VersionLabelMessage();
      DEFAULT_INSTANCE = instance;
      LiteMessageBase.registerDefaultInstance(VersionLabelMessage.class, instance);
   }

   public VersionLabelMessage() {
      this.label = "";
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessageBase message) {
      switch (DispatchUtil.getDispatch(method)) {
         case 0:
            return (byte)1;
         case 2:
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
         case 3:
            return new VersionLabelMessage();
         case 4:
            return new MessageBuilder2(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The unlocked read is repeated inside the class lock, so a parser another thread has
            // just stored is reused instead of a second one being built.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (VersionLabelMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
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
