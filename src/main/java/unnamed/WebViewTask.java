/*
 * Runnable that either invalidates or destroys a WebView; which one depends on the constructor
 * used.
 */
package unnamed;

import android.webkit.WebView;

import com.cyratra.android.TBLClassicUnit;

public final class WebViewTask implements Runnable {
    public final WebView webView;
    public final byte type;

    public WebViewTask(WebViewHolder holder) {
        super();
        this.type = (byte)1;
        // The holder's WebView is read here, so a later change to the holder is not seen.
        this.webView = holder.webView;
    }

    public WebViewTask(WebView webView) {
        super();
        this.type = (byte)0;
        this.webView = webView;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 0:
                // Invalidation skips a null view and logs only after invalidating.
                if(this.webView != null) {
                    this.webView.invalidate();
                    Dispatchers2.logDebug(TBLClassicUnit.t(), "invalidateWebView executed");
                }
                return;
            default:
                this.webView.destroy();
                return;
        }
    }
}
