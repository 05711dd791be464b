/*
 * Binder proxy that passes its binder, string and byte on to BinderProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceStub extends BinderProxy implements IInterface {
  public ServiceStub(IBinder iBinder, String str, byte b) {
    super(iBinder, str, b);
  }
}
