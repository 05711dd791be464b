/*
 * Message type with a label string and an int version. dynamicMethod answers requests by dispatch
 * code: an initialization flag, schema info, a new empty instance, a builder, the shared default
 * instance, or a parser created on first use.
 */
package unnamed;

public final class LabelVersionMessage extends LiteMessageBase {
   private static final LabelVersionMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private String label;
   private int version;

   static {
      // The default instance is registered with the base class when the class loads, so it exists
      // before dynamicMethod first returns it.
      LabelVersionMessage instance = new LabelVersionMessage();
      DEFAULT_INSTANCE = instance;
      LiteMessageBase.registerDefaultInstance(LabelVersionMessage.class, instance);
   }

   public LabelVersionMessage() {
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
            return new LabelVersionMessage();
         case 4:
            return new InstanceBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile field is read again under the class lock, so
            // threads that race here still create only one parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (LabelVersionMessage.class) {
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
