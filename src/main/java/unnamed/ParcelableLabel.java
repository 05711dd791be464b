/*
 * A parcelable pair of a label string and a count, written to the parcel in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLabel implements Parcelable {
    /**
     * The creator must read the string and then the int, matching the order used by writeToParcel.
     */
    public static final Parcelable.Creator<ParcelableLabel> CREATOR = new Id3FrameCreator((byte) 28);

    public String label;
    public int count;

    public ParcelableLabel(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order matters: the label is written before the count.
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
    }

    public ParcelableLabel() {
    }
}
