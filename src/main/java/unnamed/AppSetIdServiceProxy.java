/*
 * Binder proxy with one call: getIdentifierInfo passes code 20 and p0() to t0 and converts the
 * reply with BinderInterfaces.h.
 */
package unnamed;

import android.os.IBinder;

public final class AppSetIdServiceProxy extends BinderProxy {
    public final ContextProvider2 getIdentifierInfo() {
        return BinderInterfaces.h(t0(20, p0()));
    }

    public AppSetIdServiceProxy(IBinder binder, String descriptor, byte variant) {
        super(binder, descriptor, variant);
    }
}
