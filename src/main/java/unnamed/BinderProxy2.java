/*
 * Binder proxy that passes its binder, interface descriptor and kind byte unchanged to the base
 * proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy2 extends BaseBinderProxy implements IInterface {
    public BinderProxy2(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
