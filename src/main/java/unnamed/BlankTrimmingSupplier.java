/*
 * Supplier that either unwraps the first list entry or returns the list without a blank first and
 * last line, depending on kind.
 */
package unnamed;

import java.util.ArrayList;

public final class BlankTrimmingSupplier implements Supplier2 {
   public final byte kind;
   public final ArrayList items;

   public BlankTrimmingSupplier(ArrayList items, byte kind) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      int start = 0;
      ArrayList items = this.items;
      // Kind 0 returns the first item's value and requires a non-empty list; any other kind trims.
      switch(kind) {
      case 0:
         return ((ListEntry)items.get(0)).get();
      default:
         // Drops an empty first and an empty last line.
         return items.isEmpty() ? EmptyList.INSTANCE
               : items.subList(((CharSequence)ListUtils.first(items)).length() == 0 && items.size() > 1 ? 1 : start,
               ((CharSequence)ListUtils.last(items)).length() == 0 ? items.size() - 1 : items.size());
      }
   }
}
