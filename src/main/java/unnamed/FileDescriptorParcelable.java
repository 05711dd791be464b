/*
 * Parcelable holding an int code and a ParcelFileDescriptor, written as field ids 2 and 3 between
 * an opening and a closing sle call.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class FileDescriptorParcelable extends e3 {
    public static final Parcelable.Creator<FileDescriptorParcelable> CREATOR = new kqd((byte) 18);

    public final int code;
    public final ParcelFileDescriptor fileDescriptor;

    public FileDescriptorParcelable(int code, ParcelFileDescriptor fileDescriptor) {
        this.code = code;
        this.fileDescriptor = fileDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // X opens the written block and returns its start position, which Y needs to close it, so
        // every field write must stay between the two calls.
        int start = sle.X(20293, parcel);
        // Field 2 gets a header with length 4, the byte size of the int written next.
        sle.W(parcel, 2, 4);
        parcel.writeInt(this.code);
        sle.Q(parcel, 3, this.fileDescriptor, flags | 1);
        sle.Y(start, parcel);
    }
}
