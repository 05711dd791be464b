/*
 * Reports the outcome of a consent prompt once: the first onConsent call records the answer in the
 * shared params map under the id taken from eventData, then sends it as an "openIntentAsync" event
 * through the sink. The same sink object is cast to both ConsentDialogSink and EventSender, so it
 * must implement both. Error codes are ignored.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConsentCallbackListener implements ConsentCallback {

    public ConsentCallbackListener(
            ConsentHost lifecycleOwner,
            boolean notifyOnExit,
            ConsentSink consentMetricsSink,
            HashMap eventData,
            Map consentCallbackStatus) {
        this.notifyOnExit = notifyOnExit;
        this.sink = consentMetricsSink;
        this.params = eventData;
        this.eventData = consentCallbackStatus;
        this.fired = false;
    }

    @Override
    public final void onConsent(boolean consented) {

        // Later calls are ignored once fired is set, so only the first answer is recorded.
        if (!fired) {
            ConsentSink localConsentMetricsSink = this.sink;

            // The grant notice goes out before the event is sent, and only when consent was given
            // and notifyOnExit is set.
            if (consented && notifyOnExit) {
                ((ConsentDialogSink) localConsentMetricsSink).onConsentGranted();
            }

            // fired is set before the map write and the send, so a nested onConsent call made
            // during sending is ignored.
            fired = true;
            // If eventData has no "event_id", the answer is stored under a null key, which HashMap
            // allows.
            params.put((String) eventData.get("event_id"), consented);
            ((EventSender) localConsentMetricsSink).sendEvent("openIntentAsync", params);
        }
    }

    @Override
    public final void onError(int errorCode) {
    }

    public final boolean notifyOnExit;
    public final ConsentSink sink;
    public final HashMap params;
    public final Map eventData;

    public boolean fired;
}
