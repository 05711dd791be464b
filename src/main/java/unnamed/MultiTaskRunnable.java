/*
 * Packs many unrelated background jobs into one Runnable: kind picks the job, and firstArg,
 * secondArg and thirdArg carry its inputs, which run casts back to the types that job expects.
 * Each constructor fixes kind and puts its arguments in the slots run reads for that kind, so a
 * wrong slot only shows up as a ClassCastException when run executes. Jobs include an HTTP image
 * upload, device create and status requests built by buildRequest, crash report sending with a
 * backoff sleep, lifecycle replay, WebView text extraction, queued request delivery and IPC calls.
 * Kinds 21 to 28 go to private helpers, and any kind outside 0 to 28 runs the overlay-service call
 * in the default branch.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IActivityHandler;
import com.adjust.sdk.PackageFactory;
import com.adjust.sdk.ReferrerDetails;
import com.adjust.sdk.SdkClickHandler;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.google.ads.interactivemedia.v3.internal.zzvt;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.tasks.Tasks;
import com.cyratra.android.tblnative.TBLPlacement;
import com.cyratra.android.tblnative.TBLRecommendationsRequest;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskRunnable implements java.lang.Runnable {
    /**
     * Chooses the branch in run; buildRequest also reads it, where 3 means the create request and
     * any other value the status request.
     */
    public final byte kind;
    /**
     * Slot meanings differ per kind; the casts in each run case are the only record of what a slot
     * must hold.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * orgId goes to secondArg and clientId to firstArg, which is the order buildRequest reads them
     * in.
     */
    public MultiTaskRunnable(String orgId, String clientId, QuickConnectCallback callback) {
        this.kind = 3;
        this.secondArg = orgId;
        this.firstArg = clientId;
        this.thirdArg = callback;
    }

    /**
     * Stores the three objects in their like-named slots; the boolean is not kept.
     */
    public MultiTaskRunnable(byte kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * The parameter order differs from the slot names (third comes first), so callers must follow
     * this order for each object to land where run expects it.
     */
    public MultiTaskRunnable(Object third, Object first, Object second, byte kind) {
        this.kind = kind;
        this.thirdArg = third;
        this.firstArg = first;
        this.secondArg = second;
    }

    public MultiTaskRunnable(Object third, String second, String first, byte kind) {
        this.kind = kind;
        this.thirdArg = third;
        this.secondArg = second;
        this.firstArg = first;
    }

    /**
     * The request goes into secondArg and the channel into thirdArg, matching the casts in case
     * 12.
     */
    public MultiTaskRunnable(RemoteRequestHandler handler, ResponseChannel channel, IncomingRequest request) {
        this.kind = 12;
        this.firstArg = handler;
        this.thirdArg = channel;
        this.secondArg = request;
    }

    /**
     * The listener is wrapped in a WebTextCallback that holds this runnable, and case 15 passes
     * that wrapper to evaluateJavascript, so the page text reaches the listener through it.
     */
    public MultiTaskRunnable(WebTextReader reader, WebTextListener listener, WebView webView, boolean flag) {
        this.kind = 15;
        this.secondArg = webView;
        this.thirdArg = reader;
        this.firstArg = new WebTextCallback(this, listener, webView, flag);
    }

    /**
     * All slots stay null, so firstArg, secondArg and thirdArg must be set through the public
     * fields before run; otherwise case 6 ends up posting to a null Handler.
     */
    public MultiTaskRunnable() {
        this.kind = 6;
    }

    /**
     * The byte only selects this overload over the kind 3 one; everything else is identical.
     */
    public MultiTaskRunnable(String orgId, String clientId, QuickConnectCallback callback, byte marker) {
        this.kind = 4;
        this.secondArg = orgId;
        this.firstArg = clientId;
        this.thirdArg = callback;
    }

    /**
     * Builds a JSON POST with UTF-8 body and JSON Accept and Content-Type headers: kind 3 sends
     * orgId, deviceName from Build.MODEL and clientId to the create path, and any other kind sends
     * only orgId and clientId to the status path. Both pass 5000 as the last two NetworkRequest
     * arguments. For orgId "o1" and clientId "c1", the status body holds exactly those two keys. A
     * non-String slot throws ClassCastException, which run catches and treats as a malformed
     * request.
     */
    public NetworkRequest buildRequest() {
        switch (this.kind) {
            case 3: {
                Map headers = MapUtils.mapOf(new KeyValuePair("Accept", "application/json"),
                        new KeyValuePair("Content-Type", "application/json"));
                KeyValuePair[] pairs = new KeyValuePair[3];
                pairs[0] = new KeyValuePair("orgId", (String) this.secondArg);
                pairs[1] = new KeyValuePair("deviceName", Build.MODEL);
                pairs[2] = new KeyValuePair("clientId", (String) this.firstArg);
                Map body = MapUtils.mapOf(pairs);
                String json = new JSONObject(body).toString();
                byte[] bytes = json.getBytes(TextCharsets.UTF_8);
                return new NetworkRequest("https://device.griffon.adobe.com/device/create", RequestMethod.POST, bytes, headers, 5000, 5000);
            }
            default: {
                KeyValuePair[] pairs = new KeyValuePair[2];
                pairs[0] = new KeyValuePair("orgId", (String) this.secondArg);
                pairs[1] = new KeyValuePair("clientId", (String) this.firstArg);
                Map body = MapUtils.mapOf(pairs);
                Map headers = MapUtils.mapOf(new KeyValuePair("Accept", "application/json"),
                        new KeyValuePair("Content-Type", "application/json"));
                String json = new JSONObject(body).toString();
                byte[] bytes = json.getBytes(TextCharsets.UTF_8);
                return new NetworkRequest("https://device.griffon.adobe.com/device/status", RequestMethod.POST, bytes, headers, 5000, 5000);
            }
        }
    }

    /**
     * Each case casts the slots it needs, does its job and returns; nothing is kept on the
     * instance after the job.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Passes the referrer details and the string from secondArg to a static helper on
                // the activity handler held in thirdArg.
                ActivityHandler.r0((ActivityHandler) this.thirdArg, (ReferrerDetails) this.firstArg, (String) this.secondArg);
                return;
            case 1: {
                byte[] imageData = (byte[]) this.secondArg;
                SessionState session = (SessionState) this.firstArg;
                IUploadImageCallback callback = (IUploadImageCallback) this.thirdArg;
                try {
                    AssuranceEnvironment environment = session.environment;
                    HashSet knownEnvironments = AssuranceHosts.knownEnvironments;
                    // A null or PROD environment adds no suffix; any other environment adds a
                    // hyphen and its label to the blob host, so a label L gives a host starting
                    // with blob-L.
                    String suffix = environment != null && environment != AssuranceEnvironment.PROD ? "-".concat(environment.label) : "";
                    String sessionId = session.sessionId;
                    String host = "https://blob" + suffix + ".griffon.adobe.com";
                    // A null or empty session id still adds the validationSessionId parameter,
                    // just with an empty value.
                    String uploadUrl = new Uri.Builder().encodedPath(host).appendPath("api").appendPath("FileUpload")
                            .appendQueryParameter("validationSessionId", sessionId == null || sessionId.isEmpty() ? "" : sessionId)
                            .build().toString();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uploadUrl).openConnection();
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("Content-Type", "application/octet-stream");
                    httpURLConnection.setRequestProperty("File-Content-Type", "image/jpeg");
                    // Content-Length comes from the array length, so a null imageData throws here,
                    // and the general Exception handler reports it.
                    httpURLConnection.setRequestProperty("Content-Length", "" + imageData.length);
                    httpURLConnection.setRequestProperty("Accept", "application/json");
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
                    dataOutputStream.write(imageData);
                    // The code and message are read but ignored; an error status makes
                    // getInputStream throw IOException, so failed statuses reach the IOException
                    // handler.
                    httpURLConnection.getResponseCode();
                    httpURLConnection.getResponseMessage();
                    InputStream inputStream = httpURLConnection.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        sb.append(line);
                    }
                    dataOutputStream.flush();
                    dataOutputStream.close();
                    JSONObject jSONObject = new JSONObject(sb.toString());
                    // A non-empty error goes straight to callback.onUploadError, while an empty
                    // error string falls through to the id check.
                    if (jSONObject.has("error")) {
                        String error = jSONObject.getString("error");
                        if (!error.isEmpty()) {
                            callback.onUploadError("Error occurred when posting blob, error - " + error);
                            return;
                        }
                    }
                    // An empty id is reported as a failure, and a non-empty one as success; if the
                    // response has neither error nor id, no callback is called.
                    if (jSONObject.has("id")) {
                        String blobId = jSONObject.getString("id");
                        if (blobId.isEmpty()) {
                            UploadCallbacks.reportFailure(callback, "Uploading Blob failed, Invalid BlobId returned from the fileStorage server");
                            return;
                        }
                        UploadCallbacks.reportSuccess(callback, blobId);
                    }
                    return;
                } catch (JSONException e) {
                    UploadCallbacks.reportFailure(callback, "Uploading Blob failed, Json exception while parsing response, Error - " + e);
                } catch (MalformedURLException e2) {
                    UploadCallbacks.reportFailure(callback, String.format("Uploading Blob failed, MalformedURLException %s", e2));
                } catch (IOException e3) {
                    UploadCallbacks.reportFailure(callback, String.format("Uploading Blob failed, IOException %s", e3));
                } catch (Exception e4) {
                    UploadCallbacks.reportFailure(callback, String.format("Uploading Blob failed with Exception : %s", e4));
                }
                return;
            }
            case 2: {
                // doInBackground runs on the calling thread, and the follow-up TaskRunnable of
                // kind 15, carrying this runnable and the result, runs on the Handler's thread.
                Object result = ((AsyncTaskExecutor) this.thirdArg).doInBackground((Object[]) this.firstArg);
                ((Handler) this.secondArg).post(new TaskRunnable((byte) 15, this, result, false));
                return;
            }
            case 3: {
                // request stays null only when buildRequest throws; that case reports
                // CREATE_DEVICE_REQUEST_MALFORMED instead of sending, and a response is handled by
                // MultiTaskCallback kind 14, which holds this runnable.
                NetworkRequest request = null;
                try {
                    request = buildRequest();
                } catch (Exception e5) {
                    AssuranceLog.error("Assurance", "QuickConnectDeviceCreator", "Exception attempting to build request. " + e5.getMessage());
                }
                if (request == null) {
                    ((QuickConnectCallback) this.thirdArg).onResult(new ErrorResult(QuickConnectError.CREATE_DEVICE_REQUEST_MALFORMED));
                } else {
                    ((NetworkClient) ServiceRegistry.INSTANCE.networkClient).send(request, new MultiTaskCallback(this, (byte) 14));
                }
                return;
            }
            case 4: {
                // Same flow as the create request, but the malformed case reports
                // STATUS_CHECK_REQUEST_MALFORMED and responses go to MultiTaskCallback kind 15.
                NetworkRequest request = null;
                try {
                    request = buildRequest();
                } catch (Exception e6) {
                    AssuranceLog.error("Assurance", "QuickConnectDeviceStatusChecker", "Exception attempting to build request. " + e6.getMessage());
                }
                if (request == null) {
                    ((QuickConnectCallback) this.thirdArg).onResult(new ErrorResult(QuickConnectError.STATUS_CHECK_REQUEST_MALFORMED));
                } else {
                    ((NetworkClient) ServiceRegistry.INSTANCE.networkClient).send(request, new MultiTaskCallback(this, (byte) 15));
                }
                return;
            }
            case 5: {
                ReportSendQueue queue = (ReportSendQueue) this.thirdArg;
                CrashReport report = (CrashReport) this.firstArg;
                // The report is sent first and pendingCount reset to zero, and only then does this
                // thread wait, so the sleep paces the next send on this thread.
                queue.sendReport(report, (ReportCompletionSource) this.secondArg);
                ((AtomicInteger) queue.stats.pendingCount).set(0);
                // Exponential backoff delay, capped at one hour.
                double delayUnit = 60000.0 / queue.ratePerMinute;
                // Example: ratePerMinute 10 gives a delayUnit of 6000 ms, and backoffBase 2 with
                // exponent 3 gives 8 × 6000 = 48000 ms, logged as "48.00 s". A ratePerMinute of 0
                // makes delayUnit infinite, and the cap then holds it at 3.6E06 ms.
                double delay = Math.min(3.6E06, Math.pow(queue.backoffBase, queue.retryExponent()) * delayUnit);
                String message = "Delay for: " + String.format(Locale.US, "%.2f", delay / 1000.0) + " s for report: " + report.reportId;
                // Level 3 is Log.DEBUG, so the message is built every time but logged only when
                // debug logging is on for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // The sleep blocks whatever thread runs this, and an interrupt just ends the
                    // wait early.
                    Thread.sleep((long) delay);
                } catch (InterruptedException e7) {
                }
                return;
            }
            case 6: {
                Object result = null;
                try {
                    // Any exception from call leaves result null, and the consumer still receives
                    // that null.
                    result = ((BackgroundCallable) this.firstArg).call();
                } catch (Exception e8) {
                }
                ResultConsumer consumer = (ResultConsumer) this.secondArg;
                ((Handler) this.thirdArg).post(new ResultDeliveryTask(consumer, result, (byte) 21));
                return;
            }
            case 7: {
                yb1 continuation = (yb1) this.firstArg;
                try {
                    // The context passed to runBlocking is the continuation's e with the
                    // RunTaskOnce.tag element removed.
                    d32 context = continuation.e.minusKey(RunTaskOnce.tag);
                    TransactionDatabase database = (TransactionDatabase) this.secondArg;
                    TransactionBlock transactionBlock = (TransactionBlock) this.thirdArg;
                    BlockingRunner.runBlocking(context, new BufferDataTop(database, continuation, transactionBlock, null, (byte) 15));
                } catch (Throwable th) {
                    // Any Throwable from the blocking run, including errors, is handed to the
                    // continuation's a instead of escaping run.
                    continuation.a(th);
                }
                return;
            }
            case 8: {
                SdkClickHandler sdkClickHandler = (SdkClickHandler) this.thirdArg;
                IActivityHandler activityHandler = (IActivityHandler) SdkClickHandler.a(sdkClickHandler).get();
                // If the lookup on the click handler yields no activity handler, the preinstall
                // click is dropped without notice.
                if (activityHandler != null) {
                    // secondArg and firstArg are passed in that order as the first two strings of
                    // the preinstall click package.
                    sdkClickHandler.sendSdkClick(PackageFactory.buildPreinstallSdkClickPackage((String) this.secondArg, (String) this.firstArg,
                            activityHandler.getActivityState(), activityHandler.getAdjustConfig(), activityHandler.getDeviceInfo(),
                            activityHandler.getGlobalParameters(), activityHandler.getFirstSessionDelayManager()));
                }
                return;
            }
            case 9: {
                TBLPlacement tBLPlacement = (TBLPlacement) this.firstArg;
                ApiMonitorHandler apiMonitorHandler = tBLPlacement.getApiMonitorHandler();
                Messenger messenger = new Messenger(apiMonitorHandler);
                RecommendationsFetcher recommendationsFetcher = (RecommendationsFetcher) this.thirdArg;
                MonitorClient monitorClient = recommendationsFetcher.paramsProvider.monitorClient;
                String requestId = tBLPlacement.getRequestId();
                String name = tBLPlacement.getName();
                Bundle bundle = new Bundle();
                bundle.putString("PLACEMENT_ID_BUNDLE_KEY", requestId);
                bundle.putString("PLACEMENT_TYPE_BUNDLE_KEY", "Taboola Android SDK - API");
                bundle.putString("PLACEMENT_NAME_BUNDLE_KEY", name);
                // Message 121 carries the placement's id, a fixed type string and its name, plus a
                // Messenger on the placement's ApiMonitorHandler for replies.
                monitorClient.sendMessage(121, bundle, messenger);
                String requestId2 = tBLPlacement.getRequestId();
                // Message 128 sends the request's query parameters with the fetcher's publisherId
                // added under "publisher", keyed by the same placement id, with no reply
                // Messenger.
                HashMap<String, String> paramsMap = ((TBLRecommendationsRequest) this.secondArg).generateQueryParameters();
                paramsMap.put("publisher", recommendationsFetcher.publisherId);
                Bundle bundle2 = new Bundle();
                bundle2.putString("PLACEMENT_ID_BUNDLE_KEY", requestId2);
                bundle2.putSerializable("PLACEMENT_PROPERTIES_BUNDLE_KEY", paramsMap);
                monitorClient.sendMessage(128, bundle2, null);
                return;
            }
            case 10: {
                AdRequestParcel requestParcel = ((AdRequestConfig) this.secondArg).toParcel();
                QueryInfoCallback queryInfoCallback = (QueryInfoCallback) this.thirdArg;
                Context context = (Context) this.firstArg;
                // The config is turned into a parcel first, and QueryInfoLoader, created with that
                // parcel and the context, reports to the callback through load.
                new QueryInfoLoader(context, requestParcel, (byte) 0).load(queryInfoCallback);
                return;
            }
            case 11: {
                PlayerEventRelay relay = (PlayerEventRelay) this.firstArg;
                TrackFormat format = (TrackFormat) this.secondArg;
                DecoderReuseInfo reuseInfo = (DecoderReuseInfo) this.thirdArg;
                String tag = PlayerLogTags.TAG;
                AnalyticsSender analyticsSender = relay.owner.core.analyticsSender;
                PlaybackEventTime eventTime = analyticsSender.currentEventTime();
                // Event code 1017 is sent with the current event time, both as its time and inside
                // the event, together with the new format and the decoder reuse info.
                analyticsSender.sendEvent(eventTime, 1017, new FormatChangedEvent(eventTime, format, reuseInfo));
                return;
            }
            case 12: {
                RemoteRequestHandler requestHandler = (RemoteRequestHandler) this.firstArg;
                ResponseChannel responseChannel = (ResponseChannel) this.thirdArg;
                IncomingRequest incomingRequest = (IncomingRequest) this.secondArg;
                // Both branches reply through the channel with false and null; the path is read
                // but not sent.
                if (requestHandler.findCallback("onRequestReceived") == null) {
                    RemoteRequestHandler.sendResponse(responseChannel, false, null);
                } else {
                    String path = incomingRequest.path;
                    RemoteRequestHandler.sendResponse(responseChannel, false, null);
                }
                return;
            }
            case 13: {
                QueuedRequest queuedRequest = (QueuedRequest) this.firstArg;
                // The empty block waits for any thread that holds the request's lock to release it
                // before the result is delivered.
                synchronized (queuedRequest.lock) {
                }
                RequestResult requestResult = (RequestResult) this.secondArg;
                RequestError error = (RequestError) requestResult.error;
                if (error == null) {
                    queuedRequest.deliverResponse(requestResult.result);
                } else {
                    RequestErrorListener errorListener;
                    // The error listener is read under the lock, but onError is called outside it.
                    synchronized (queuedRequest.lock) {
                        errorListener = queuedRequest.errorListener;
                    }
                    errorListener.onError(error);
                }
                // An intermediate result only adds a marker and leaves the request open, while a
                // final one finishes it with "done" before any post action runs.
                if (requestResult.intermediate) {
                    queuedRequest.addMarker("intermediate-response");
                } else {
                    queuedRequest.finish("done");
                }
                Runnable postAction = (Runnable) this.thirdArg;
                if (postAction != null) {
                    postAction.run();
                }
                return;
            }
            case 14: {
                LifecycleListener lifecycleListener = (LifecycleListener) this.firstArg;
                FlagValue flagValue = (FlagValue) this.thirdArg;
                // Replays callbacks up to the stored level: level 1 calls only onCreate, level 3
                // calls onCreate, onStart and onResume, and level 5 also calls onStop and
                // onDestroy. A level of 0 or below calls nothing.
                if (flagValue.level > 0) {
                    Bundle bundle = null;
                    Bundle savedState = (Bundle) flagValue.savedState;
                    if (savedState != null) {
                        // The saved state for this listener is found under the key held in
                        // secondArg; with no saved state, onCreate gets null.
                        bundle = savedState.getBundle((String) this.secondArg);
                    }
                    lifecycleListener.onCreate(bundle);
                }
                if (flagValue.level >= 2) {
                    lifecycleListener.onStart();
                }
                if (flagValue.level >= 3) {
                    lifecycleListener.onResume();
                }
                if (flagValue.level >= 4) {
                    lifecycleListener.onStop();
                }
                if (flagValue.level >= 5) {
                    lifecycleListener.onDestroy();
                }
                return;
            }
            case 15: {
                WebTextCallback textCallback = (WebTextCallback) this.firstArg;
                WebView webView = (WebView) this.secondArg;
                // With JavaScript disabled, nothing is evaluated and the callback is never called.
                if (webView.getSettings().getJavaScriptEnabled()) {
                    try {
                        // The script returns an object whose text field is the body's innerText;
                        // if evaluateJavascript throws, the callback gets an empty string instead.
                        webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", textCallback);
                    } catch (Throwable th2) {
                        textCallback.onReceiveValue("");
                    }
                }
                return;
            }
            case 16: {
                SignalContext signalContext = (SignalContext) this.firstArg;
                Bundle extras = (Bundle) this.secondArg;
                QueryInfoListener queryInfoListener = (QueryInfoListener) this.thirdArg;
                LoggerSettings loggerSettings = AppLogger2.INSTANCE.settings;
                Context context = signalContext.context;
                CookieManager cookieManager = CookieManagers.get();
                // The flag is true only when a CookieManager is available and it accepts
                // third-party cookies for the signal context's WebView.
                extras.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(signalContext.webView) : false);
                AdRequestConfigBuilder builder = (AdRequestConfigBuilder) new AdRequestConfigBuilder()
                        .addNetworkExtrasBundle((Class<Object>) (Class) AdMobAdapter.class, extras);
                QueryInfoGenerator.generate(context, new AdRequestConfig(builder), queryInfoListener);
                return;
            }
            case 17: {
                ScriptEvaluator evaluator = (ScriptEvaluator) this.firstArg;
                String script = (String) this.secondArg;
                zzvt target = (zzvt) this.thirdArg;
                // Two ValueForwarder objects over the same target, kinds 0 and 1, are passed as
                // the evaluator's two callbacks.
                evaluator.evaluate(script, new ValueForwarder(target, (byte) 0), new ValueForwarder(target, (byte) 1));
                return;
            }
            case 18: {
                WindowHost windowHost = ((VideoPlayerView) this.thirdArg).windowHost;
                if (windowHost != null) {
                    // The event sends secondArg as "what" and firstArg as "extra"; with no window
                    // host, the error is dropped.
                    windowHost.dispatchEvent("error", "what", (String) this.secondArg, "extra", (String) this.firstArg);
                }
                return;
            }
            case 19:
                ((ScriptWebView) this.firstArg).evaluateScript((String) this.secondArg, (ValueCallback) this.thirdArg);
                return;
            case 20: {
                WebViewStartupTracker startupTracker = (WebViewStartupTracker) this.firstArg;
                Context context = (Context) this.secondArg;
                SignalScript signalScript = (SignalScript) this.thirdArg;
                AppLogger2 appLogger2 = AppLogger2.INSTANCE;
                // elapsedRealtime is monotonic, so the measured startup time is not affected by
                // wall-clock changes.
                long startTime = SystemClock.elapsedRealtime();
                appLogger2.webViewStarter.initialize(context, signalScript.params);
                ConfigKey latencyKey = ConfigKeys.WEBVIEW_STARTUP_LATENCY_ENABLED;
                FlagRegistry flagRegistry = FlagRegistry.INSTANCE;
                // Both flag lookups are unboxed, so each flag must be present in the registry; the
                // latency event is sent only when its flag is true.
                if ((Boolean) flagRegistry.flags.get(latencyKey)) {
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    MetricsEvent event = startupTracker.eventFactory.newEvent();
                    event.put("action", "webview_startup_l");
                    int length = String.valueOf(elapsed).length();
                    // Example: an initialize call lasting 37 ms sends "37" under
                    // webview_startup_l.
                    event.put("webview_startup_l", new StringBuilder(length).append(elapsed).toString());
                    event.send();
                }
                ConfigKey metricsKey = ConfigKeys.WEBVIEW_STARTUP_METRICS_ENABLED;
                if ((Boolean) flagRegistry.flags.get(metricsKey)) {
                    // The metrics follow-up is queued on the background executor as KindedRunnable
                    // kind 20, so run does not wait for it.
                    AdExecutors.BACKGROUND.execute(new KindedRunnable(startupTracker, (byte) 20));
                }
                return;
            }
            case 21:
                dispatchEvent();
                return;
            case 22:
                dispatchRequest();
                return;
            case 23:
                notifyClient();
                return;
            case 24:
                processMessageAndSignal();
                return;
            case 25:
                markPingsSent();
                return;
            case 26:
                forwardToProcessor();
                return;
            case 27:
                completeOnce();
                return;
            case 28:
                addQueryParams();
                return;
            // Handles every kind outside 0 to 28: it asks the bound overlay service to act for the
            // caller package, and if no service is connected it does nothing.
            default: {
                OverlayDisplayClient displayClient = (OverlayDisplayClient) this.firstArg;
                OverlayRequest overlayRequest = (OverlayRequest) this.secondArg;
                OverlayResultHandler resultHandler = (OverlayResultHandler) this.thirdArg;
                String packageName = displayClient.packageName;
                try {
                    ServiceConnectionHolder connection = displayClient.connection;
                    OverlayService service = (OverlayService) connection.service;
                    if (service != null) {
                        Bundle params = new Bundle();
                        params.putString("callerPackage", packageName);
                        String sessionToken = overlayRequest.sessionToken;
                        // Blank tokens and app ids are left out, and non-blank ones are trimmed
                        // before being sent.
                        if (!OverlayDisplayClient.isBlank(sessionToken)) {
                            params.putString("sessionToken", sessionToken.trim());
                        }
                        String appId = overlayRequest.appId;
                        if (!OverlayDisplayClient.isBlank(appId)) {
                            params.putString("appId", appId.trim());
                        }
                        OverlayResultCallback resultCallback = new OverlayResultCallback(displayClient, resultHandler);
                        BinderProxyBase proxy = (OverlayServiceProxy) service;
                        Parcel parcel = proxy.obtainData();
                        ParcelHelper.writeBundle(parcel, params);
                        ParcelHelper.writeBinder(parcel, resultCallback);
                        // The bundle is written before the callback binder, and transaction code 2
                        // is used; the service's answer comes back through OverlayResultCallback.
                        proxy.transact(2, parcel);
                    }
                } catch (RemoteException e10) {
                    // A RemoteException is logged with the package name and not rethrown, so the
                    // result handler may never hear back.
                    OverlayDisplayClient.LOGGER.logError(e10, "dismiss overlay display from: %s", packageName);
                }
                return;
            }
        }
    }

    private void dispatchEvent() {
        EventDispatcher.dispatchEvent((EventDispatcher) this.firstArg, (DispatchedEvent) this.secondArg, (EventSink) this.thirdArg);
    }

    private void dispatchRequest() {
        EventDispatcher.dispatchRequest((EventDispatcher) this.firstArg, (DispatchedRequest) this.secondArg, (RequestSink) this.thirdArg);
    }

    private void notifyClient() {
        ((ClientNotifier) this.firstArg).notifyClient((String) this.secondArg, (ClientListener) this.thirdArg, null, null);
    }

    /**
     * Tells the messaging service that a message was handled, then hands the latch to a completion
     * listener; with no message id, it skips the IPC call and uses Tasks.d(null) instead.
     */
    private void processMessageAndSignal() {
        MessageIntent message = (MessageIntent) this.secondArg;
        Intent intent = message.intent;
        String messageId = intent.getStringExtra("google.message_id");
        // "google.message_id" wins, and "message_id" is used only when the first is absent; a null
        // or empty result counts as no id.
        boolean empty = TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id") : messageId);
        Integer productId = null;
        TaskResult task;
        if (empty) {
            task = Tasks.d(null);
        } else {
            Bundle bundle = new Bundle();
            Intent intent1 = message.intent;
            String messageId1 = intent1.getStringExtra("google.message_id");
            bundle.putString("google.message_id", messageId1 == null ? intent1.getStringExtra("message_id") : messageId1);
            Intent intent2 = message.intent;
            if (intent2.hasExtra("google.product_id")) {
                // The product id is copied only when the extra exists, so absent ids are never
                // sent as 0.
                productId = intent2.getIntExtra("google.product_id", 0);
            }
            if (productId != null) {
                bundle.putInt("google.product_id", productId);
            }
            Context context = (Context) this.firstArg;
            bundle.putBoolean("supports_message_handled", true);
            IpcMessageClient client = IpcMessageClient.getInstance(context);
            int requestId;
            synchronized (client) {
                // The id is taken and incremented under the client's monitor, so concurrent
                // callers each get a distinct request id.
                requestId = client.nextRequestId++;
            }
            task = client.send(new IpcRequest(requestId, 2, bundle, (byte) 0));
        }
        CountDownLatch latch = (CountDownLatch) this.thirdArg;
        // The listener, MultiTaskListener kind 12 holding the latch, is registered with
        // InlineExecutors.DIRECT.
        task.addCompletionListener(InlineExecutors.DIRECT, new MultiTaskListener(latch, (byte) 12));
    }

    private void markPingsSent() {
        SQLiteDatabase database = (SQLiteDatabase) this.firstArg;
        String[] whereArgs = {(String) this.secondArg};
        PingSyncListener listener = (PingSyncListener) this.thirdArg;
        ContentValues values = new ContentValues();
        values.put("event_state", Integer.valueOf(1));
        // Every buffered ping row whose gws_query_id equals secondArg gets event_state 1, and the
        // store is then flushed with the listener.
        database.update("offline_buffered_pings", values, "gws_query_id = ?", whereArgs);
        PingStore.flush(database, listener);
    }

    private void forwardToProcessor() {
        BatchProcessor.process((BatchState) this.firstArg, (BatchItem) this.secondArg, (BatchCallback) this.thirdArg);
    }

    private void completeOnce() {
        OnceGuard guard = (OnceGuard) this.firstArg;
        CompletionHandler handler = (CompletionHandler) this.secondArg;
        CompletionResult result = (CompletionResult) this.thirdArg;
        // compareAndSet lets only the first runnable sharing this guard complete the handler;
        // later ones do nothing.
        if (guard.completed.compareAndSet(false, true)) {
            handler.complete(result, true);
        }
    }

    private void addQueryParams() {
        QueryParamsBuilder builder = (QueryParamsBuilder) this.firstArg;
        HashMap params = (HashMap) this.secondArg;
        Context context = (Context) this.thirdArg;
        // Defaults go in first, so appendParams can override them, and "f" and "ctx" are set last,
        // overriding any earlier entry with those keys.
        params.putAll(builder.defaults.getParams());
        builder.appendParams(params);
        params.put("f", "q");
        params.put("ctx", context);
    }
}
