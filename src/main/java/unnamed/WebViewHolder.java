/*
 * Data-binding base for a layout holding a WebView and a RecyclerView; it passes 1 to the base
 * constructor along with the component and the root view.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class WebViewHolder extends DataBindingBase {
    public static final int FLAGS = 0;
    public PlaylistViewModel controller;
    public final RecyclerView recyclerView;
    public final WebView webView;

    public WebViewHolder(BindingComponent bindingComponent, View containerView, WebView webView, RecyclerView recyclerView) {
        super(bindingComponent, containerView, 1);
        this.webView = webView;
        this.recyclerView = recyclerView;
    }
}
