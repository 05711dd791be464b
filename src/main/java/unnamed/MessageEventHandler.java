/*
 * Handles map-shaped message events in one of three modes chosen by the constructor. Kind 0 pings
 * a URL for an ad container that is still alive, kind 1 forwards to a delegate only while a weakly
 * held target is alive, and kind 2 records a click and then resolves and handles its URL
 * asynchronously.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class MessageEventHandler implements MapConsumer {
    public final byte kind;
    /**
     * The four Object fields change meaning by kind, as set by the constructors: for kind 1,
     * service is the router, ref the weak target, helper the message name and listener the
     * delegate.
     */
    public final Object service;
    public final Object ref;
    public final Object helper;
    public final Object listener;

    public MessageEventHandler(AdContainer adContainer, UrlPinger urlPinger, AdConfiguration adConfiguration, AdRequestInfo adRequestInfo) {
        this.kind = 0;
        this.ref = new WeakReference<>(adContainer);
        this.helper = urlPinger;
        this.listener = adConfiguration;
        this.service = adRequestInfo;
    }

    @Override // unnamed.MapConsumer
    public final void store(Object obj, Map map) {
        byte kind = this.kind;
        Object listener = this.listener;
        Object helper = this.helper;
        Object service = this.service;
        Object ref = this.ref;
        switch (kind) {
            case 0:
                AdContainer adContainer = (AdContainer) ((WeakReference) ref).get();
                String str = (String) map.get("");
                // Nothing is pinged once the container has been collected or when the URL string
                // is empty or missing.
                if (adContainer != null && !TextUtils.isEmpty(str)) {
                    ((UrlPinger) helper).ping(str, (AdConfiguration) listener, (AdRequestInfo) service, adContainer.clickContext);
                    return;
                }
                return;
            case 1:
                Object target = ((WeakReference) ref).get();
                // A collected target makes the handler unregister itself from the router under its
                // message name, so later events stop reaching it.
                if (target == null) {
                    ((MessageRouter) service).unregister((String) helper, this);
                    return;
                } else {
                    ((MapConsumer) listener).store(target, map);
                    return;
                }
            default:
                AdRenderer adRenderer = (AdRenderer) obj;
                // The click is recorded before the URL is checked, so it is counted even when the
                // URL is missing.
                GmsgUtils.recordClick(map, (ClickTracker) ref);
                String url = (String) map.get("");
                if (url == null) {
                    int level = DebugLog.level;
                    DebugLog.log("URL missing from click GMSG.");
                    return;
                } else {
                    AdSignals adSignals = (AdSignals) service;
                    UrlPinger urlPinger = (UrlPinger) helper;
                    AdEventSink adEventSink = (AdEventSink) listener;
                    DeferredValue deferredValue = GmsgUtils.resolveUrl(adRenderer, url);
                    // When the deferred URL completes, a ClickCallback runs with the renderer,
                    // sink, pinger and signals; the listener is attached with AdExecutors.DIRECT.
                    deferredValue.addListener(new FutureListenerRunnable(deferredValue, new ClickCallback(adRenderer, adEventSink, urlPinger, adSignals, (byte) 9, (byte) 0), (byte) 0), AdExecutors.DIRECT);
                    return;
                }
        }
    }

    public MessageEventHandler(ClickTracker clickTracker, AdEventSink adEventSink, UrlPinger urlPinger, AdSignals adSignals) {
        this.kind = 2;
        this.ref = clickTracker;
        this.listener = adEventSink;
        this.helper = urlPinger;
        this.service = adSignals;
    }

    public MessageEventHandler(MessageRouter messageRouter, WeakReference weakReference, String messageName, MapConsumer delegate) {
        this.kind = 1;
        this.service = messageRouter;
        this.ref = weakReference;
        this.helper = messageName;
        this.listener = delegate;
    }
}
