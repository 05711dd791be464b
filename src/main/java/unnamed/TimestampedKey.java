/*
 * Parcelable record of a key, tag and timestamp, rebuilt from parcels by an IndexedParcelCreator
 * with index 11. writeToParcel opens an object header, writes the strings as fields 2 and 3,
 * writes field 4's header with size 8 before the raw long, then closes the header at its start
 * position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimestampedKey extends ParcelableModel {
    public static final Parcelable.Creator<TimestampedKey> CREATOR = new IndexedParcelCreator((byte) 11);
    public final String key;
    public final String tag;
    public final long timestamp;

    public TimestampedKey(String key, String tag, long timestamp) {
        this.key = key;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = Internal.beginObjectHeader(20293, parcel);
        Internal.writeString(parcel, 2, this.key);
        Internal.writeString(parcel, 3, this.tag);
        Internal.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.timestamp);
        Internal.finishObjectHeader(headerPosition, parcel);
    }
}
