/*
 * Parcelable pairing a list with a boolean flag, written in a field-numbered layout: field 2 holds
 * the flag as int 1 or 0 and field 3 the typed list. The position returned by beginObjectHeader
 * goes to finishObjectHeader after all fields are written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class FlaggedListParcelable extends SafeParcelableBase {
   public static final Parcelable.Creator<FlaggedListParcelable> CREATOR = new IndexedCreator((byte) 29);
   public final boolean allowsDuplicates;
   public final List items;

   public FlaggedListParcelable(List items, boolean allowsDuplicates) {
      this.allowsDuplicates = allowsDuplicates;
      this.items = items;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int headerPosition = Internal.beginObjectHeader(20293, dest);
      Internal.writeHeader(dest, 2, 4);
      dest.writeInt(this.allowsDuplicates ? 1 : 0);
      Internal.writeTypedList(dest, 3, this.items);
      Internal.finishObjectHeader(headerPosition, dest);
   }
}
