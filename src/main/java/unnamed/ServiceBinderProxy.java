/*
 * Wraps an IBinder so it can be handed out as an AppSetIdService, and returns the same binder from
 * asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderProxy implements AppSetIdService, IInterface {
    public final IBinder binder;
    public ServiceBinderProxy(IBinder binder) { this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
