/*
 * Ad listener that passes one load result to the callbacks held in its public fields, then clears
 * ad, callback and adUnitId so later events are ignored. Both handlers return at once while ad or
 * callback is null. A failure is logged with the error payload and the ad unit before the failure
 * handler is called.
 */
package unnamed;

public final class InterstitialAdLoader extends AdListenerBase {
    public AdManagerHandle ad;
    public AdLoadCallbacks callback;
    public String adUnitId;

    @Override
    public final void onAdFailedToLoad(ParcelPayload error) {
        AdLoadCallbacks callback = this.callback;
        if(ad == null || callback == null) return;

        String errorString = error.getPayload().toString();
        String adUnitId = this.adUnitId;
        DebugLog.log(new StringBuilder(errorString.length() + 57 + String.valueOf(adUnitId).length()).append("Failed to load interstitial ad with error: ").append(errorString).append(" for ad unit: ").append(adUnitId).toString());

        ((LoadFailureHandler) callback.failure).onError(error);
        this.ad = null;
        this.callback = null;
        this.adUnitId = null;
    }

    @Override
    public final void onAdSuccess() {
        AdLoadCallbacks callback = this.callback;
        AdManagerHandle ad = this.ad;
        if (ad == null || callback == null) return;


        ((LoadSuccessHandler) callback.success).report(ad);
        this.ad = null;
        this.callback = null;
        this.adUnitId = null;
    }
}
