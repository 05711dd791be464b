/*
 * Abstract base for binder-side service implementations; it joins Binder with the service
 * interface.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub2 extends Binder implements ServiceInterface, IInterface {
    public static final int TRANSACTION_BASE = 0;
}
