/*
 * Describes a Parcelable record carrying an optional ParcelFileDescriptor plus three booleans and
 * a long, which writeToParcel serializes as fields 2 to 6. The descriptor field a is the only
 * mutable field and is read or cleared under the instance lock. Because b() clears it, the
 * descriptor can be handed out at most once: afterwards a() returns false and later parcels write
 * a null descriptor.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class rhc extends e3 {
    public ParcelFileDescriptor a;
    public final boolean b;
    public final boolean c;
    public final long d;
    public final boolean e;
    public static final Parcelable.Creator<rhc> CREATOR = new i5c((byte) 13);

    public rhc() {
        this(null, false, false, 0L, false);
    }

    public rhc(ParcelFileDescriptor parcelFileDescriptor, boolean b,
               boolean c, long d, boolean e) {
        this.a = parcelFileDescriptor;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public final boolean a() {
        ParcelFileDescriptor descriptor;
        synchronized (this) {
            descriptor = this.a;
        }
        return descriptor != null;
    }

    /** Hands the descriptor over to a new stream and forgets it; returns null if there is none. */
    public final synchronized ParcelFileDescriptor.AutoCloseInputStream b() {
        if (this.a == null) {
            return null;
        }
        ParcelFileDescriptor.AutoCloseInputStream inputStream;
        // The stream takes over the descriptor, so clearing a stops a second call from wrapping
        // the same descriptor again.
        inputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.a);
        this.a = null;
        return inputStream;
    }

    public final synchronized boolean c() {
        return this.c;
    }

    public final synchronized boolean h() {
        return this.e;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by sle.X is handed to sle.Y after the last field. Each boolean is
        // written as an int 0 or 1 after sle.W is called with 4, and the long after sle.W is
        // called with 8.
        int headerPosition = sle.X(20293, parcel);
        ParcelFileDescriptor descriptor;
        synchronized (this) {
            descriptor = this.a;
        }
        sle.Q(parcel, 2, descriptor, flags);
        int firstFlag;
        synchronized (this) {
            firstFlag = this.b ? 1 : 0;
        }
        sle.W(parcel, 3, 4);
        parcel.writeInt(firstFlag);
        int secondFlag = c() ? 1 : 0;
        sle.W(parcel, 4, 4);
        parcel.writeInt(secondFlag);
        long length;
        synchronized (this) {
            length = this.d;
        }
        sle.W(parcel, 5, 8);
        parcel.writeLong(length);
        int thirdFlag = h() ? 1 : 0;
        sle.W(parcel, 6, 4);
        parcel.writeInt(thirdFlag);
        sle.Y(headerPosition, parcel);
    }
}
