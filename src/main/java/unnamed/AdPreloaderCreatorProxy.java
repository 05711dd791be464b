/*
 * Wraps a binder as a client proxy for the named remote interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class AdPreloaderCreatorProxy extends BaseBinderProxy {
   public AdPreloaderCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator", (byte)5);
   }
}
