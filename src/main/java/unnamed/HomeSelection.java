/*
 * Wraps a single, possibly null PageNavigationRequest as a parcelable home selection. Equality and
 * hashing depend only on that request, with null treated as a valid value that hashes to 0. When
 * parcelled, it writes an int flag (0 for null, 1 otherwise) and, after a 1, the request's own
 * parcel data. Reading goes through CREATOR, which has to read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeSelection implements ParcelableMarker {
   public static final Parcelable.Creator<HomeSelection> CREATOR = new Id3FrameCreator((byte) 16);
   public final PageNavigationRequest ressortSelection;

   public HomeSelection(PageNavigationRequest pageNavigationRequest) {
      this.ressortSelection = pageNavigationRequest;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof HomeSelection)) {
         return false;
      }
      HomeSelection home = (HomeSelection) other;
      // Two selections that both hold null are equal.
      if (!ObjectEquals.areEqual(this.ressortSelection, home.ressortSelection)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      PageNavigationRequest pageNavigationRequest = this.ressortSelection;
      return pageNavigationRequest == null ? 0 : pageNavigationRequest.hashCode();
   }

   @Override
   public final String toString() {
      return "Home(ressortSelection=" + this.ressortSelection + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int i) {
      PageNavigationRequest pageNavigationRequest = this.ressortSelection;
      // The presence flag comes first so that a reader can tell a null request apart from
      // serialised request data.
      if (pageNavigationRequest == null) {
         dest.writeInt(0);
         return;
      }
      dest.writeInt(1);
      pageNavigationRequest.writeToParcel(dest, i);
   }
}
