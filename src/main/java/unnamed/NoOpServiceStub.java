package unnamed;

/**
 * Ad loader builder stub in which every setter except setCallback discards its arguments. build
 * wraps this builder in a LightweightAdsFallback, so the stored callback is the only state the
 * built handle can read from it.
 */
public final class NoOpServiceStub extends AdLoaderBuilderStub
{
    /**
     * Only state this builder keeps; each setCallback call replaces it, null included, and the
     * fallback built later reads it from this object.
     */
    public AdCallback callback;
    
    @Override
    public final void addTemplateListener(final String s, final TemplateLoadedListener loadedListener, final TemplateClickListener clickListener) {
    }
    
    @Override
    public final void setPublisherInfo(final PublisherInfo publisherInfo) {
    }
    
    /**
     * Returns a new fallback on every call, each sharing this builder and therefore the same
     * callback.
     */
    @Override
    public final AdLoaderHandle build() {
        return new LightweightAdsFallback(this);
    }
    
    @Override
    public final void setCallback(final AdCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void setUnifiedAdListener(final UnifiedAdListener listener) {
    }
    
    @Override
    public final void setResultCallback(final ResultCallback5 resultCallback5) {
    }
    
    @Override
    public final void setNativeAdListener(final NativeAdListener listener) {
    }
    
    @Override
    public final void setNativeAdOptions(final NativeAdOptionsParcel nativeAdOptionsParcel) {
    }
    
    @Override
    public final void setCorrelationIdProvider(final CorrelationIdProviderProxy correlationIdProviderProxy) {
    }
    
    @Override
    public final void setAppEventListener(final AppEventListener appEventListener) {
    }
    
    @Override
    public final void setVersionInfo(final VersionInfo versionInfo) {
    }
    
    @Override
    public final void setMediaOptions(final MediaOptionsParcel mediaOptions) {
    }
    
    @Override
    public final void setBannerAdListener(final BannerAdListener listener, final AdListenerHolder adListenerHolder) {
    }
}
