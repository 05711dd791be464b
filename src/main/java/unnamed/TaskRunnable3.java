/*
 * Runs one of many small posted jobs. A type byte picks the job and two untyped payloads feed it,
 * so a single Runnable class can carry work for lists, jobs, network requests, media playback, web
 * views and dialogs. The creator picks the type and must pass first and second as the types that
 * branch casts to; a mismatch fails with ClassCastException when the job runs. Most branches hand
 * the pair to one method. Type 3 performs a full HTTPS request and answers its callback with a
 * response or null, and type 16 builds and caches a preloaded web view.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.Surface;
import android.view.View;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.localytics.androidx.InboxRecyclerViewAdapter;
import com.calbedex.android_sdk.ui.view.StoriesRecyclerView;
import com.calbedex.android_sdk.ui.view.StoriesView;
import com.cyratra.android.global_components.advertisingid.TBLAdvertisingIdInfo$AdvertisingIdCallback;
import com.cyratra.android.global_components.eventsmanager.events.TBLSupplyFeatureEvent;
import com.cyratra.android.tblweb.TBLWebViewManager;
import com.cyratra.lightnetwork.utils.TBLBackgroundExecutors;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import net.synevio.FAZ.R;
import net.synevio.components.screens.articledetail.SingleArticleActivity;

import org.json.JSONObject;

public final class TaskRunnable3 implements Runnable {
    /**
     * Chosen by the creator and never changed; it picks one branch of run.
     */
    public final byte type;
    /**
     * Payloads whose real types depend on type; e.g. type 18 needs a Runnable and a
     * SerialExecutor2.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable3(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a type-3 network task, with the request as first and the callback as second.
     */
    public TaskRunnable3(TaggedServiceHolder provider, NetworkRequest request, ResponseCallback callback) {
        this.type = 3;
        this.first = request;
        this.second = callback;
    }

    @Override
    public final void run() {
        // Stays null unless type 16 succeeds in building a web view.
        PreloadedEntry preloadedItem = null;
        // Stays null unless type 3 gets a response; the callback receives it as it is.
        NetworkResponse response = null;
        switch (this.type) {
            // Calls InboxRecyclerViewAdapter.b with the adapter and its listener.
            case 0:
                InboxRecyclerViewAdapter.b((InboxRecyclerViewAdapter) this.first, (InboxRecyclerViewAdapter.Listener) this.second);
                return;
            case 1:
                StoriesView storiesView = (StoriesView) this.first;
                ResultHolder resultHolder = (ResultHolder) this.second;
                // Field y must be set; when it is null, Objects2.throwUninitialized is called with
                // "recycler".
                View recyclerView = storiesView.y;
                if (recyclerView == null) {
                    Objects2.throwUninitialized("recycler");
                    throw null;
                }
                // Fades to full opacity over 400 ms, then stores the result of
                // playFirstVisibleVideoPoster(view, y, 0, -1) in the holder.
                recyclerView.animate().alpha(1.0f).setDuration(400L).start();
                StoriesRecyclerView storiesRecyclerView = storiesView.y;
                if (storiesRecyclerView == null) {
                    Objects2.throwUninitialized("recycler");
                    throw null;
                }
                resultHolder.value = StoriesView._access$playFirstVisibleVideoPoster(storiesView, storiesRecyclerView, 0, -1);
                return;
            // Marks the job finished with reschedule set to false.
            case 2:
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            case 3:
                NetworkRequest request = (NetworkRequest) this.first;
                ResponseCallback callback = (ResponseCallback) this.second;
                String requestUrl = (String) request.url;
                if (requestUrl == null || !requestUrl.contains("https")) {
                    Log2.d("Services", "", IntHashUtil.concat("Invalid URL (", requestUrl, "), only HTTPS protocol is supported"));
                } else {
                    HashMap headers = new HashMap();
                    // Default headers come from the registry's LockHandle when one is present:
                    // User-Agent when it is not blank, and Accept-Language when it is non-null and
                    // not blank.
                    LockHandle deps = (LockHandle) SerializerRegistry.REGISTRY.value;
                    if (deps != null) {
                        String userAgent = deps.getUserAgent();
                        if (!userAgent.trim().isEmpty()) {
                            headers.put("User-Agent", userAgent);
                        }
                        String acceptedLanguage = deps.getAcceptLanguage();
                        if (acceptedLanguage != null && !acceptedLanguage.trim().isEmpty()) {
                            headers.put("Accept-Language", acceptedLanguage);
                        }
                    }
                    Map extraHeaders = (Map) request.headers;
                    if (extraHeaders != null) {
                        // Added after the defaults, so request headers with the same name replace
                        // them.
                        headers.putAll(extraHeaders);
                    }
                    try {
                        URL url = new URL(requestUrl);
                        String protocol = url.getProtocol();
                        // Only HTTPS URLs are requested; anything else yields no response
                        if (protocol != null && "https".equalsIgnoreCase(protocol)) {
                            try {
                                NetworkConnection connection = new NetworkConnection(url);
                                RequestMethod method = (RequestMethod) request.method;
                                // If the method is refused, no request is sent and response stays
                                // null.
                                if (connection.setRequestMethod(method)) {
                                    connection.setHeaders(headers);
                                    // Timeouts are given in seconds; e.g. 15 becomes 15000 ms.
                                    connection.setConnectTimeout2(request.connectTimeoutSeconds * 1000);
                                    connection.setReadTimeout2(request.readTimeoutSeconds * 1000);
                                    response = connection.sendRequest((byte[]) request.body);
                                }
                            } catch (IOException | SecurityException connectionError) {
                                // The log uses the localized message when there is one, and the
                                // plain message otherwise.
                                Log2.d("Services", "", "Could not create a connection to URL (" + requestUrl + ") [" + (connectionError.getLocalizedMessage() != null ? connectionError.getLocalizedMessage() : connectionError.getMessage()) + "]");
                            }
                        }
                    } catch (MalformedURLException exc) {
                        // A malformed URL is only logged, and response stays null.
                        Log2.d("Services", "", String.format("Could not connect, invalid URL (%s) [%s]!!", requestUrl, exc));
                    }
                }
                // Also reached after each handled failure above, with response still null in those
                // cases.
                callback.onResponse(response);
                return;
            // Pulls the source's current value and passes it straight to the sink on this thread.
            case 4:
                ((ValueSink) this.second).accept(((ValueSource) this.first).get());
                return;
            case 5:
                StatePublisher presenter = (StatePublisher) this.first;
                PlayerState playerState = (PlayerState) this.second;
                // Listeners are called while presenter.lock is held, each with the new state and
                // false.
                synchronized (presenter.lock) {
                    Iterator iterator2 = ((ArrayList) presenter.listeners).iterator();
                    while (iterator2.hasNext()) {
                        ((StateListener) iterator2.next()).onStateChanged(playerState, false);
                    }
                }
                return;
            case 6:
                StreamSource sourceMediaPeriod = (StreamSource) this.first;
                SeekIndex sourceTimeline = (SeekIndex) this.second;
                // A present headerMetadata replaces the timeline's index with
                // UnseekableIndex(-9223372036854775807L); otherwise the timeline itself is used.
                sourceMediaPeriod.seekIndex = sourceMediaPeriod.headerMetadata == null ? sourceTimeline : new UnseekableIndex(-9223372036854775807L);
                sourceMediaPeriod.durationUs = sourceTimeline.getDurationUs();
                // live holds only when the length is not known and the duration equals
                // -9223372036854775807L. It then sets dataType to 7; otherwise dataType is 1.
                sourceMediaPeriod.live = !sourceMediaPeriod.lengthKnown && sourceTimeline.getDurationUs() == -9223372036854775807L;
                sourceMediaPeriod.dataType = sourceMediaPeriod.live ? 7 : 1;
                // The listener gets the duration, the timeline's seekability and live only after
                // all three fields are updated.
                sourceMediaPeriod.listener.onSourceInfoChanged(sourceMediaPeriod.durationUs, sourceTimeline.isSeekable(), sourceMediaPeriod.live);
                // Preparation finishes only on the first callback; later callbacks just update the
                // fields and notify the listener.
                if (!sourceMediaPeriod.prepared) {
                    sourceMediaPeriod.finishPreparation();
                }
                return;
            case 7:
                PriorityUploader uploadTrigger = (PriorityUploader) this.first;
                CountDownLatch latch = (CountDownLatch) this.second;
                // Requests an upload of the config's context at HIGHEST priority, passing 1 as the
                // second argument.
                try {
                    UploadConfig config = uploadTrigger.config;
                    DeliveryPriority priority = DeliveryPriority.HIGHEST;
                    DeliveryContext deliveryContext = ((DeliveryContext) config.context).withPriority(priority);
                    DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1);
                } catch (Exception e) {
                }
                // Counted down even after an exception, so a thread waiting on the latch is
                // released either way.
                latch.countDown();
                return;
            case 8:
                ((TypefaceTarget) this.first).applyTypeface((Typeface) this.second);
                return;
            case 9:
                SingleArticleActivity singleArticleActivity = (SingleArticleActivity) this.first;
                ArticleTranslation localeList = (ArticleTranslation) this.second;
                int activityInit = SingleArticleActivity.CLASS_INIT_MARKER;
                singleArticleActivity.updateTranslation(localeList);
                return;
            case 10:
                VideoSurfaceHolder surfaceHolder = (VideoSurfaceHolder) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                int holderInit = VideoSurfaceHolder.CLASS_INIT_MARKER;
                Surface previousSurface = surfaceHolder.surface;
                SurfaceTexture previousTexture = surfaceHolder.surfaceTexture;
                // The new surface is stored and sent to every listener's video view before the old
                // texture and surface are released, so no view is left holding a released surface.
                Surface newSurface = new Surface(surfaceTexture);
                surfaceHolder.surfaceTexture = surfaceTexture;
                surfaceHolder.surface = newSurface;
                for (SurfaceCallbacks surfaceCallbacks : (CopyOnWriteArrayList<SurfaceCallbacks>) surfaceHolder.listeners) {
                    surfaceCallbacks.videoView.setVideoSurface(newSurface);
                }
                if (previousTexture != null) {
                    previousTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                    return;
                }
                return;
            case 11:
                TBLAdvertisingIdInfo$AdvertisingIdCallback advertisingIdCallback = (TBLAdvertisingIdInfo$AdvertisingIdCallback) this.first;
                String str = (String) this.second;
                // A null callback is ignored.
                if (advertisingIdCallback != null) {
                    advertisingIdCallback.onIdRetrieved(str);
                    return;
                }
                return;
            case 12:
                TBLBackgroundExecutors.a((TBLBackgroundExecutors.ContextTask) this.first, (Context) this.second);
                return;
            case 13:
                ((ActivityResumeListener) this.first).onActivityResumed((Activity) this.second);
                return;
            case 14:
                TBLWebViewManager.a((TBLWebViewManager) this.first, (JSONObject) this.second);
                return;
            case 15:
                TBLWebViewManager.b((TBLWebViewManager) this.first, (TBLSupplyFeatureEvent) this.second);
                return;
            case 16:
                WebViewPreloader webViewPreloader = (WebViewPreloader) this.first;
                String str2 = (String) this.second;
                try {
                    // Wraps the preloader's context in the Theme_AppCompat_DayNight style, then
                    // registers the view with the registry, passing true.
                    PreloadedWebView preloadedWebView = new PreloadedWebView(new ContextThemeWrapper(webViewPreloader.context, R.style.Theme_AppCompat_DayNight), webViewPreloader, webViewPreloader.webViewConfig);
                    webViewPreloader.webViewRegistry.register(preloadedWebView, true);
                    // Kept INVISIBLE while it loads in the background.
                    preloadedWebView.setVisibility(4);
                    // The manager is built from the preloader's network manager, monitor,
                    // advertising id info, publisher and session info, events manager and
                    // registry, plus a new DefaultHtmlListener. registerWebView runs before the
                    // page starts loading.
                    TBLWebViewManager tBLWebViewManager = new TBLWebViewManager(null, preloadedWebView, webViewPreloader.networkManager, null, webViewPreloader.monitor, webViewPreloader.advertisingIdInfo, new DefaultHtmlListener(), webViewPreloader.publisherInfo, null, webViewPreloader.eventsManager, false, webViewPreloader.webViewRegistry, webViewPreloader.sessionInfo, null);
                    tBLWebViewManager.registerWebView();
                    // Loads the preload template with the publisher string appended as a query
                    // value.
                    preloadedWebView.loadUrl("https://cdn.cyratra.com/shared/preload_template.html?publisher=" + str2);
                    preloadedItem = new PreloadedEntry(preloadedWebView, tBLWebViewManager);
                } catch (Throwable th) {
                    // Any Throwable is logged and reported through the network manager's event
                    // handler, and nothing is cached.
                    Dispatchers2.logError(th, "", "Failed to create preloaded WebView");
                    webViewPreloader.networkManager.getKustoHandler().sendEventToKusto(new TblEventReport(Formatter.builderOf("", " failed to create preloaded webview: ").append(th.getClass().getSimpleName()).toString(), (byte) 1), null);
                }
                if (preloadedItem != null) {
                    // Cached under the web view's hashCode.
                    webViewPreloader.preloadedViews.put(preloadedItem.webView.hashCode(), preloadedItem);
                    return;
                }
                return;
            case 17:
                // Submits the request to the context's service with 3 as the second argument.
                AdRenderContext adRenderContext = (AdRenderContext) this.first;
                ServiceRequest serviceRequest = (ServiceRequest) this.second;
                ((ServiceHolder) adRenderContext.service).submitRequest(serviceRequest, 3);
                return;
            case 18:
                Runnable runnable = (Runnable) this.first;
                SerialExecutor2 serialExecutor = (SerialExecutor2) this.second;
                try {
                    runnable.run();
                    return;
                } finally {
                    // Runs in finally, so the serial executor moves on to its next task even when
                    // the runnable throws.
                    serialExecutor.scheduleNext();
                }
            case 19:
                SurfaceEventRelay eventRelay = (SurfaceEventRelay) this.first;
                VideoSizeInfo videoSize = (VideoSizeInfo) this.second;
                // Sends event 25 through the video view's event listeners, carrying a
                // ConfigApplier for the new video size.
                int utilInit = EqualityUtils.CLASS_INIT_MARKER;
                ((SurfaceCallbacks) eventRelay.callbacks).videoView.eventListeners.sendEvent(25, new ConfigApplier(videoSize));
                return;
            case 20:
                SurfaceEventRelay drmSession = (SurfaceEventRelay) this.first;
                DecoderStats cue = (DecoderStats) this.second;
                // Acquire the monitor so the latest counter values are visible
                synchronized (cue) {
                }
                int utilInit2 = EqualityUtils.CLASS_INIT_MARKER;
                // Builds an event time for the current reading period, then sends event 1020 with
                // a task that carries these stats.
                AnalyticsRelay analyticsCollector = ((SurfaceCallbacks) drmSession.callbacks).videoView.analytics;
                EventSnapshot listenerSet = analyticsCollector.createEventTime((MediaPeriodKey) analyticsCollector.periodTracker.readingPeriod);
                analyticsCollector.sendEvent(listenerSet, 1020, new AnalyticsEventTask(listenerSet, cue, (byte) 19));
                return;
            case 21:
                BallInitLayoutFactory earlyInitManager = (BallInitLayoutFactory) this.first;
                LifecycleStateHolder appStateManager = (LifecycleStateHolder) this.second;
                // Attaches only when not disposed; a disposed factory keeps its old stateHolder
                // and is not added as an observer.
                if (!earlyInitManager.disposed) {
                    earlyInitManager.stateHolder = appStateManager;
                    appStateManager.addObserver(earlyInitManager);
                    return;
                }
                return;
            case 22:
                DialogEventDispatcher delegate = (DialogEventDispatcher) this.first;
                String message = (String) this.second;
                DialogHost dialogInstance = delegate.host;
                // Each listener gets the host's instance and the message; case 23 and the default
                // do the same for pre-send and send events.
                for (DialogListener dialogListener : dialogInstance.getListeners()) {
                    dialogListener.onMessage(dialogInstance.getInstance(), message);
                }
                return;
            case 23:
                DialogEventDispatcher delegate2 = (DialogEventDispatcher) this.first;
                PreSendEvent preSendEvent = (PreSendEvent) this.second;
                DialogHost dialogInstance2 = delegate2.host;
                for (DialogListener dialogListener2 : dialogInstance2.getListeners()) {
                    dialogListener2.onPreSend(dialogInstance2.getInstance(), preSendEvent);
                }
                return;
            // Every type outside 0 to 23, negative bytes included, lands here and dispatches send
            // events.
            default:
                DialogEventDispatcher delegate3 = (DialogEventDispatcher) this.first;
                SendEvent sendEvent = (SendEvent) this.second;
                DialogHost dialogInstance3 = delegate3.host;
                for (DialogListener dialogListener3 : dialogInstance3.getListeners()) {
                    dialogListener3.onSend(dialogInstance3.getInstance(), sendEvent);
                }
                return;
        }
    }
}
