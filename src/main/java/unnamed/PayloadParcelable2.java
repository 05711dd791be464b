/*
 * Parcelable pairing an int version with a byte payload. writeToParcel writes the version int
 * after a field-1 header, then the payload array as field 2, between beginObject and finishObject.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcelable2 extends SafeParcelableBase {
    public static final Parcelable.Creator<PayloadParcelable2> CREATOR = new MultiParcelCreator((byte) 25);
    public final byte[] payload;

    public final int version;

    public PayloadParcelable2(int version, byte[] payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject needs the position returned here to complete the object header.
        int headerPosition = Internal.beginObject(20293, parcel);
        Internal.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        Internal.writeByteArray(parcel, 2, this.payload);
        Internal.finishObject(headerPosition, parcel);
    }
}
