/*
 * Installs the holder as its WebView's client. Mode 0 does this directly under the holder's lock,
 * saving any previous non-null client in originalClient and then calling applyClient. Any other
 * mode only posts a new mode-0 instance to the holder's executor, so the work runs there.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientSetup implements Runnable {
    public final byte mode;
    public final WebViewHolder webView;

    public WebViewClientSetup(WebViewHolder webViewHolder, byte b) {
        this.mode = b;
        this.webView = webViewHolder;
    }
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                WebViewClient webViewClient;
                Object lock = this.webView.lock;
                synchronized (lock) {
                WebView webView = this.webView.webView;
                // Without a WebView, or when getWebViewClient throws IllegalStateException, the
                // method returns with nothing changed.
                if (webView != null) {
                    try {
                        LoggerSettings loggerSettings = AppLogger2.instance.loggerSettings;
                        webViewClient = webView.getWebViewClient();
                    } catch (IllegalStateException e) {
                        return;
                    }
                    // Skipping when the holder is already installed keeps originalClient from
                    // being overwritten with the holder itself.
                    if (webViewClient != this.webView) {
                        if (webViewClient != null) {
                            this.webView.originalClient = webViewClient;
                        }
                        webView.setWebViewClient(this.webView);
                        this.webView.applyClient();
                    }

                }
            }
                break;
            default:
                WebViewClientSetup webViewClientSetup = new WebViewClientSetup(this.webView, (byte) 0);
                this.webView.executor.execute(webViewClientSetup);

                break;
        }
    }
}
