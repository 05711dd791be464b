/*
 * Captures one result (an id, a code and a bundle) and, when run, passes it to the dispatcher's
 * callback, so the delivery can be queued as a Runnable.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
    public final CallbackDispatcher receiver;
    public final int callbackId;
    public final int resultCode;
    public final Bundle resultData;

    public CallbackRunnable(CallbackDispatcher aBuilder, int aId, int aCode, Bundle aData) {
        this.receiver = aBuilder;
        this.callbackId = aId;
        this.resultCode = aCode;
        this.resultData = aData;
    }

    @Override
    public final void run() {
        // The callback is read from the dispatcher when run() executes, not at construction, so
        // whichever callback is set at that moment receives the result.
        ResultCallback vGatt = this.receiver.callback;
        int vGattId = this.callbackId;
        int vStatus = this.resultCode;
        Bundle vData = this.resultData;
        vGatt.onResult(vGattId, vStatus, vData);
    }
}
