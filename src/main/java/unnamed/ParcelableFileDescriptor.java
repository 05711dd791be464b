/*
 * Parcelable holder for a version number, a file descriptor and an enabled flag, written as
 * numbered fields inside an object header. writeToParcel emits the three fields, and CREATOR is
 * the SafeParcelCreator with selector 0 that rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelableFileDescriptor extends SafeParcelableBase
{
    public static final Parcelable.Creator<ParcelableFileDescriptor> CREATOR;
    public final int version;
    public final ParcelFileDescriptor fileDescriptor;
    public final boolean enabled;

    static {
        CREATOR = new SafeParcelCreator((byte)0);
    }

    public ParcelableFileDescriptor(final int version, final ParcelFileDescriptor fileDescriptor, final boolean enabled) {
        this.version = version;
        this.fileDescriptor = fileDescriptor;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The position returned by beginObjectHeader must be passed to finishObjectHeader at the
        // end, so that the object header can be completed.
        final int beginObjectHeader = Internal.beginObjectHeader(20293, parcel);
        // Field 2 is the version, written after a header declaring 4 bytes; field 4 stores enabled
        // the same way, as 1 or 0.
        Internal.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        // Field 3 is the descriptor, written with the caller's parcelable flags n.
        Internal.writeParcelable(parcel, 3, this.fileDescriptor, n);
        Internal.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        Internal.finishObjectHeader(beginObjectHeader, parcel);
    }
}
