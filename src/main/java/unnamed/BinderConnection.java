/*
 * Passes an IBinder, a string and a byte unchanged to BinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxy {
    public BinderConnection(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
