/*
 * Timer task whose behaviour depends on which constructor ran. Mode 0 dismisses an AlertDialog,
 * cancels the timer and calls an optional ResultCallback. Mode 1 posts two actions to the main
 * handler and then cancels the timer: first removing the web message listener from the holder's
 * web view, then closing the measurement session inside the SessionWrapper. Posting them in that
 * order keeps the removal ahead of the close.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;

import androidx.webkit.WebViewCompat;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public final class CleanupTimerTask extends TimerTask {
    public final byte mode;
    public final Object owner;
    public final Timer timer;
    public final Object listener;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ((AlertDialog) owner).dismiss();
                // Cancelling the timer stops any later runs of tasks scheduled on it.
                timer.cancel();
                ResultCallback resultCallback = (ResultCallback) listener;
                if (resultCallback != null) {
                    resultCallback.onResult();
                }
                break;
            }
            default: {
                Handler mainHandler = MainLooper.mainHandler;
                AdSessionHolder holder = (AdSessionHolder) listener;
                // The listener name must match the one used at registration, or the removal has no
                // effect. A web view may only be called on the main looper, so the removal is posted
                // there ahead of the close.
                mainHandler.post(() -> WebViewCompat.removeWebMessageListener(holder.webView, "omidJsSessionService"));
                AdSessionRef ref = (AdSessionRef) ((SessionWrapper) owner).inner;
                MeasurementSession adSession = ref.session;

                // A null session throws here, before the close is posted and before the timer is
                // cancelled.
                Objects.requireNonNull(adSession);
                SessionTask closeRunnable = new SessionTask(adSession, (byte) 0);
                mainHandler.post(closeRunnable);

                timer.cancel();
                break;
            }
        }
    }

    public CleanupTimerTask(DialogRequest dialogRequest, AlertDialog alertDialog, Timer timer, ResultCallback resultCallback) {
        this.mode = 0;
        this.owner = alertDialog;
        this.timer = timer;
        this.listener = resultCallback;
    }

    /**
     * Mode 1 constructor; a null adSessionHolder is rejected at construction rather than when the
     * task runs.
     */
    public CleanupTimerTask(AdSessionHolder adSessionHolder, SessionWrapper sessionWrapper, Timer timer) {
        this.mode = 1;
        this.owner = sessionWrapper;
        this.timer = timer;
        Objects.requireNonNull(adSessionHolder);
        this.listener = adSessionHolder;
    }
}
