/*
 * A Parcelable wrapper for a single String.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableString extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new ParcelableStringCreator((byte) 0);

    public final String value;

    public ParcelableString(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes value as field 1; the int returned by sle.X is passed back to sle.Y.
        int start = sle.X(20293, parcel);
        sle.R(parcel, 1, value);
        sle.Y(start, parcel);
    }
}
