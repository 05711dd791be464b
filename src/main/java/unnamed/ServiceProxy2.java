/*
 * Binder proxy that turns each ServiceCallback call into a transaction with its own code: 1 start
 * scan, 2 stop scan, 3 result callback, 4 error code, 5 event, 6 pause, 7 disconnect. Each call
 * gets a parcel from obtainParcel, writes any argument and sends it through transactOneway. The
 * receiving side must therefore match these codes and argument layouts.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy2 extends BinderProxyBase implements ServiceCallback {

    public ServiceProxy2(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }

    @Override
    public final void disconnect() {
        this.transactOneway(7, this.obtainParcel());
    }

    @Override
    public final void onCallbackResult(ResultCallback callback) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeInterface(parcel, callback);
        this.transactOneway(3, parcel);
    }

    @Override
    public final void onEventReceived(ParcelPayload payload) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeParcelable(parcel, payload);
        this.transactOneway(5, parcel);
    }

    @Override
    public final void onErrorCode(int code) {
        Parcel parcel = this.obtainParcel();
        parcel.writeInt(code);
        this.transactOneway(4, parcel);
    }

    @Override
    public final void pause() {
        this.transactOneway(6, this.obtainParcel());
    }

    @Override
    public final void startScan() {
        this.transactOneway(1, this.obtainParcel());
    }

    @Override
    public final void stopScan() {
        this.transactOneway(2, this.obtainParcel());
    }
}
