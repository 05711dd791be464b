/*
 * Wraps a binder, a string and a byte in BinderProxy so it can serve as a RemoteService.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderProxy implements RemoteService {
    public BinderServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
