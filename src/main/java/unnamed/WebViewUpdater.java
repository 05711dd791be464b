/*
 * One-argument callback bound to a WebViewHolder. Kind 0 loads a non-blank string into the
 * holder's web view. Any other kind applies an integer as the recycler view's bottom padding. Both
 * paths return Unit.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

public final class WebViewUpdater implements Callback {
   public final byte kind;
   public final WebViewHolder holder;

   public WebViewUpdater(WebViewHolder holder, byte kind) {
      this.kind = kind;
      this.holder = holder;
   }

   public final Object invoke(Object value) {
    byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        WebViewHolder holder = this.holder;
        switch (kind) {
           case 0:
              String content = (String)value;
              // Null or blank content leaves the web view unchanged.
              if (content != null && !StringUtils.isBlank(content)) {
                 WebView webView = holder.webView;
                 webView.getClass();
                 WebViewLoader.load(webView, content);
              }

              return result;
           default:
              int bottomPadding = ((Integer)value).intValue();
              View view = holder.recyclerView;
              view.getClass();
              // Only the bottom padding changes; the left, top and right values are read back and
              // kept.
              view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
              return result;
        }
   }
}
