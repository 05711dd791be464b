/*
 * Client-side binder proxy in which each method obtains a parcel, writes its arguments as
 * parcelables in order and sends it through callRemote. Each call uses its own transaction code: 1
 * for receiveFile, 2 for requestStatus and 3 for sendFile. The descriptor passed to the base class
 * and these codes must match the remote listener, or it will read the wrong call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class NonagonStreamingResponseProxy extends BinderProxy implements IFileTransfer {
    public NonagonStreamingResponseProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener", (byte) 5);
    }

    @Override
    public final void requestStatus(ResponseInfo responseInfo) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, responseInfo);
        callRemote(2, parcel);
    }

    @Override
    public final void sendFile(ParcelFileDescriptor parcelFileDescriptor, PluginPackageParcel pluginPackageParcel) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, parcelFileDescriptor);
        ParcelUtil.writeParcelable(parcel, pluginPackageParcel);
        callRemote(3, parcel);
    }

    @Override
    public final void receiveFile(ParcelFileDescriptor parcelFileDescriptor) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, parcelFileDescriptor);
        callRemote(1, parcel);
    }
}
