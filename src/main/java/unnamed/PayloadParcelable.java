/*
 * Parcelable holding an id, an optional byte payload and a code, written as a header-framed parcel
 * with three numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PayloadParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<PayloadParcelable> CREATOR = new CreatorFactory((byte) 29);

    public final int id;

    public final byte[] payload;

    public final int code;

    public PayloadParcelable(int id, byte[] bytes, int code) {
        this.id = id;
        // Copies the array so later changes to the caller's bytes don't alter this object; a null
        // array stays null.
        this.payload = bytes == null ? null : Arrays.copyOf(bytes, bytes.length);
        this.code = code;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = Internal.beginHeader(20293, parcel);
        // Field 1 gets a header declaring 4 bytes, matching the single int written next; field 3
        // repeats this for code.
        Internal.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.id);
        Internal.writeBytes(parcel, 2, this.payload);
        Internal.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        Internal.finishHeader(headerStart, parcel);
    }

    public PayloadParcelable() {
        // Defaults are id 1, code 1 and no payload.
        this(1, null, 1);
    }
}
