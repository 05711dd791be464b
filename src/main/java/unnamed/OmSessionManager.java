/*
 * Creates and tears down measurement sessions bound to a WebView. createAdSession checks its
 * inputs, requires global activation, registers the WebView and starts the session. It returns the
 * session without storing it, and finishAdSession acts only on the session held in adSession. When
 * the finished session was the last active one, it also stops the shared view scanning,
 * device-state tracking and settings observer.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebView;

public final class OmSessionManager {
    public MultiTypeHandler2 partner;

    public boolean activated;

    public OmAdSession adSession;

    public final OmAdSession createAdSession(WebView webView) {
        OmAdSession session = null;
        try {
            // Only IllegalArgumentException is caught below; the IllegalStateException for missing
            // activation reaches the caller.
            OmPreconditions.checkNotNull(partner, "Partner is null");
            OmPreconditions.checkNotNull(webView, "WebView is null");
            ComponentHolder2 componentHolder = new ComponentHolder2(partner, webView);
            ServiceHub serviceHub = new ServiceHub((byte) 2);
            if (ListUtils.instance.activated) {
                session = new OmAdSession(serviceHub, componentHolder);
                session.registerAdView(webView);
                session.start();
                Logger4.log("w27", "create AdSession");
                return session;
            }
            throw new IllegalStateException("Method called before OM SDK activation");
        } catch (IllegalArgumentException e) {
            Throwable error = e;
            // If registerAdView or start threw, session is already set, so that partly started
            // session is returned; an earlier failure returns null.
            Logger4.logError(error, "w27", error.getMessage());
            return session;
        }
    }

    public final void finishAdSession() {
        OmAdSession session = adSession;
        if (session != null) {
            Logger4.log("w27", "finish AdSession");

            // An already finished session skips all teardown; adSession is still cleared.
            if (!session.finished) {
                session.trackedViews.clear();

                if (!session.finished) {
                    session.viewRegistry.views.clear();
                }
                session.finished = true;

                SessionPublisher publisher = session.publisher;
                WebView publisherWebView = publisher.getWebView();
                Object[] args = {(String) publisher.sessionId};
                JsBridge.INSTANCE.callMethod(publisherWebView, "finishSession", args);

                SessionRegistry registry = SessionRegistry.INSTANCE;
                boolean becameEmpty = false;
                // Read before the removals, so the teardown runs only when this call empties a
                // non-empty active list, not on every later finish.
                boolean hadActive = registry.activeSessions.size() > 0;
                registry.sessions.remove(session);
                registry.activeSessions.remove(session);
                if (hadActive && registry.activeSessions.size() <= 0) {
                    becameEmpty = true;
                }
                // The last active session is gone: stop scanning and observing.
                if (becameEmpty) {
                    OmRuntime runtime = OmRuntime.getInstance();
                    ViewScanner scanner = ViewScanner.INSTANCE;

                    Handler handler = ViewScanner.scanHandler;
                    // The scan handler may already be gone; removing its pending runnable stops
                    // further scans.
                    if (handler != null) {
                        handler.removeCallbacks(ViewScanner.scanRunnable);
                        ViewScanner.scanHandler = null;
                    }
                    scanner.entries.clear();
                    ViewScanner.mainHandler.post(new ScanTask(scanner, (byte) 10));
                    DeviceState deviceState = OmEnvironment.deviceState;
                    deviceState.active = false;
                    deviceState.listener = null;
                    SettingsObserver observer = (SettingsObserver) runtime.settingsObserver;
                    observer.context.getContentResolver().unregisterContentObserver(observer);
                }
                ((WebViewReference) session.publisher.webViewReference).clear();
                session.publisher = null;
            }
            adSession = null;
        }
    }
}
