/*
 * Handles the activity result of a ProxyBillingActivityV2 dialog. The mode byte picks between two
 * flows that differ only in which ResultReceiver of the activity gets the outcome and in the log
 * text. Each flow forwards the billing response code with the intent extras, logs when the outcome
 * is not a clean success, and finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class BillingResultCallback implements z8 {
    public final byte mode;
    public final ProxyBillingActivityV2 activity;

    public BillingResultCallback(ProxyBillingActivityV2 proxyBillingActivityV2, byte b) {
        this.mode = b;
        this.activity = proxyBillingActivityV2;
    }

    @Override // unnamed.z8
    public final void c(Object obj) {
        y8 result = (y8) obj;
        switch (this.mode) {
            case 0:
                Intent intent = result.b;
                int responseCode = kuc.e(intent, "ProxyBillingActivityV2").a;
                ResultReceiver resultReceiver = this.activity.o;
                // A null receiver means nothing is sent; a null intent sends null extras.
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int resultCode = result.a;
                // Logs unless the result code is -1 (Activity.RESULT_OK) and the response code is
                // 0; for example, a result code of 0 with response 0 is still logged.
                if (resultCode != -1 || responseCode != 0) {
                    kuc.h("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
                }
                this.activity.finish();
                return;
            default:
                Intent data = result.b;
                int billingResponseCode = kuc.e(data, "ProxyBillingActivityV2").a;
                ResultReceiver receiver = this.activity.s;
                if (receiver != null) {
                    receiver.send(billingResponseCode, data == null ? null : data.getExtras());
                }
                int dialogResultCode = result.a;
                if (dialogResultCode != -1 || billingResponseCode != 0) {
                    kuc.h("ProxyBillingActivityV2", "Billing program info dialog finished with resultCode " + dialogResultCode + " and billing's responseCode: " + billingResponseCode);
                }
                this.activity.finish();
                return;
        }
    }
}
