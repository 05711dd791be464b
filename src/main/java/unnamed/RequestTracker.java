/*
 * Tracks ad requests in insertion order, with a status per request, and builds an
 * underscore-joined summary of them. registerAll adds entries with the placeholder status
 * Integer.MAX_VALUE. register adds entries with status 9 and attaches a completion callback to the
 * response future, and markFinished sets status 8. summarize lists every entry not at the
 * placeholder status. These four methods synchronize on the tracker, and the enabled flag is read
 * from the feature flag registry once, at construction.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RequestTracker {
    public final TimeSource context;
    public final RequestScheduler scheduler;
    public final boolean enabled;
    public final RequestListener listener;
    public final TaskExecutor executor;
    /**
     * Keyed by the AdRequest object, so registering the same request again replaces its entry but
     * keeps its original position in the order.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
    public boolean finished;
    public long startedAt;
    public long lastUpdatedAt;

    public RequestTracker(TimeSource context, RequestScheduler scheduler, RequestListener listener, TaskExecutor executor) {
        this.context = context;
        this.scheduler = scheduler;
        ConfigKey flag = ConfigKeys.REQUEST_TRACKING;
        FlagRegistry registry = FlagRegistry.instance;
        FeatureFlags flags = registry.flags;
        this.enabled = (Boolean)flags.get(flag);
        this.listener = listener;
        this.executor = executor;
    }

    public final synchronized void registerAll(List requests) {
        SystemTimeSource clock = (SystemTimeSource)this.context;
        clock.getClass();
        // The registration time is taken from elapsed realtime, which keeps counting while the
        // device sleeps.
        this.lastUpdatedAt = SystemClock.elapsedRealtime();
        Iterator iterator = requests.iterator();

        while(iterator.hasNext()) {
            AdRequest request = (AdRequest)iterator.next();
            String key = request.requestId;
            // Requests with a null or empty id are skipped.
            if (!TextUtils.isEmpty(key)) {
                LinkedHashMap entries = this.entries;
                RequestEntry entry = new RequestEntry(key, request.requestType, Integer.MAX_VALUE, 0L, (Integer)null);
                entries.put(request, entry);
            }
        }

    }

    public final synchronized void register(ServerResponse response, AdRequest request, DeferredValue future, ResultSink sink) {
        ResponseInfo info = (ResponseInfo)response.body.info;
        SystemTimeSource clock = (SystemTimeSource)this.context;
        clock.getClass();
        long startTime = SystemClock.elapsedRealtime();
        String key = request.requestId;
        // Unlike registerAll, only a null id is skipped here; an empty id is still recorded.
        if (key != null) {
            LinkedHashMap entries = this.entries;
            RequestEntry entry = new RequestEntry(key, request.requestType, 9, 0L, (Integer)null);
            entries.put(request, entry);
            RequestCompletionCallback callback = new RequestCompletionCallback(this, startTime, info, request, key, sink, response);
            // The callback receives startTime, info, request, key, sink and response, and runs on
            // the thread that completes the future.
            future.addListener(new TaskRunnable(future, callback, (byte) 0), ExecutorPool.sameThread);
        }

    }

    public final synchronized void markFinished(AdRequest request) {
        RequestEntry entry = (RequestEntry)this.entries.get(request);
        // Ignored when the request was never registered or once finished is set.
        if (entry != null && !this.finished) {
            entry.status = 8;
        }

    }

    public final synchronized String summarize() {
        ArrayList parts = new ArrayList();
        Iterator iterator = this.entries.entrySet().iterator();

        while(iterator.hasNext()) {
            RequestEntry entry = (RequestEntry)((Map.Entry)iterator.next()).getValue();
            // Entries still at the placeholder status are left out; for example, two requests
            // added by registerAll and one by register yield a single part.
            if (entry.status != Integer.MAX_VALUE) {
                parts.add(entry.toString());
            }
        }

        return TextUtils.join("_", parts);
    }
}
