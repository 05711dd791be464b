/*
 * Runnable that loads content into the held web view when it runs. Mode 0 treats content as HTML
 * data, and any other mode treats it as a URL.
 */
package unnamed;

public final class WebLoadTask implements Runnable {
    public final String content;
    public final byte mode;
    public final WebViewHolder webView;

    public WebLoadTask(WebViewHolder webViewHolder, String content, byte ordinal) {
        this.mode = ordinal;
        this.webView = webViewHolder;
        this.content = content;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The view is read when the task runs rather than when it is built, so a view
                // cleared in the meantime makes the task do nothing.
                WebViewRef webViewRef = webView.view;
                if (webViewRef != null) {
                    // Loads the content as text/html in UTF-8.
                    webViewRef.loadData(content, "text/html", "UTF-8");
                }
                break;
            default:
                WebViewRef webViewRef2 = webView.view;
                if (webViewRef2 != null) {
                    webViewRef2.loadUrl(content);
                }
                break;
        }
    }
}
