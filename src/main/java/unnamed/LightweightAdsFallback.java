/*
 * Acts as an ad service that reports no adapter name, no SDK version and no support, and answers
 * version errors by logging and then posting work to the main thread.
 */
package unnamed;

public final class LightweightAdsFallback extends AdServiceStub {
    public final NoOpServiceStub settings;

    public LightweightAdsFallback(NoOpServiceStub settings) {
        super();
        this.settings = settings;
    }

    @Override
    public final String getAdapterName() {
        return null;
    }

    @Override
    public final String getSdkVersion() {
        return null;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final void onVersionError(AdRequestParcel request) {
        // onVersionError reports its request with code 1.
        this.reportVersionError(request, 1);
    }

    @Override
    public final void reportVersionError(AdRequestParcel request, int code) {
        DebugLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The follow-up runs later on the main handler, not within this call.
        MainThread.handler.post(new DispatchRunnable(this, (byte) 17));
    }
}
