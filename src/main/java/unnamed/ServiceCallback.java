/*
 * Binder interface receiving readiness, results, parcel events, start and stop, integer error
 * codes and completion.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onReady();

    void onCallbackResult(CallbackResult result);

    void onEventReceived(ParcelPayload payload);

    void onStart();

    void onStop();

    void onErrorCode(int code);

    void onComplete();
}
