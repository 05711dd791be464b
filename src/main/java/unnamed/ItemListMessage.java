/*
 * Defines a message type holding a repeated list of ItemMessage entries, a settings reference and
 * a bit field, with one shared default instance registered when the class loads. The item list
 * starts as a shared empty list and is swapped for a mutable copy on the first write. dispatch
 * maps an operation code to the object it returns: a flag byte, a field layout, a fresh instance,
 * a builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class ItemListMessage extends LiteMessageBase {
   private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
   /**
    * Created on first request in dispatch and volatile so the double-checked read in case 6 sees a
    * fully built parser.
    */
   private static volatile LazyParser parser;
   private int bitField;
   private ProtoList2 items;
   private ItemSettings settings;

   static {
      LiteMessageBase.registerDefault(ItemListMessage.class, DEFAULT_INSTANCE);
   }

   public ItemListMessage() {
      // Shared empty list, so the first addItem must replace it with a mutable copy before
      // writing.
      this.items = ArrayBackedList.EMPTY;
   }

   public static ItemListBuilder newBuilder() {
      return (ItemListBuilder)DEFAULT_INSTANCE.newBuilderInstance();
   }

   public final void addItem(ItemMessage item) {
      ProtoList2 list6;
      // Copy-on-write: a list that is not mutable is replaced by a copy with room for twice its
      // size, e.g. 3 items give capacity 6, and later adds go straight to that copy.
      if (!((BaseProtoList) this.items).mutable) {
         int size = this.items.size();
         list6 = this.items.withCapacity(size + size);
         this.items = list6;
      }

      this.items.add(item);
   }

   public final void clearItems() {
      // Swaps in the shared empty list instead of clearing in place, so the next addItem makes a
      // new mutable copy again.
      this.items = ArrayBackedList.EMPTY;
   }

   @Override
   public final Object dispatch(int what, LiteMessageBase arg1) {
      // Codes that switchIndex maps to 1 or to anything above 6 reach default, where throw null
      // raises NullPointerException.
      switch (CacheKeyBuilder.switchIndex(what)) {
         case 0:
            return (byte) 1;
         case 2:
            return new FieldLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class, ""});
         case 3:
            return new ItemListMessage();
         case 4:
            return new ItemListBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: read the volatile field once, then re-read under the class
            // lock so only one InstanceParser is ever stored.
            LazyParser parser6 = parser;
            if (parser6 == null) {
               synchronized (ItemListMessage.class) {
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

   public final int getItemsCount() {
      return this.items.size();
   }
}
