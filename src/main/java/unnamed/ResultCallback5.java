package unnamed;

import android.os.IInterface;

/**
 * Binder interface with one method that receives a CallbackResult.
 */
public interface ResultCallback5 extends IInterface {
    void onResult(CallbackResult quotaResult);
}
