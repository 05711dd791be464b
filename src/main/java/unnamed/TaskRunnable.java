/*
 * One Runnable type carries many unrelated deferred actions, picked by a kind byte set at
 * construction. run switches on kind and casts owner and payload to whatever that case expects, so
 * pairing a kind with the wrong objects fails with ClassCastException. The cases cover
 * tracking-handler callbacks and steps, a screenshot upload, WebView socket setup, RecyclerView
 * change animations, work scheduling, resource delivery, executor thread wrapping, a bounded task
 * drain, messenger client removal, future result delivery, an overflow popup open and a serial
 * executor step. payload is the only mutable field, because drainQueue replaces it with each next
 * task.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.ActivityPackage;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustPurchaseVerificationResult;
import com.adjust.sdk.AttributionHandler;
import com.adjust.sdk.AttributionResponseData;
import com.adjust.sdk.EventResponseData;
import com.adjust.sdk.IActivityHandler;
import com.adjust.sdk.OnAdidReadListener;
import com.adjust.sdk.OnAttributionReadListener;
import com.adjust.sdk.OnDeeplinkResolvedListener;
import com.adjust.sdk.OnThirdPartySharingSettingsReadListener;
import com.adjust.sdk.PackageHandler;
import com.adjust.sdk.PurchaseVerificationHandler;
import com.adjust.sdk.PurchaseVerificationResponseData;
import com.adjust.sdk.ResponseData;
import com.adjust.sdk.SdkClickHandler;
import com.adjust.sdk.SdkClickResponseData;
import com.adjust.sdk.SessionResponseData;
import com.adjust.sdk.TrackingState;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.adobe.marketing.mobile.MobileCore;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch that run and toString take; values 0 to 28 have their own cases, and any
     * other value takes the default serial-executor path.
     */
    public final byte kind;
    public final Object owner;
    /**
     * Left non-final because drainQueue stores each next task here.
     */
    public Object payload;

    @Override
    public final void run() {
        // Loop index used by the listener-list loops in cases 7 and 8.
        int i = 0;
        ArrayList arrayList;
        switch (kind) {
            // Cases 2, 3, 4 and 11 only forward the owning handler and a response of the matching
            // type to static helpers on ActivityHandler.
            case 2:
                ActivityHandler.o0((ActivityHandler) owner, (SessionResponseData) payload);
                return;
            case 3:
                ActivityHandler.m0((ActivityHandler) owner, (PurchaseVerificationResponseData) payload);
                return;
            case 4:
                ActivityHandler.q0((ActivityHandler) owner, (ResponseData) payload);
                return;
            // In cases 5 and 6, payload is the listener and owner the handler, and the listener
            // receives whatever the static helper returns for that handler.
            case 5:
                ((OnAttributionReadListener) payload).onAttributionRead(ActivityHandler.c0((ActivityHandler) owner));
                return;
            case 6:
                ((OnThirdPartySharingSettingsReadListener) payload).onThirdPartySharingSettingsRead(ActivityHandler.f0((ActivityHandler) owner));
                return;
            // Cases 7 and 8 notify each non-null listener in the payload list with the owner
            // value. The size is read once, so a list that shrinks during the loop would throw and
            // entries added during the loop are not reached.
            case 7:
                arrayList = (ArrayList) payload;
                int listenerCount = arrayList.size();
                while (i < listenerCount) {
                    Object listenerItem = arrayList.get(i);
                    i++;
                    OnAttributionReadListener attributionListener = (OnAttributionReadListener) listenerItem;
                    if (attributionListener != null) {
                        attributionListener.onAttributionRead((AdjustAttribution) owner);
                    }
                }
                return;
            case 8:
                arrayList = (ArrayList) payload;
                int adidListenerCount = arrayList.size();
                while (i < adidListenerCount) {
                    Object adidListenerItem = arrayList.get(i);
                    i++;
                    OnAdidReadListener adidListener = (OnAdidReadListener) adidListenerItem;
                    if (adidListener != null) {
                        adidListener.onAdidRead((String) owner);
                    }
                }
                return;
            case 9:
                ((OnDeeplinkResolvedListener) payload).onDeeplinkResolved(((SdkClickResponseData) owner).resolvedDeeplink);
                return;
            // Here owner is the verification result, and payload is the response whose activity
            // package holds the callback to notify.
            case 10:
                ((PurchaseVerificationResponseData) payload).activityPackage.getPurchaseVerificationCallback().onVerificationFinished((AdjustPurchaseVerificationResult) owner);
                return;
            case 11:
                ActivityHandler.l0((ActivityHandler) owner, (EventResponseData) payload);
                return;
            // Owner and payload swap roles compared with case 8: owner wraps the listener and
            // payload is the string passed to it.
            case 12:
                ((OnAdidReadListener) ((AdidCallbackHolder) owner).listener).onAdidRead((String) payload);
                return;
            // Case 13 captures the activity's root view through its drawing cache and compresses
            // the capture as JPEG at quality 100.
            case 13:
                Activity activity = (Activity) payload;
                View rootView = activity.getWindow().getDecorView().getRootView();
                rootView.setDrawingCacheEnabled(true);
                // The bitmap is copied before the cache is disabled, because disabling the cache
                // may release the cached bitmap.
                Bitmap screenshot = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);
                TaggedServiceHolder taggedServiceHolder = (TaggedServiceHolder) owner;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                screenshot.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                ScreenshotPlugin plugin = (ScreenshotPlugin) taggedServiceHolder.delegate;
                // Without a plugin session the screenshot is dropped and only a log line is
                // written.
                if (plugin.session == null) {
                    Log2.log("Assurance", "AssurancePluginScreenshot", "Unable to send screenshot, Assurance session instance unavailable");
                } else {
                    byte[] imageBytes = outputStream.toByteArray();
                    AssuranceConnection session = plugin.session;
                    TaskCallback uploadCallback = new TaskCallback(plugin, (byte) 3);
                    if (imageBytes == null) {
                        Callbacks.fail(uploadCallback, "Sending Blob failed, blobData is null");
                    } else if (session == null) {
                        Callbacks.fail(uploadCallback, "Unable to upload blob, assurance session instance unavailable");
                        Callbacks.fail(uploadCallback, "Unable to upload blob, assurance session instance unavailable");
                    } else {
                        // Upload the screenshot off the calling thread.
                        new Thread(new MultiTaskRunnable((byte) 1, session, imageBytes, uploadCallback, false)).start();
                    }
                }
                return;
            // Case 14 prepares the socket's WebView. It reuses the owner's webView or builds one
            // from the value of MobileCore.b(), then enables JavaScript while blocking file and
            // content access. It then installs the clients and the "nativeCode" bridge and loads
            // the bundled socket page. The owner's view is assigned to the referenced socket,
            // which need not be the owner itself.
            case 14:
                AssuranceSession assuranceSession = (AssuranceSession) owner;
                try {
                    // payload holds only a weak reference, so a collected socket ends this case
                    // with a log line and no setup.
                    AssuranceSession currentSocket = (AssuranceSession) ((WeakReference<AssuranceSession>) payload).get();
                    if (currentSocket == null) {
                        Log2.log("Assurance", "AssuranceWebViewSocket", "Current Socket is null");
                    } else if (AssuranceSession.class.getClassLoader() == null) {
                        Log2.log("Assurance", "AssuranceWebViewSocket", "Socket unable to get class loader.");
                    } else {
                        WebView webView = assuranceSession.webView;
                        if (webView == null) {
                            webView = new WebView(MobileCore.b());
                        }
                        currentSocket.webView = webView;
                        WebSettings settings = currentSocket.webView.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setAllowContentAccess(false);
                        settings.setAllowFileAccess(false);
                        currentSocket.webView.setWebViewClient(new AdWebViewClient(assuranceSession, (byte) 0));
                        currentSocket.webView.setWebChromeClient(new SocketChromeClient((byte) 0));
                        currentSocket.webView.addJavascriptInterface(new SocketBridge(assuranceSession, currentSocket), "nativeCode");
                        currentSocket.webView.loadUrl("file:///android_asset/WebviewSocket.html");
                    }
                    return;
                } catch (Exception e) {
                    Log2.log("Assurance", "AssuranceWebViewSocket", "Unexpected exception while initializing webview: " + e.getLocalizedMessage());
                    return;
                }
            // Hands payload as the finished result to the executor held in the owner's thirdArg.
            case 15:
                ((AsyncTaskExecutor) ((MultiTaskRunnable) owner).thirdArg).onPostExecute(payload);
                return;
            // Cases 16 and 17 do nothing when the IActivityHandler got from the reference returned
            // by AttributionHandler.a is null, for example after it has been collected.
            case 16:
                AttributionHandler attributionHandler = (AttributionHandler) owner;
                IActivityHandler activityHandler = (IActivityHandler) AttributionHandler.a(attributionHandler).get();
                if (activityHandler != null) {
                    AttributionHandler.d(attributionHandler, activityHandler, (SdkClickResponseData) payload);
                    return;
                }
                return;
            case 17:
                AttributionHandler attributionOwner = (AttributionHandler) owner;
                IActivityHandler targetHandler = (IActivityHandler) AttributionHandler.a(attributionOwner).get();
                if (targetHandler != null) {
                    ResponseData responseData = (ResponseData) payload;
                    // The opt-out check comes before the type check, so an opted-out attribution
                    // response only triggers gotOptOutResponse; any other non-attribution response
                    // is ignored.
                    if (responseData.trackingState == TrackingState.OPTED_OUT) {
                        targetHandler.gotOptOutResponse();
                        return;
                    } else if (responseData instanceof AttributionResponseData) {
                        AttributionHandler.c(attributionOwner, targetHandler, (AttributionResponseData) responseData);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 18:
                ((BundleForwarder) owner).target.deliver((Bundle) payload);
                return;
            // Case 19 starts one pending batch of change animations. The old view moves by
            // (toX-fromX, toY-fromY) and fades to 0, while the new view returns to zero
            // translation and fades to 1, both over the animator's change duration. For example,
            // fromX 10 and toX 40 move the old view 30 pixels right.
            case 19:
                ItemChangeAnimator changeAnimator = (ItemChangeAnimator) owner;
                ArrayList changeList = (ArrayList) payload;
                Iterator iterator = changeList.iterator();
                while (iterator.hasNext()) {
                    ChangeRecord change = (ChangeRecord) iterator.next();
                    ArrayList changeAnimations = changeAnimator.changeAnimations;
                    long duration = changeAnimator.changeDuration;
                    androidx.recyclerview.widget.RecyclerView.ViewHolder oldHolder = change.oldHolder;
                    // Either holder may be null, and a side without a view gets no animation.
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    androidx.recyclerview.widget.RecyclerView.ViewHolder newHolder = change.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(duration);
                        changeAnimations.add(change.oldHolder);
                        oldAnimation.translationX(change.toX - change.fromX);
                        oldAnimation.translationY(change.toY - change.fromY);
                        oldAnimation.alpha(0).setListener(new ChangeAnimationListener(changeAnimator, change, oldAnimation, oldView, (byte) 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimation = newView.animate();
                        changeAnimations.add(change.newHolder);
                        newAnimation.translationX(0).translationY(0).setDuration(duration).alpha(1).setListener(new ChangeAnimationListener(changeAnimator, change, newAnimation, newView, (byte) 1)).start();
                    }
                }
                // The batch is emptied and dropped from pendingChangeLists only after all of its
                // animations have started.
                changeList.clear();
                changeAnimator.pendingChangeLists.remove(changeList);
                return;
            case 20:
                // The work item id is logged under WorkDelayer's tag, and then the item is handed
                // to the owner's scheduler.
                TargetingParams2.get().log(WorkDelayer.TAG, "Scheduling work " + ((WorkItem) payload).id);
                ((WorkDelayer) owner).scheduler.schedule((WorkItem) payload);
                return;
            // Case 21 delivers a ready resource to one request. It locks the request first and
            // then the job, and only acts if the request is still registered with Internal.DIRECT.
            // In that case it acquires the resource, calls onResourceReady and removes the
            // callback. The pending count is decremented whether or not the request was
            // registered.
            case 21:
                ResourceRequest request = (ResourceRequest) payload;
                // Throws before any lock is taken if the request was already recycled.
                request.stateVerifier.throwIfRecycled();
                synchronized (request.requestLock) {
                    synchronized (((ResourceJob) owner)) {
                        CallbackList callbacks = ((ResourceJob) owner).callbacks;
                        ResourceRequest readyRequest = (ResourceRequest) payload;
                        // The membership test builds a fresh entry that pairs the request with
                        // Internal.DIRECT.
                        if (callbacks.entries.contains(new CallbackEntry(readyRequest, Internal.DIRECT))) {
                            ((ResourceJob) owner).engineResource.acquire();
                            ResourceJob job = (ResourceJob) owner;
                            ResourceRequest callbackRequest = (ResourceRequest) payload;
                            try {
                                callbackRequest.onResourceReady(job.engineResource, job.dataSource);
                            } catch (Throwable e) {
                                // A throwable from the callback is wrapped in
                                // ResourceCallbackException, and then neither removeCallback nor
                                // decrementPendingCallbacks below runs.
                                throw new ResourceCallbackException(e);
                            }
                            ((ResourceJob) owner).removeCallback((ResourceRequest) payload);
                        }
                        ((ResourceJob) owner).decrementPendingCallbacks();
                    }
                }
                return;
            case 22:
                // Case 22 runs payload on the current thread. When the factory forbids network
                // use, a StrictMode policy makes any network call on this thread crash the
                // process. Throwables from the task are swallowed, and they are logged only when
                // the "GlideExecutor" tag is loggable at level 6 (ERROR).
                ExecutorThreadFactory threadFactory = (ExecutorThreadFactory) owner;
                if (threadFactory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) payload).run();
                    return;
                } catch (Throwable t) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                        return;
                    }
                    return;
                }
            case 23:
                // Case 23 runs payload and keeps pulling tasks from the owner, as described at
                // drainQueue.
                drainQueue();
                return;
            case 24:
                // Case 24 removes the client registered under the messenger's binder and, if one
                // was found, unlinks its death recipient with flags 0; an unknown binder is
                // ignored.
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) owner;
                ServiceHub serviceHub = (ServiceHub) payload;
                IBinder binder = ((Messenger) serviceHub.delegate).getBinder();
                ClientDeathRecipient recipient = (ClientDeathRecipient) ((MessengerRegistry) multiRoleHolder.value).clients.remove(binder);
                if (recipient != null) {
                    ((Messenger) recipient.client.messenger).getBinder().unlinkToDeath(recipient, 0);
                    return;
                }
                return;
            case 25:
                // Cases 25, 26 and 28 pass the activity package to static helpers on the owning
                // handler, and case 28 calls a second helper afterwards.
                PackageHandler.c((PackageHandler) owner, (ActivityPackage) payload);
                return;
            case 26:
                PurchaseVerificationHandler.d((PurchaseVerificationHandler) owner, (ActivityPackage) payload);
                return;
            case 27:
                ((ContinuationHandle) owner).handleEvent((ContinuationEvent) payload);
                return;
            case 28:
                SdkClickHandler sdkClickHandler = (SdkClickHandler) owner;
                SdkClickHandler.f(sdkClickHandler, (ActivityPackage) payload);
                SdkClickHandler.d(sdkClickHandler);
                return;
            case 0:
                // Case 0 reports a finished future's outcome to the callback. A failure exposed by
                // a FailureAwareValue is reported first and ends the case. Otherwise the value
                // from FutureResults.getDone goes to onSuccess, an ExecutionException is unwrapped
                // to its cause, and any other throwable is passed on unchanged.
                ResultCallback resultCallback = (ResultCallback) owner;
                DeferredValue deferredValue = (DeferredValue) payload;
                if (deferredValue instanceof FailureAwareValue) {
                    Throwable failure = ((FailureAwareValue) deferredValue).getFailure();
                    if (failure != null) {
                        resultCallback.onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    value = FutureResults.getDone(deferredValue);
                } catch (ExecutionException e) {
                    resultCallback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    resultCallback.onFailure(e);
                    return;
                }
                resultCallback.onSuccess(value);
                return;
            case 1:
                // Case 1 opens a pending overflow popup and first tells the menu callback that the
                // menu mode changed.
                OverflowMenuPopup overflowPopup = (OverflowMenuPopup) payload;
                OverflowMenuPresenter presenter = (OverflowMenuPresenter) owner;
                MenuModel menuModel = presenter.menu;
                if (menuModel != null) {
                    MenuModelCallback menuCallback = menuModel.callback;
                    if (menuCallback != null) {
                        menuCallback.onMenuModeChange(menuModel);
                    }
                }
                View menuView = (View) presenter.menuView;
                // A null window token means the menu view is not attached, so the popup is neither
                // shown nor recorded. A popup that is not yet showing is shown at offset 0,0 only
                // when it has an anchor, and an already showing popup is just recorded.
                if (menuView != null && menuView.getWindowToken() != null) {
                    if (!overflowPopup.isShowing()) {
                        if (overflowPopup.anchorView != null) {
                            overflowPopup.show(0, 0, false, false);
                            presenter.overflowPopup = overflowPopup;
                        }
                    } else {
                        presenter.overflowPopup = overflowPopup;
                    }
                }
                // Cleared in every outcome, including when nothing was shown.
                presenter.pendingOpenRunnable = null;
                return;
            default:
                // Any other kind runs owner as a Runnable. The finally block schedules the
                // executor's next task under its lock even when this task throws, so the queue
                // keeps moving.
                try {
                    ((Runnable) owner).run();
                    return;
                } finally {
                    synchronized (((SerialExecutor2) payload).lock) {
                        ((SerialExecutor2) payload).scheduleNext();
                    }
                }
        }
    }

    /**
     * Runs the current task, then keeps taking the owner's next task and stores it in payload, so
     * this same runnable is reused. It returns when no task is left. The counter is never reset:
     * once 16 tasks have run, the dispatcher is asked after every later task whether it needs a
     * dispatch, and if so this runnable is dispatched again with the stored task still pending.
     * For example, with 40 queued tasks and a dispatch always needed, tasks 0 to 15 run, and task
     * 16 waits for the redispatch.
     */
    private final void drainQueue() {
        try {
            int i = 0;
            while (true) {
                try {
                    ((Runnable) payload).run();
                } catch (Throwable t) {
                    // A failing task goes to the uncaught-exception handler with EmptyContext, so
                    // one failure does not stop the drain.
                    ExceptionHandling.handleUncaught(EmptyContext.INSTANCE, t);
                }
                Runnable nextTask = ((LimitedTaskDispatcher) owner).nextTask();
                if (nextTask != null) {
                    payload = nextTask;
                    i++;
                    // After 16 tasks in a row, hand the rest back to the dispatcher if it wants to dispatch.
                    if (i >= 16) {
                        LimitedTaskDispatcher limited = (LimitedTaskDispatcher) owner;
                        if (DispatchHelper.isDispatchNeeded(limited.dispatcher, limited)) {
                            LimitedTaskDispatcher redispatched = (LimitedTaskDispatcher) owner;
                            DispatchHelper.dispatch(redispatched.dispatcher, redispatched, this);
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
        } catch (Throwable t) {
            // If nextTask or the redispatch throws, the owner's running-worker count is
            // decremented under workerLock before the throwable is rethrown.
            LimitedTaskDispatcher failed = (LimitedTaskDispatcher) owner;
            synchronized (failed.workerLock) {
                LimitedTaskDispatcher.RUNNING_WORKERS.decrementAndGet(failed);
            }
            throw t;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            // Kind 0 prints the class's simple name with the callback attached as a value; every
            // other kind uses Object's default string.
            case 0:
                KeyFormat keyFormat = new KeyFormat(TaskRunnable.class.getSimpleName());
                ResultCallback callbackValue = (ResultCallback) owner;
                ValueHolder valueHolder = new ValueHolder();
                ((ValueHolder) keyFormat.tail).next = valueHolder;
                keyFormat.tail = valueHolder;
                valueHolder.value = callbackValue;
                return keyFormat.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The boolean parameter is ignored, and this form takes kind first.
     */
    public TaskRunnable(byte kind, Object owner, Object payload, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Same fields as the constructor above, taken in payload, owner, kind order. owner and payload
     * are both Object, so callers must keep the order right or run will fail on a cast.
     */
    public TaskRunnable(Object payload, Object owner, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }
}
