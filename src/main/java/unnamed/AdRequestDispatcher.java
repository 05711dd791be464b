/*
 * Sends ad tracking URLs in one of two ways, and separately resolves URLs before handing them to a
 * callback. dispatchUrls looks at config.dispatchEnabled for each URL. When it is set, the URL is
 * queued as a UrlPingEvent on the dispatcher's PingStore; otherwise it is fetched directly with
 * config.signature and the shared callbacks. fetchUrls turns each URL into a future, either
 * resolved through the attribution helper or already complete. It then attaches a listener that
 * carries this dispatcher and the request id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class AdRequestDispatcher {
    public final RequestConfig config;
    public final RequestInfo requestInfo;
    public final UrlFetcher fetcher;
    public final EventDispatcher dispatcher;
    public final MeasurementUrlHelper resolver;
    public final CallbackHolder callbacks;

    public AdRequestDispatcher(UrlFetcher fetcher, EventDispatcher dispatcher,
                               RequestConfig config, RequestInfo requestInfo,
                               MeasurementUrlHelper resolver, CallbackHolder callbacks) {
        this.config = config;
        this.requestInfo = requestInfo;
        this.fetcher = fetcher;
        this.dispatcher = dispatcher;
        this.resolver = resolver;
        this.callbacks = callbacks;
    }

    public final void dispatchUrls(ArrayList<String> urls, ResponseHandler responseHandler) {
        for (String url : urls) {
            // The flag is checked inside the loop, so each URL is routed by the value it has at
            // that moment.
            if (config.dispatchEnabled) {
                dispatchViaEventDispatcher(url);
            } else {
                dispatchDirectly(url, responseHandler);
            }
        }
    }

    private void dispatchDirectly(String url, ResponseHandler responseHandler) {
        fetcher.fetch(url, config.signature, callbacks, responseHandler);
    }

    private void dispatchViaEventDispatcher(String url) {
        String clientId = requestInfo.clientId;
        long currentTimeMillis = System.currentTimeMillis();
        // The event records the current wall-clock time and the request's client id next to the
        // URL; its first argument is a constant 2.
        UrlPingEvent event = new UrlPingEvent(2, currentTimeMillis, clientId, url);
        PingStore store = dispatcher.store;
        // The task wraps both the store and the event, and the store runs it through submit
        // instead of writing the event inline.
        store.submit(new StoreTask(store, event, (byte) 2));
    }

    public final void fetchUrls(int requestId, ArrayList<String> urls) {
        for (String url : urls) {
            ListenableFuture<String> future;

            Boolean enabled = (Boolean) ConfigProvider.instance.flags.provides(
                    ConfigKeys.attributionFlag);
            // Only URLs that carry a measurement parameter are rewritten, and only while the
            // attribution flag is on. All other URLs pass through unchanged.
            if (enabled && MeasurementUrlHelper.hasMeasurementParam(url)) {
                Random random = RandomProvider.INSTANCE.random;
                future = resolver.getAttributionUrl(url, random);
            } else {
                // Wrapping the plain URL in an already-finished future lets both branches share
                // the same listener path below.
                future = Futures.immediateFuture(url);
            }
            MultiTypeHolder callback = new MultiTypeHolder(
                    this, requestId, (byte) 22);
            ListenerExecutor executor =
                    ExecutorsHolder.DIRECT_EXECUTOR;
            // Each URL gets its own callback tagged with requestId, run through the
            // DIRECT_EXECUTOR held in ExecutorsHolder when its future completes.
            future.addListener(new TaskRunnable(future, callback, (byte) 0), executor);
        }
    }

}
