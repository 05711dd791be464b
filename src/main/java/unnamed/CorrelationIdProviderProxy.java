/*
 * Binder proxy for the correlation-id provider interface, passing that interface's descriptor and
 * byte 5 to GmsBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class CorrelationIdProviderProxy extends GmsBinderProxy {
    public CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", (byte) 5);
    }
}
