/*
 * Parcelable message event holding an id, a name, payload bytes and an origin. It is written to a
 * Parcel as numbered fields and rebuilt through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageEventParcelable extends BaseSafeParcelable {
    public static final Parcelable.Creator<MessageEventParcelable> CREATOR = new ParcelCreator((byte) 6);
    public final int id;
    public final String name;
    public final byte[] payload;
    public final String origin;

    /**
     * The third argument is stored as origin and the fourth as payload, which differs from the
     * field order.
     */
    public MessageEventParcelable(int i, String str, String str2, byte[] bArr) {
        this.id = i;
        this.name = str;
        this.payload = bArr;
        this.origin = str2;
    }

    public final String toString() {
        byte[] bArr = this.payload;
        // Only the payload's length is printed, or the word null when there is no payload; origin
        // is left out of the text.
        String size = (bArr == null ? "null" : Integer.valueOf(bArr.length)).toString();
        int id = this.id;
        int idLength = String.valueOf(id).length();
        String name = this.name;
        // The capacity is only a size hint built from the id's digit count, the name and the size
        // text, so it affects allocation, not the output.
        int prefixLength = DispatchUtil.sumLength(idLength + 24, 7, String.valueOf(name));
        int capacity = size.length() + prefixLength;
        StringBuilder builder = new StringBuilder(capacity + 1);
        StringBuilderUtil.appendFields(builder, "MessageEventParcelable[", id, ",", name);
        return DispatchUtil.appendAll(builder, ", size=", size, "]");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = Internal.beginObject(20293, parcel);
        // Field 2 gets a header with size 4 followed by the raw int, since an int takes four
        // bytes; fields 3 to 5 follow in order.
        Internal.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.id);
        Internal.writeString(parcel, 3, this.name);
        Internal.writeByteArray(parcel, 4, this.payload);
        Internal.writeString(parcel, 5, this.origin);
        Internal.finishObject(start, parcel);
    }
}
