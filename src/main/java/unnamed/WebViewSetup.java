/*
 * One function object whose action is chosen by mode: 0 loads a URL string in the host, 1
 * configures a WebView, and any other value reloads the host for a gesture. The configuring branch
 * installs a web view client that holds a mode-0 instance over the same host, so the client can
 * load URLs through host.loadUrl. It also re-registers every JavaScript interface of the host's
 * bridge. The gesture branch and the scroll bar settings both read the same handlers map of the
 * host's web config.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class WebViewSetup extends AbstractFunctionLambda implements Callback3 {
    public final WebViewHost host;
    public final byte mode;

    public WebViewSetup(WebViewHost host, byte mode) {
        super(1);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        WebViewHost host = this.host;
        switch (mode) {
            case 0:
                String url = (String) obj;
                url.getClass();
                host.loadUrl(url);
                // Mode 0 returns Boolean.TRUE, while the other branches return UnitValue.INSTANCE.
                return Boolean.TRUE;
            case 1:
                WebView webView = (WebView) obj;
                webView.getClass();
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(false);
                webSettings.setDomStorageEnabled(true);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                webSettings.setDefaultTextEncodingName(StandardCharsets.UTF_8.name());
                webSettings.setMediaPlaybackRequiresUserGesture(false);
                WebViewConfig config = host.config.webConfig;
                // Scroll bars are enabled only when the handlers map is empty.
                webView.setVerticalScrollBarEnabled(((LinkedHashMap) config.handlers).isEmpty());
                webView.setHorizontalScrollBarEnabled(((LinkedHashMap) config.handlers).isEmpty());
                webView.setScrollbarFadingEnabled(true);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setWebViewClient(new WebViewClientImpl(config, host.eventListener, new WebViewSetup(host, (byte) 0)));
                JavascriptBridge bridge = host.bridge;
                AssuranceLog.debug("Services", "DefaultInAppMessageEventHandler", "Internal web view was reset.");
                new WeakReference<>(webView);
                // Every interface in the bridge is added to this view under its map key as the
                // JavaScript name, with one debug log per interface.
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) bridge.interfaces).entrySet()) {
                    String interfaceName = (String) entry.getKey();
                    JavascriptHandler javascriptInterface = (JavascriptHandler) entry.getValue();
                    AssuranceLog.debug("Services", "DefaultInAppMessageEventHandler", StringFormatter2.format("Re-adding javascript interface for handler: ", interfaceName));
                    webView.addJavascriptInterface(javascriptInterface, interfaceName);
                }
                return unit;
            default:
                GestureType trigger = (GestureType) obj;
                trigger.getClass();
                host.clearState();
                // Host state is cleared even when the gesture has no mapped URL, in which case
                // nothing is loaded.
                String url2 = (String) ((LinkedHashMap) host.config.webConfig.handlers).get(trigger);
                if (url2 != null) {
                    host.loadUrl(url2);
                }
                return unit;
        }
    }
}
