// Stand-in for androidx.webkit.WebViewAssetLoader (androidx.webkit is not served): maps
// https://appassets.androidplatform.net/<prefix>/... requests to the path handlers added.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.util.ArrayList;
import java.util.List;

public final class WebViewAssetLoader {

    public static final String DEFAULT_DOMAIN = "appassets.androidplatform.net";

    /** Answers the requests under one path prefix; the path it gets has the prefix removed. */
    public interface PathHandler {
        WebResourceResponse handle(String path);
    }

    private final List<String> prefixes;
    private final List<PathHandler> handlers;

    private WebViewAssetLoader(List<String> prefixes, List<PathHandler> handlers) {
        this.prefixes = prefixes;
        this.handlers = handlers;
    }

    /** Returns the first answer of a handler whose prefix the url's path starts with, else null. */
    public WebResourceResponse shouldInterceptRequest(Uri url) {
        if (url == null || !"https".equals(url.getScheme()) || !DEFAULT_DOMAIN.equals(url.getAuthority())) {
            return null;
        }
        String path = url.getPath() == null ? "" : url.getPath();
        for (int i = 0; i < prefixes.size(); i++) {
            if (path.startsWith(prefixes.get(i))) {
                WebResourceResponse response = handlers.get(i).handle(path.substring(prefixes.get(i).length()));
                if (response != null) {
                    return response;
                }
            }
        }
        return null;
    }

    public static final class Builder {
        private final List<String> prefixes = new ArrayList<>();
        private final List<PathHandler> handlers = new ArrayList<>();

        public Builder addPathHandler(String path, PathHandler handler) {
            prefixes.add(path);
            handlers.add(handler);
            return this;
        }

        public WebViewAssetLoader build() {
            return new WebViewAssetLoader(new ArrayList<>(prefixes), new ArrayList<>(handlers));
        }
    }
}
