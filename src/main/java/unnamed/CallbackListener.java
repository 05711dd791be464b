/*
 * Binder interface with one callback that takes no arguments.
 */
package unnamed;

import android.os.IInterface;

public interface CallbackListener extends IInterface {
    void onCallbackReceived();
}
