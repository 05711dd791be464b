/*
 * Binder stub for a paid-event listener: incoming transaction 1 reads a PaidEventParcel and
 * replies with no exception, transaction 2 replies with no exception followed by the int 1, and
 * any other code returns false. asInterface wraps a remote binder in OnPaidEventListenerProxy
 * unless the binder already has a local implementation.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OnPaidEventListenerStub extends BinderBase implements OnPaidEventListener {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            parcel2.writeNoException();
            ClassLoader classLoader = ParcelHelper.classLoader;
            parcel2.writeInt(true ? 1 : 0);
            return true;
        }
        PaidEventParcel paidEvent = (PaidEventParcel) ParcelHelper.readParcelable(parcel, PaidEventParcel.CREATOR);
        ParcelHelper.checkFullyRead(parcel);
        parcel2.writeNoException();
        return true;
    }

    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static OnPaidEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder lives in this process under
        // the same descriptor, which avoids building a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (queryLocalInterface instanceof OnPaidEventListener) {
            return (OnPaidEventListener) queryLocalInterface;
        }
        return new OnPaidEventListenerProxy(iBinder);
    }

    @Override
    public final void onPaidEvent(PaidEventParcel adValue) {
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
