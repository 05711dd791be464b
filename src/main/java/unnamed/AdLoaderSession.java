/*
 * Wraps one ad handle built at construction and forwards the AdLoader calls to it. The constructor
 * builds the handle from the parent of the given AdContext and then attaches an AdEventListener
 * that carries this session and the request config. After that, setRequestConfiguration, loadAd
 * and destroy all act on that same handle.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class AdLoaderSession implements AdLoader
{
    public final long creationTime;
    public final AdManagerHandle adLoader;

    public AdLoaderSession(final long creationTime, final Context context, final AdRequestConfig adRequestConfig, final AdContext adContext, final String s) {
        this.creationTime = creationTime;
        final AdContext parentContext = adContext.parent;
        final AdListenerHolder listenerHolder = new AdListenerHolder();
        // A null s fails here with NullPointerException, before any builder is created.
        Objects.requireNonNull(s);
        final AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(parentContext, context, s, listenerHolder);
        this.adLoader = (AdManagerHandle)((AdLoaderResult)adLoaderBuilder.loaderProvider).get();
        this.adLoader.setEventListener(new AdEventListener(this, adRequestConfig));
    }

    @Override
    public final void setRequestConfiguration(final AdRequestParcel adRequestParcel) {
        this.adLoader.setRequestConfiguration(adRequestParcel);
    }

    @Override
    public final void loadAd() {
        this.adLoader.loadAd(new ContextUtils(null));
    }

    @Override
    public final void destroy() {
        this.adLoader.destroy();
    }
}
