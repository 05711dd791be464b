/*
 * Wraps an IBinder as a client proxy whose sendRequest runs one synchronous transaction and
 * returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AidlProxy implements ServiceInterface, IInterface {
    public final IBinder remote;

    public AidlProxy(IBinder remote) {
        this.remote = remote;
    }

    /**
     * The request parcel is recycled on every path, so callers must not reuse it; on success the
     * caller owns the returned reply and must recycle it.
     */
    public final Parcel sendRequest(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
