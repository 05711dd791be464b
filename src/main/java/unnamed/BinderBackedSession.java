/*
 * BinderProxy subclass whose constructor passes binder, string and byte unchanged upward.
 */
package unnamed;

import android.os.IBinder;

public final class BinderBackedSession extends BinderProxy {
    public BinderBackedSession(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
