/*
 * canHandle accepts a model only when its Uri scheme is in supportedSchemes; decode wraps the
 * Uri's string form in a RemoteUrl with the shared header source and forwards size and options to
 * the delegate unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles http and https {@link android.net.Uri}s by passing them on as remote URLs to a delegate loader.
 */
public final class HttpUriModelLoader implements ResourceDecoder2 {
    public static final Set<String> supportedSchemes = Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList("http", "https")));
    public final ResourceDecoder2 delegate;

    public HttpUriModelLoader(ResourceDecoder2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ResourceResult decode(Object uri, int width, int height, ResourceOptions options) {

        final RemoteUrl glideUrl = new RemoteUrl(((Uri) uri).toString(), HeaderSource.shared);
        return delegate.decode(glideUrl, width, height, options);
    }

    @Override
    public final boolean canHandle(Object model) {
        // A Uri without a scheme gives null, which the set does not contain, so the result is
        // false.
        return supportedSchemes.contains(((Uri) model).getScheme());
    }
}
