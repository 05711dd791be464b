/*
 * Parcelable with no fields of its own: writeToParcel opens an object header and closes it at
 * once, and CREATOR is an IndexedParcelCreator built with selector 20.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableHolder extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableHolder> CREATOR = new IndexedParcelCreator((byte) 20);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriterUtil.beginObjectHeader(20293, parcel);
        SafeParcelWriterUtil.finishObjectHeader(headerStart, parcel);
    }
}
