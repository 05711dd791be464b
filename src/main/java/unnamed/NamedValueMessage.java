/*
 * Defines a message type with a string label, an int number and a bit field, sharing one default
 * instance registered at class load. dispatch turns an operation code into a flag byte, a field
 * layout whose entries include FieldCheck.DEFAULT, a new instance, a MessageBuilder2, the default
 * instance or a parser built once on demand.
 */
package unnamed;

public final class NamedValueMessage extends LiteMessageBase {
   private static final NamedValueMessage DEFAULT_INSTANCE = new NamedValueMessage();
   private static volatile LazyParser parser;
   private int bitField;
   private String label;
   private int number;

   static {
      LiteMessageBase.registerDefault(NamedValueMessage.class, DEFAULT_INSTANCE);
   }

   public NamedValueMessage() {
      // The label starts non-null, so readers never see null before a value is set.
      this.label = "";
   }

   @Override
   public final Object dispatch(int what, LiteMessageBase arg1) {
      // Codes mapped to 1 or above 6 fall to default and throw NullPointerException.
      switch (CacheKeyBuilder.switchIndex(what)) {
         case 0:
            return (byte) 1;
         case 2:
            return new FieldLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldCheck.DEFAULT, ""});
         case 3:
            return new NamedValueMessage();
         case 4:
            return new MessageBuilder2(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // The volatile read is repeated inside the class lock so two threads racing here still
            // store a single InstanceParser.
            LazyParser parser6 = parser;
            if (parser6 == null) {
               synchronized (NamedValueMessage.class) {
                  parser6 = parser;
                  if (parser6 == null) {
                     parser6 = new InstanceParser(DEFAULT_INSTANCE);
                     parser = parser6;
                  }

                  return parser6;
               }
            }

            return parser6;
         default:
            throw null;
      }
   }
}
