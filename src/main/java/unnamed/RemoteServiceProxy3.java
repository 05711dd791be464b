/*
 * Client-side binder proxy. Each method gets a parcel from the base class, writes any argument
 * into it and transacts with a fixed code: 1 for notifyReady and 2 for sendCallback.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy3 extends BinderProxy implements RemoteService {
    public RemoteServiceProxy3(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }

    @Override // unnamed.RemoteService
    public final void notifyReady() {
        Parcel data = obtainParcel();
        transact(1, data);
    }

    @Override // unnamed.RemoteService
    public final void sendCallback(ResultCallback2 resultCallback) {
        Parcel data = obtainParcel();
        // The callback is written as a binder interface, so the receiving side gets a handle it
        // can call.
        ParcelUtil.writeInterface(data, resultCallback);
        transact(2, data);
    }
}
