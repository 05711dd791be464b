/*
 * Drives a single ad-unit load. loadAd checks the request and the app ID, then hands the request
 * to the AdLoaderHelper along with a RequestListener that points back at this loader. When an
 * adController is present, scheduleTimeout records the start time and arms a one-shot
 * LoadTimeoutTask on the executor taken from AdContext. reportTimeout and cancelWithReason later
 * report a completion reason to that controller, together with the elapsed milliseconds.
 * cancelWithReason acts at most once per load because of the destroyed flag, which loadAd replaces
 * for each new load. Most of the other interface methods do nothing, or return null, false, 0 or
 * an empty Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLoaderImpl extends AdLoaderBase implements AdLoader {
    /**
     * Supplies the ScheduledExecutorService that scheduleTimeout uses to arm the timeout.
     */
    public final AdContext executors;
    public final Context context;
    public final String adUnitId;
    /**
     * Performs the actual load; its loadFuture decides isLoading and its loadingTracker receives
     * the video options.
     */
    public final AdLoaderHelper adLoader;
    /**
     * Receives load errors, is cleaned up on cancel, and holds references back to this loader and
     * to the correlator.
     */
    public final AdEventListener adListener;
    public final SignalScript requestFactory;
    public final AdConfig requestTimer;

    /**
     * Scheduler for the current timeout, created by scheduleTimeout and removed from the shared
     * scheduler by cancelWithReason.
     */
    public PausableScheduler timeoutTask;
    public AdController adController;
    /**
     * Guards cancelWithReason so it acts at most once; loadAd swaps in a fresh flag for each new
     * load.
     */
    public AtomicBoolean destroyed = new AtomicBoolean();
    /**
     * Elapsed-realtime stamp in milliseconds taken by scheduleTimeout; -1 means no start time has
     * been recorded.
     */
    public long loadStartTime = -1L;

    /**
     * Registers itself in the listener's loaderRef so that listener callbacks can reach this
     * instance.
     */
    public AdLoaderImpl(AdContext executors, Context context, String adUnitId, AdLoaderHelper adLoader, AdEventListener adListener, SignalScript requestFactory, AdConfig requestTimer) {
        this.executors = executors;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adLoader = adLoader;
        this.adListener = adListener;
        this.requestFactory = requestFactory;
        this.requestTimer = requestTimer;
        adListener.loaderRef.set(this);
    }

    /**
     * True only while a load future exists and has not completed. A null future, such as before
     * the first load, counts as not loading.
     */
    @Override
    public final synchronized boolean isLoading() {
        Future loadFuture = this.adLoader.loadFuture;
        return loadFuture != null && !loadFuture.isDone();
    }

    @Override
    public final void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }

    @Override
    public final synchronized String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final void setAdListener(AdListener adListener) {
    }

    /**
     * Reports the given reason once and then tears down. Later calls return immediately until
     * loadAd installs a new destroyed flag.
     */
    public final synchronized void cancelWithReason(int reason) {
        if (!this.destroyed.compareAndSet(false, true)) {
            return;
        }

        this.adListener.cleanup();
        // Copied into a local so the null check and the removal both see the same task.
        PausableScheduler timeoutTask = this.timeoutTask;
        if (timeoutTask != null) {
            AppLogger2.INSTANCE.scheduler.remove(timeoutTask);
        }

        // Elapsed time is reported as -1 when scheduleTimeout never stamped a start. For example,
        // a start of 1000 and a current time of 1800 report 800.
        if (this.adController != null) {
            long elapsedRealtime = -1;
            if (this.loadStartTime != -1) {
                AppLogger2.INSTANCE.getClass();
                elapsedRealtime = SystemClock.elapsedRealtime() - this.loadStartTime;
            }
            this.adController.reportCompletion(reason, elapsedRealtime);
        }

        // Teardown runs last, so the controller gets the completion report before it is destroyed.
        destroy();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final synchronized void setVideoOptions(CorrelationIdProviderProxy provider) {
    }

    @Override
    public final AppEventListener getAppEventListener() {
        synchronized (this) {
            return null;
        }
    }

    @Override
    public final void setVideoController(CallbackListener callbackListener) {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLeftApp() {
    }

    /**
     * Stores the correlator in the listener's reference for later requests to read.
     */
    @Override
    public final void setCorrelator(Correlator correlator) {
        this.adListener.correlatorRef.set(correlator);
    }

    @Override
    public final long getMediationTimeout() {
        return 0L;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final synchronized void setImmersiveMode(boolean immersive) {
    }

    @Override
    public final synchronized void setAdMetadataListener(AdResponseData adResponseData) {
    }

    @Override
    public final void onAdImpression() {
    }

    /**
     * Returns false without loading when the app ID is missing while connected, or when a load is
     * already in progress. Otherwise it returns what AdLoaderHelper.load returns.
     */
    @Override
    public final synchronized boolean loadAd(AdRequestParcel adRequest) {
        boolean z1 = adRequest.isValid();
        boolean z2 = false;
        // For an invalid request, the main-thread assertion is skipped only when both flags are on
        // and the request factory's level is at least MIN_LEVEL. In every other case the assertion
        // runs.
        if (!z1) {
            if ((Boolean) FeatureFlagHolder.enabled.get()) {
                FlagRegistry flagRegistry = FlagRegistry.DEFAULT;
                ConfigKey key = ConfigKeys.MAIN_THREAD_CHECK;
                if ((Boolean) flagRegistry.flags.get(key)) {
                    z2 = true;
                }
            }
            SignalScript signalScript = this.requestFactory;
            FlagRegistry flagRegistry2 = FlagRegistry.DEFAULT;
            ConfigKey key2 = ConfigKeys.MIN_LEVEL;
            Integer num = (Integer) flagRegistry2.flags.get(key2);
            int intValue = num.intValue();
            if (signalScript.level < intValue || !z2) {
                LayoutRefresher.assertMainThread("loadAd must be called on the main UI thread.");
            }
        }

        ConnectivityUtils connectivity = AppLogger2.INSTANCE.connectivity;
        Context context = this.context;
        // The app ID check applies only when a connection is available. Offline, a request without
        // an ID continues on.
        if (ConnectivityUtils.isConnected(context) && adRequest.appId == null) {
            int i = DebugLog.LEVEL;
            DebugLog.error("Failed to load the ad because app ID is missing.");
            // Reports error code 4 through the listener rather than throwing.
            this.adListener.onLoadError(AdErrors.create(4, null, null));
            return false;
        }
        // Prevents overlapping loads; the current load keeps running and this call reports false.
        if (isLoading()) {
            return false;
        }

        // A fresh flag re-enables cancelWithReason for this load, even if an earlier load was
        // already cancelled.
        this.destroyed = new AtomicBoolean();

        LoadParams loadParams = new LoadParams();
        AdLoaderHelper adLoaderHelper = this.adLoader;

        // This listener carries load results back to this loader.
        RequestListener requestListener = new RequestListener(this, (byte) 21);

        String str = this.adUnitId;
        return adLoaderHelper.load(adRequest, str, loadParams, requestListener);
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final synchronized void clearAd() {
    }

    @Override
    public final String getMediationAdapterClassName() {
        synchronized (this) {
            return null;
        }
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onVideoEnd() {
    }

    @Override
    public final void onPrivacyChanged() {
    }

    @Override
    public final void setDelay(long delay) {
    }

    @Override
    public final void setLoadingTracker(VideoOptionsParcel videoOptions) {
        this.adLoader.loadingTracker.videoOptions = videoOptions;
    }

    @Override
    public final void setRewardListener(RewardListener rewardListener) {
    }

    @Override
    public final boolean isReady() {
        synchronized (this) {
            return false;
        }
    }

    @Override
    public final void setOnPaidEventListener(ContextProvider2 onPaidEventListener) {
    }

    /**
     * Turns a one-based error kind into a cancel reason.
     */
    @Override
    public final void handleLoadError(int error) {
        // Error kind 0 has no mapping; the throw null statement raises a NullPointerException.
        if (error == 0) {
            throw null;
        }

        // Maps the one-based error kind to the reason reported on cancel
        switch (error - 1) {
            case 0 -> cancelWithReason(2);
            // For example, error 2 gives case 1, which cancels with reason 4; any error of 4 or
            // more gives reason 6.
            case 1 -> cancelWithReason(4);
            case 2 -> cancelWithReason(3);
            default -> cancelWithReason(6);
        }
    }

    @Override
    public final String getMediationAdapterName() {
        synchronized (this) {
            return null;
        }
    }

    @Override
    public final synchronized void setAdSize(AppContext appContext) {
        LayoutRefresher.assertMainThread("setAdSize must be called on the main UI thread.");
    }

    @Override
    public final AdOptionsParcel getResponseInfo() {
        return null;
    }

    /**
     * Destroys the controller if one exists; the loader's own fields are left untouched.
     */
    @Override
    public final synchronized void destroy() {
        LayoutRefresher.assertMainThread("destroy must be called on the main UI thread.");
        AdController adController = this.adController;
        if (adController != null) {
            adController.destroy();
        }
    }

    @Override
    public final AdListener getAdListener() {
        return null;
    }

    @Override
    public final AdInfo getAdInfo() {
        synchronized (this) {
            return null;
        }
    }

    @Override
    public final void loadAdWithListener(AdRequestParcel adRequest, RemoteService remoteService) {
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void setLoadCallback(LoadCallback loadCallback) {
    }

    @Override
    public final void onAdRewarded() {
    }

    @Override
    public final synchronized void setRewardedAdListener(BinderProxy2 binderProxy2) {
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void setResponseListener(AdOptionsParcel responseListener) {
    }

    /**
     * Reports completion reason 1 together with the time since loadStartTime. Nothing is reported
     * without a controller.
     */
    @Override
    public final synchronized void reportTimeout() {
        AdController adController = this.adController;
        if (adController == null) {
            return;
        }
        AppLogger2.INSTANCE.getClass();
        adController.reportCompletion(1, SystemClock.elapsedRealtime() - this.loadStartTime);
    }

    @Override
    public final ContextProvider2 getVideoController() {
        return null;
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final synchronized void pause() {
        LayoutRefresher.assertMainThread("pause must be called on the main UI thread.");
    }

    @Override
    public final synchronized void resume() {
        LayoutRefresher.assertMainThread("resume must be called on the main UI thread.");
    }

    /**
     * Needs adController to be set; otherwise neither a start time nor a timeout is recorded.
     */
    @Override
    public final synchronized void scheduleTimeout() {
        AdController adController = this.adController;
        if (adController == null) {
            return;
        }
        AppLogger2.INSTANCE.getClass();
        // The start is stamped even when no timeout is armed, so later reports can still compute
        // elapsed time.
        this.loadStartTime = SystemClock.elapsedRealtime();
        int i = adController.timeoutMillis;
        // A timeout of zero or less means no timeout task is scheduled.
        if (i <= 0) {
            return;
        }

        AdContext adContext = this.executors;
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) adContext.executorService.get();

        PausableScheduler pausableScheduler = new PausableScheduler(scheduledExecutorService);
        this.timeoutTask = pausableScheduler;
        LoadTimeoutTask router = new LoadTimeoutTask(this, (byte) 0);

        // Task, deadline and future are set together under the scheduler's lock so that pause or
        // resume logic sees a consistent state. For example, timeoutMillis 5000 at time 1000 gives
        // a deadline of 6000.
        synchronized (pausableScheduler) {
            pausableScheduler.task = router;
            long currentTimeMillis = SystemClock.elapsedRealtime();
            pausableScheduler.deadline = currentTimeMillis + i;
            pausableScheduler.timeoutTask = scheduledExecutorService.schedule(router, i, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final Bundle getAdMetadata() {
        return new Bundle();
    }

    @Override
    public final synchronized void onAdDestroyed() {
    }

    @Override
    public final AppContext getAdSize() {
        synchronized (this) {
            return null;
        }
    }
}
