/*
 * Holds per-request configuration: the application context, a config and a tracker, plus a mutable
 * timeout, listener, policy and two state flags.
 */
package unnamed;

import android.content.Context;

public final class RequestSettings {
    public final Context appContext;
    public final RequestTracker tracker;
    public final RequestConfig settings;
    public long timeoutMillis;
    public RequestListener listener;
    public RequestPolicy policy;
    public boolean initialized;
    public boolean paused;

    public RequestSettings(Context context, RequestConfig settings) {
        super();
        // The application context is kept rather than the caller's context, so the settings do not
        // hold on to the caller's context.
        this.appContext = context.getApplicationContext();
        this.settings = settings;
        // The default timeout is 15000 ms, which is 15 seconds. The listener starts as null and
        // both flags start as false.
        this.timeoutMillis = 15000L;
        this.tracker = new RequestTracker();
        this.policy = RequestPolicy.DEFAULT;
    }
}
