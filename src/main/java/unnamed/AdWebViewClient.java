package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyratra.android.TBLClassicUnit;
import com.cyratra.android.global_components.monitor.TBLMobileLoaderChange;
import com.cyratra.android.global_components.monitor.TBLOnlineTemplateChange;
import com.cyratra.android.global_components.monitor.TBLUrlParamsChange;
import com.cyratra.android.tblweb.TBLWebUnit;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class AdWebViewClient extends WebViewClient {
    /**
     * Wraps an existing client so that mode 3 passes each callback through to it, apart from URLs
     * that ZipUtils.handleOmidNativeUrl claims, which both shouldOverrideUrlLoading overloads
     * consume first.
     */
    public AdWebViewClient(WebViewClient delegate) {
        this.mode = 3;
        this.delegate = delegate;
    }

    /**
     * Sets mode 1 and leaves delegate null; mode 1's request handling casts delegate to
     * MonitorHelper, so the public field has to be assigned before requests arrive.
     */
    public AdWebViewClient() {
        this.mode = 1;
    }

    /**
     * General form: the caller must pass a delegate whose type matches the casts in that mode's
     * cases, otherwise the first such callback throws ClassCastException.
     */
    public AdWebViewClient(Object delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    // Selects the behaviour of this client; mode 3 forwards every callback to a wrapped WebViewClient.
    public final byte mode;
    /**
     * Collaborator for the current mode, going by the casts below: a WebViewClient in mode 3, an
     * AssuranceSession in 0, an AdWebViewHost in 2, a NativeBridgeHost in 4, an AdBridge in 5 and
     * a MonitorHelper in 1.
     */
    public Object delegate;

    @Override
    public void doUpdateVisitedHistory(WebView webView, String string, boolean z) {

        // The labelled switch leaves for the base call in every mode except 3; the same shape
        // repeats in the plain pass-through callbacks below.
        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.doUpdateVisitedHistory(webView, string, z);
                return;
            }
            default: {
                break;
            }
        }
        super.doUpdateVisitedHistory(webView, string, z);
    }

    @Override
    public final void onFormResubmission(WebView webView, Message message, Message message2) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onFormResubmission(webView, message, message2);
                return;
            }
            default: {
                break sswitch;
            }
        }
        super.onFormResubmission(webView, message, message2);
    }

    @Override
    public final void onLoadResource(WebView webView2, String string) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onLoadResource(webView2, string);
                return;
            }
            default: {
                break sswitch;
            }
        }
        super.onLoadResource(webView2, string);
    }

    @Override
    public void onPageCommitVisible(WebView webView, String string) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onPageCommitVisible(webView, string);
                return;
            }
            default: {
                break;
            }
        }
        super.onPageCommitVisible(webView, string);
    }

    @Override
    public final void onPageFinished(WebView webView, String string) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onPageFinished(webView, string);
                return;
            }
            case 0: {
                // Mode 0 skips the base call, and each finished page releases the session's wake
                // lock.
                Log2.info("Assurance", "AssuranceWebViewSocket", "Socket web content finished loading.");
                ((AssuranceSession) this.delegate).wakeLock.release();
                return;
            }
            case 2: {
                // In mode 2 the base behaviour runs first; then the finished URL's host is
                // compared with the host the WebView currently shows.
                super.onPageFinished(webView, string);

                AdWebViewHost host = (AdWebViewHost)this.delegate;

                // Nothing is reported when no listener is attached or the finished URL is empty.
                if(host.listener != null && !TextUtils.isEmpty(string)) {
                    String urlCurrent;
                    String urlReceived;
                    // A parse failure on either URL is logged and returns without notifying
                    // anything.
                    try {
                        URL url = new URL(webView.getUrl());
                        urlCurrent = url.getHost();

                        url = new URL(string);
                        urlReceived = url.getHost();

                    } catch (MalformedURLException e) {
                        Logger4.warn("l1a", "Failed converting url to URI " + e.getLocalizedMessage());
                        return;
                    }

                    // A URL can parse yet carry an empty host, as file: URLs do; such pages are
                    // not compared.
                    if(TextUtils.isEmpty(urlCurrent) || TextUtils.isEmpty(urlReceived))
                        return;

                    // Example: a current URL and a finished URL both on host A give equal hosts,
                    // so TBLClassicUnit.b is called with the callback's unit and host. A finished
                    // URL on host B is ignored.
                    if(urlCurrent.equals(urlReceived)) {
                        ClassicUnitCallback callback = (ClassicUnitCallback) host.listener;
                        TBLClassicUnit.b((TBLClassicUnit) callback.classicUnit, (AdWebViewHost) callback.host);
                    }
                }
                return;
            }
            default: {
                break;
            }
        }
        super.onPageFinished(webView, string);
    }

    @Override
    public final void onPageStarted(WebView webView, String string, Bitmap bitmap) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onPageStarted(webView, string, bitmap);
                return;
            }
            default:
                break;
        }
        super.onPageStarted(webView, string, bitmap);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
                return;
            }
            default: {
                break sswitch;
            }
        }
        super.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {

        sswitch:
        switch (this.mode) {
            // Mode 0 only logs the error and skips the base handling.
            case 0: {
                Log2.warn("Assurance", "AssuranceWebViewSocket", "Socket encountered page error: %s", webResourceError);
                return;
            }
            case 2: {
                // Mode 2 routes main-frame errors through the four-argument overload so both error
                // paths share the filter and reporting.
                if (!webResourceRequest.isForMainFrame()) {
                    // Sub-resource and sub-frame errors in mode 2 get only the base handling and
                    // are never reported.
                    break;
                }
                AdWebViewClient webViewClient = (AdWebViewClient)this;
                // The CharSequence description becomes a String because the filter in the legacy
                // overload compares it as a whole string.
                webViewClient.onReceivedError(webView, webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
                return;
            }
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
            }
            case 5: {
                AdBridge adBridge = (AdBridge) this.delegate;
                RemoteAdListener remoteAdListener = adBridge.listener;
                if (remoteAdListener != null) {
                    try {
                        remoteAdListener.notifyEvent(AdMessageFactory.create(1, null, null));
                    } catch (RemoteException e) {
                        DebugLog.error("#007 Could not call remote method.", e);
                    }
                }
                // The listener is read again rather than reused, and a null value skips that call.
                RemoteAdListener remoteAdListener2 = adBridge.listener;
                if (remoteAdListener2 != null) {
                    try {
                        remoteAdListener2.notifyError(0);
                        return;
                    } catch (RemoteException e) {
                        DebugLog.error("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            }
            default: {
                break;
            }
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedError(WebView webView, int n, String string, String string2) {

        // Mode 3 forwards the legacy overload unchanged, and every mode except 2 and 3 gets only
        // the base behaviour.
        if(this.mode == 3) {
            ((WebViewClient) this.delegate).onReceivedError(webView, n, string, string2);
            return;
        }
        if(this.mode != 2) {
            super.onReceivedError(webView, n, string, string2);
            return;
        }
        // Mode 2 always runs the base handling before it decides whether to report.
        super.onReceivedError(webView, n, string, string2);
        AdWebViewHost host = (AdWebViewHost)this.delegate;

        AdTemplateErrorFilter filter = host.errorFilter;
        // The filter is an exact contains test of the whole description against the pattern
        // collection, not a substring or regex test; a match only logs.
        if(!filter.patterns.contains(string)) {
            //Report error
            if(host.classicUnit != null) {
                host.classicUnit.dispatchLoadFailed(string);
            } else if(host.preloadSource != null) {
                WebViewPreloader viewPreloader = (WebViewPreloader) host.preloadSource;
                // Entries are keyed by webView.hashCode(), so the failing view must have been
                // registered under that same value to be found.
                int viewID = webView.hashCode();

                if(viewPreloader.webViews.containsKey(viewID)) {
                    WebViewEntry webViewEntry = (WebViewEntry) viewPreloader.webViews.get(viewID);
                    if(webViewEntry != null) {
                        // The failed flag is not checked first, so repeated errors from one view
                        // each increment failedCount.
                        webViewEntry.failed = true;
                        viewPreloader.failedCount++;
                    }
                }
                // The threshold check runs even when the view was not found. Example: with
                // threshold 3, the third counted failure clears every entry, resets the count to 0
                // and sends one event saying all preloaded views failed.
                if(viewPreloader.failedCount >= viewPreloader.threshold) {
                    viewPreloader.webViews.clear();
                    viewPreloader.failedCount = 0;
                    viewPreloader.dependencies.getKustoHandler().sendEventToKusto(new KustoEvent("p1a all preloaded webviews failed to load", (byte) 1), null);
                }
            }
        } else {
            Logger4.debug("l1a", "Filtered received error by description, " + string + ". onAdReceiveFail won't be invoked");
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String string, String string2) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, string, string2);
                return;
            }
            default: {
                break sswitch;
            }
        }
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, string, string2);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
            }
            default: {
                break sswitch;
            }
        }
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public final void onReceivedLoginRequest(WebView webView, String string, String string2, String string3) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onReceivedLoginRequest(webView, string, string2, string3);
                return;
            }
            default: {
                break sswitch;
            }
        }
        super.onReceivedLoginRequest(webView, string, string2, string3);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onReceivedSslError(webView, sslErrorHandler, sslError);
                return;
            }
            default: {
                break sswitch;
            }
        }
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                return webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
            }
            case 4: {
                // Mode 4 logs the renderer detail and the WebView; the 36 pre-sizes the builder
                // for the two fixed texts, 23 plus 13 characters.
                String renderProcessGoneDetailString = renderProcessGoneDetail.toString();

                String webViewString = String.valueOf(webView);
                StringBuilder sb = new StringBuilder(String.valueOf(renderProcessGoneDetailString).length() + 36 + webViewString.length());

                Log.w("NativeBridge", StringBuilderAppender.appendAll(sb, "WebView renderer gone: ", renderProcessGoneDetailString, "for WebView: ", webViewString));
                NativeBridgeHost host = (NativeBridgeHost) this.delegate;

                // The bridge is replaced with a no-op only when the dead WebView is the one the
                // host holds, so a crash in another view leaves it connected.
                if(host.getWebView() == webView) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    host.nativeBridge = new NoOpNativeBridge(null);
                }
                // The WebView is destroyed either way, and returning true tells the platform the
                // crash was handled, so the app process is not killed.
                webView.destroy();
                return true;
            }
            default: {
                break;
            }
        }
        return super.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    @Override
    public final void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int n, SafeBrowsingResponse safeBrowsingResponse) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onSafeBrowsingHit(webView, webResourceRequest, n, safeBrowsingResponse);
                return;
            }
            default: {
                break sswitch;
            }
        }
        super.onSafeBrowsingHit(webView, webResourceRequest, n, safeBrowsingResponse);
    }

    @Override
    public final void onScaleChanged(WebView webView, float f, float f2) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onScaleChanged(webView, f, f2);
                return;
            }
            default: {
                break sswitch;
            }
        }
        super.onScaleChanged(webView, f, f2);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {

        sswitch:
        switch (this.mode) {

            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                webViewClient.onUnhandledKeyEvent(webView, keyEvent);
                return;
            }
            default: {
                break sswitch;
            }
        }
        super.onUnhandledKeyEvent(webView, keyEvent);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (this.mode) {
            case 1: {
                // Mode 1 funnels the request form into the legacy string overload so both entry
                // points share the monitor handling.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }
            case 2: {
                String url = request.getUrl().toString();
                WebResourceResponse response;
                // Mode 2 intercepts only URLs with the fixed library path prefix and the
                // /mobile-loader.js suffix; anything else loads natively.
                if (url != null && StringExtensions.startsWith(url, "https://cdn.cyratra.com/libtrc/", false)
                        && StringExtensions.endsWith(url, "/mobile-loader.js", false)) {
                    AdWebViewHost host = (AdWebViewHost) this.delegate;
                    MobileLoaderJsManager manager = host.manager;
                    if (manager == null) {
                        Logger4.warn("l1a", "ML cache bypassed: no manager injected on this WebView, WebView will fetch from CDN directly. url=" + url);
                        response = super.shouldInterceptRequest(view, request);
                    } else {
                        WebResourceResponse cachedResponse = null;
                        // The TTL supplier is read on every request. Zero or a negative value
                        // disables caching and leaves cachedResponse null, so the WebView fetches
                        // the script itself.
                        if (((Number) manager.ttlProvider.invoke()).longValue() <= 0L) {
                            Logger4.warn("TBLMobileLoaderJsManager", "manager disabled (ttl<=0), letting WebView fetch natively url=".concat(url));
                        } else {
                            // Reuse the pending fetch unless it is missing or stale; start a new one under the manager's lock.
                            Future pending = manager.pending;
                            if (pending == null || manager.isStale(pending)) {
                                synchronized (manager) {
                                    pending = manager.pending;
                                    // The second check inside the lock lets only one of two racing
                                    // requests submit a fetch; the other takes the future the
                                    // first one stored.
                                    if (pending == null || manager.isStale(pending)) {
                                        // A non-null but stale future is being replaced, which is
                                        // logged as a refresh before the start log.
                                        if (manager.pending != null) {
                                            Logger4.warn("TBLMobileLoaderJsManager", "manager refresh (TTL expired or failed) url=".concat(url));
                                        }
                                        Logger4.warn("TBLMobileLoaderJsManager", "prefetch start url=".concat(url));
                                        pending = manager.executor.submit(new MobileLoaderFetchTask(manager, url, (byte) 2));
                                        manager.pending = pending;
                                    }
                                }
                            }
                            // Whether the future was already done is captured before waiting, so
                            // the log can tell a cached result from one that finished during the
                            // wait.
                            boolean done = pending.isDone();
                            try {
                                // Waits at most 1500 ms on the WebView's request thread. On
                                // timeout the fetch keeps running and stays in manager.pending for
                                // later requests.
                                CachedScript script = (CachedScript) pending.get(1500L, TimeUnit.MILLISECONDS);
                                // A null result marks a failed fetch, and the request then falls
                                // back to the network.
                                if (script == null) {
                                    Logger4.warn("TBLMobileLoaderJsManager", "manager miss (fetch failed) url=".concat(url));
                                } else {
                                    if (done) {
                                        Logger4.warn("TBLMobileLoaderJsManager", "served from manager url=" + url + " bytes=" + script.bytes.length);
                                    } else {
                                        Logger4.warn("TBLMobileLoaderJsManager", "served from in-flight fetch url=" + url + " bytes=" + script.bytes.length);
                                    }
                                    // Each response gets its own stream over the shared bytes, so
                                    // concurrent requests do not share a read position.
                                    cachedResponse = new WebResourceResponse(
                                            "application/javascript", "UTF-8",
                                            new ByteArrayInputStream(script.bytes));
                                }
                            } catch (TimeoutException e) {
                                Logger4.error("TBLMobileLoaderJsManager", "manager miss (timeout) url=".concat(url));
                            } catch (ExecutionException e) {
                                Throwable cause = e.getCause();
                                Logger4.error("TBLMobileLoaderJsManager", "manager miss (unexpected exception) url=" + url + " cause="
                                        + (cause != null ? cause.getClass().getSimpleName() : null));
                            } catch (InterruptedException e) {
                                // Restores the interrupt flag that the interrupted get cleared,
                                // then falls back like the other misses.
                                Thread.currentThread().interrupt();
                                Logger4.error("TBLMobileLoaderJsManager", "manager miss (interrupted) url=".concat(url));
                            }
                        }
                        // Every miss, timeout or error ends in the native fetch, so the page still
                        // receives the script.
                        response = cachedResponse != null ? cachedResponse : super.shouldInterceptRequest(view, request);
                    }
                } else {
                    response = super.shouldInterceptRequest(view, request);
                }
                return response;
            }
            case 3: {
                WebViewClient delegate = (WebViewClient) this.delegate;
                return delegate.shouldInterceptRequest(view, request);
            }
            default:
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {

        sswitch:
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                return webViewClient.shouldOverrideKeyEvent(webView, keyEvent);
            }
            default: {
                break sswitch;
            }
        }
        return super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String string) {

        switch (this.mode) {
            case 3: {
                // A URL claimed by ZipUtils.handleOmidNativeUrl is consumed and never reaches the
                // wrapped client.
                if(!ZipUtils.handleOmidNativeUrl(string)) {
                    WebViewClient obj = (WebViewClient) this.delegate;
                    return obj.shouldOverrideUrlLoading(webView, string);
                } else {
                    return true;
                }
            }
            case 5: {
                AdBridge adBridge = (AdBridge) this.delegate;
                Context context = adBridge.context;
                // URLs under the bridge's base URL return false and load in the WebView. Every
                // other URL is consumed with true, whether or not a command matched.
                if (!string.startsWith(adBridge.getBaseUrl())) {
                    // noAdLoaded sends event code 3 and error code 3, then collapses the ad height
                    // to 0.
                    if (string.startsWith("gmsg://noAdLoaded")) {
                        RemoteAdListener remoteAdListener = adBridge.listener;
                        if (remoteAdListener != null) {
                            try {
                                remoteAdListener.notifyEvent(AdMessageFactory.create(3, null, null));
                            } catch (RemoteException e) {
                                DebugLog.error("#007 Could not call remote method.", e);
                            }
                        }
                        RemoteAdListener remoteAdListener2 = adBridge.listener;
                        if (remoteAdListener2 != null) {
                            try {
                                remoteAdListener2.notifyError(3);
                            } catch (RemoteException e) {
                                DebugLog.error("#007 Could not call remote method.", e);
                            }
                        }
                        adBridge.updateHeight(0);
                    } else if (string.startsWith("gmsg://scriptLoadFailed")) {
                        RemoteAdListener remoteAdListener3 = adBridge.listener;
                        if (remoteAdListener3 != null) {
                            try {
                                remoteAdListener3.notifyEvent(AdMessageFactory.create(1, null, null));
                            } catch (RemoteException e) {
                                DebugLog.error("#007 Could not call remote method.", e);
                            }
                        }
                        RemoteAdListener remoteAdListener4 = adBridge.listener;
                        if (remoteAdListener4 != null) {
                            try {
                                remoteAdListener4.notifyError(0);
                            } catch (RemoteException e) {
                                DebugLog.error("#007 Could not call remote method.", e);
                            }
                        }
                        adBridge.updateHeight(0);
                    } else if (string.startsWith("gmsg://adResized")) {
                        RemoteAdListener remoteAdListener5 = adBridge.listener;
                        if (remoteAdListener5 != null) {
                            try {
                                remoteAdListener5.notifyResized();
                            } catch (RemoteException e) {
                                DebugLog.error("#007 Could not call remote method.", e);
                            }
                        }
                        // A missing or empty height parameter gives 0, and a non-numeric one also
                        // gives 0 through parseNumber.
                        String queryParameter = Uri.parse(string).getQueryParameter("height");
                        int height = TextUtils.isEmpty(queryParameter) ? 0
                                : parseNumber(context, queryParameter);
                        adBridge.updateHeight(height);
                    } else if (!string.startsWith("gmsg://")) {
                        RemoteAdListener remoteAdListener6 = adBridge.listener;
                        if (remoteAdListener6 != null) {
                            try {
                                // A click reports loaded and then closed to the remote listener
                                // before the URL opens in an external activity; if the first call
                                // throws, the second is skipped.
                                remoteAdListener6.notifyLoaded();
                                adBridge.listener.notifyClosed();
                            } catch (RemoteException e) {
                                DebugLog.error("#007 Could not call remote method.", e);
                            }
                        }
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(string));
                        context.startActivity(intent2);
                    }
                    return true;
                }
                return false;
            }
            default: {
                return super.shouldOverrideUrlLoading(webView, string);
            }
        }
    }

    /**
     * Converts a decimal string through SizeConverter.toDp, so "250" becomes toDp(context, 250).
     * Text such as "12px", or a value above Integer.MAX_VALUE, throws NumberFormatException and
     * yields 0.
     */
    private static int parseNumber(Context context, String string) {
        try {
            return SizeConverter.toDp(context, Integer.parseInt(string));
        } catch (NumberFormatException unused) {
            return 0;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                if(!ZipUtils.handleOmidNativeUrl(webResourceRequest.getUrl().toString())) {
                    return webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest);
                }
                return true;
            }
            case 2: {
                AdWebViewHost host = (AdWebViewHost)this.delegate;
                // Without a classic unit, or when the unit has no web view manager, mode 2 returns
                // false and the WebView navigates in place.
                TBLWebUnit unit = host.classicUnit != null ? host.classicUnit.getTBLWebUnit() : null;

                if(unit != null && unit.getWebViewManager() != null) {
                    // When a manager is present, every mode 2 navigation is handed to it and
                    // consumed, with no check of the URL.
                    unit.getWebViewManager().openGoogleAdXClickUrl(webResourceRequest.getUrl().toString());
                    return true;
                }
                return false;
            }

            default: {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        switch (this.mode) {
            case 3: {
                WebViewClient webViewClient = (WebViewClient) this.delegate;
                return webViewClient.shouldInterceptRequest(webView, url);
            }
            case 1: {
                // Mode 1 looks up three monitor changes under keys 1, 6 and 3; a null change turns
                // off that step.
                MonitorHelper monitorHelper = (MonitorHelper) this.delegate;
                TBLMobileLoaderChange mobileLoaderChange = (TBLMobileLoaderChange) monitorHelper.getChange(1);
                TBLOnlineTemplateChange onlineTemplateChange = (TBLOnlineTemplateChange) monitorHelper.getChange(6);
                TBLUrlParamsChange urlParamsChange = (TBLUrlParamsChange) monitorHelper.getChange(3);
                WebResourceResponse webResourceResponse = null;
                // When the loader change is present with a non-empty URL, the script is fetched
                // from that URL instead. url is replaced with it, so the later steps and the final
                // fallback see the new address.
                if (mobileLoaderChange != null && url.endsWith("mobile-loader.js")) {
                    try {
                        Pair<WebResourceResponse, URL> fetchResult = null;
                        URL jsUrl;

                        if(!TextUtils.isEmpty(mobileLoaderChange.getMobileLoaderUrl())) {
                            jsUrl = new URL(mobileLoaderChange.getMobileLoaderUrl());

                            fetchResult = fetchResponse(jsUrl);
                        }

                        if(fetchResult != null) {
                            webResourceResponse = fetchResult.first;
                            URL fetchUrl = fetchResult.second;
                            url = fetchUrl.toString();
                        }
                    } catch (Exception e) {
                        Logger4.error(TBLWebUnit.TAG, e.getMessage());
                    }
                }
                //check if online template is on
                if (onlineTemplateChange != null && url.startsWith("https://cdn.cyratra.com/shared/templateJS.html")) {
                    try {
                        Pair<WebResourceResponse, URL> fetchResult = null;
                        URL jsUrl;

                        if(!TextUtils.isEmpty(onlineTemplateChange.getOnlineTemplateUrl())){
                            jsUrl = new URL(onlineTemplateChange.getOnlineTemplateUrl());

                            fetchResult = fetchResponse(jsUrl);
                        }

                        // A successful template fetch overwrites any response the loader step
                        // produced.
                        if(fetchResult != null){
                            webResourceResponse = fetchResult.first;
                            URL fetchUrl = fetchResult.second;
                            url = fetchUrl.toString();
                        }

                    } catch( Exception e){
                        Logger4.error(TBLWebUnit.TAG, e.getMessage());
                    }
                }

                // The params step runs only when no earlier step produced a response. lookingAt
                // needs the pattern to match from the start of url, which may already have been
                // rewritten.
                if ((null == webResourceResponse) && (urlParamsChange != null) && (Pattern.compile("https://trc.cyratra.com/.*/trc/3/json|http://trc.cyratra.com/.*/trc/3/json").matcher(url).lookingAt())) {
                    try {
                        Pair<WebResourceResponse, URL> fetchResult = fetchWithParams(url, urlParamsChange);

                        if(fetchResult != null){
                            webResourceResponse = fetchResult.first;
                            URL fetchUrl = fetchResult.second;
                            url = fetchUrl.toString();
                        }
                    } catch (Exception e) {
                        Logger4.error(TBLWebUnit.TAG, e.getMessage());
                    }
                }
                // Every request to either host prefix, whether fetched here or not, is URL-decoded
                // and posted with the current time to the monitor handler. A malformed percent
                // escape throws and is only logged.
                if (url.startsWith("https://trc.cyratra.com") || url.startsWith("http://trc.cyratra.com")) { //monitor json changes
                    try {
                        String decode = URLDecoder.decode(url, "UTF-8");
                        long currentTimestamp = (new Date()).getTime();
                        if (monitorHelper.handler != null) {
                            monitorHelper.handler.post(new MonitorTask((byte) 1, currentTimestamp, monitorHelper, decode));
                        } else {
                            Logger4.warn("ez9", "Can't send url and timestamp to monitor, handler is null");
                        }
                    } catch (Exception e) {
                        Logger4.error(TBLWebUnit.TAG, e.getMessage());
                    }
                }

                // When no step produced a response, the base call receives the possibly rewritten
                // url.
                if (webResourceResponse == null) {
                    return super.shouldInterceptRequest(webView, url);
                } else {
                    return webResourceResponse;
                }
            }
            default: {
                break;
            }
        }

        return super.shouldInterceptRequest(webView, url);
    }

    public static Pair<WebResourceResponse, URL> fetchResponse(URL url) throws IOException {
        // Opens and connects synchronously on the calling thread; getInputStream throws
        // IOException for HTTP error statuses, and callers catch it.
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.connect();
        BufferedInputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
        // The body is always labelled text/html in UTF-8 whatever the server sent, and the stream
        // is left open for the WebView to read.
        WebResourceResponse fetchedResponse = new WebResourceResponse("text/html", "UTF-8", inputStream);

        // The pair carries the URL that was requested, not any redirect target.
        return new Pair<>(fetchedResponse, url);
    }
    
    public static Pair<WebResourceResponse, URL> fetchWithParams(String url, TBLUrlParamsChange urlParamsChange) throws IOException, URISyntaxException {
        Pair<WebResourceResponse, URL> response = null;
        // Returns null when the change carries no params, so the caller keeps the default
        // response.
        if (TextUtils.isEmpty(urlParamsChange.getParams())) return response;

        String params = urlParamsChange.getParams();
        URI pageURI;
        if (TextUtils.isEmpty(params)) {
            pageURI = new URI(url);
        } else {
            // new URI throws URISyntaxException when url holds illegal characters such as a raw
            // space, and the caller only logs it.
            String query = new URI(url).getQuery();
            // The separator depends on the existing query: no query adds "?" and an existing one
            // adds "&". Example: a URL ending in json with params a=1&b=x y becomes
            // json?a=1&b=x%20y, because Uri.encode leaves & and = unescaped.
            String urlWithSeparator = StringBuilderFactory.create(url).append(TextUtils.isEmpty(query) ? "?" : "&").toString();
            String urlWithParams = new StringBuilder(urlWithSeparator).append(Uri.encode(params, "&=")).toString();
            pageURI = new URI(urlWithParams);
        }

        URL nullableURL = new URL(pageURI.toString());
        response = fetchResponse(nullableURL);
        return response;
    }
}
