/*
 * Runs one of many small deferred jobs, chosen by a byte tag and applied to a target object that
 * each branch casts to the type it needs. The job types are unrelated: draining a reference queue,
 * timing out SDK listeners, replaying touch or hover events, forwarding logcat output, stepping
 * scroll and indicator animations, asking for the notification permission, notifying media-browser
 * clients and releasing stream resources. Several branches post this same instance again (through
 * a handler or postOnAnimation), so one object drives a repeating loop until a flag or a computed
 * result stops it. Other branches clear a pending flag on the target first, so the owner can
 * schedule them again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.adjust.sdk.AdjustTimeoutCallback;
import com.adjust.sdk.InstallReferrer;
import com.adjust.sdk.OnAdidReadListener;
import com.adjust.sdk.OnAttributionReadListener;
import com.adjust.sdk.OnThirdPartySharingSettingsReadListener;
import com.adjust.sdk.SdkClickHandler;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import net.synevio.FAZ.R;

/** Runnable whose work is selected by its tag and applied to the given target. */
public final class TaggedRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own case, and every other value,
     * negative bytes included, falls to the default branch.
     */
    public final byte tag;
    /**
     * Object the selected branch works on. It must be of the type that branch casts to, or run()
     * throws ClassCastException.
     */
    public final Object target;

    public TaggedRunnable(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        // Reused as a scratch result: case 4 uses it as the action to dispatch, and case 18 uses
        // it as the vertical overshoot, which stays 0 unless a vertical edge is crossed.
        int i = 0;
        switch (this.tag) {
            case 0:
                NotificationHolder notificationHolder = (NotificationHolder) this.target;
                // Blocks on the queue until a reference is enqueued and leaves this loop only when
                // interrupted. The thread running this case is dedicated to it.
                while (true) {
                    try {
                        // remove() waits with no timeout, so each stale reference is handed to
                        // removeStale as soon as the collector enqueues it.
                        notificationHolder.removeStale((StaleReference) ((ReferenceQueue) notificationHolder.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag that remove() cleared, then stops draining
                        // the queue.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 1:
                // Cases 1 to 3 share one pattern: the timeout delivers null to the listener if one
                // is still set, then clears it, so this callback cannot invoke that listener a
                // second time.
                AdjustTimeoutCallback adjustTimeoutCallback = ((TimeoutCallbackHolder) this.target).callback;
                OnAdidReadListener onAdidReadListener = adjustTimeoutCallback.getOnAdidReadListener();
                if (onAdidReadListener != null) {
                    onAdidReadListener.onAdidRead(null);
                }
                adjustTimeoutCallback.setOnAdidReadListener(null);
                return;
            case 2:
                AdjustTimeoutCallback adjustTimeoutCallback2 = ((TimeoutCallbackHolder) this.target).callback;
                OnAttributionReadListener onAttributionReadListener = adjustTimeoutCallback2.getOnAttributionReadListener();
                if (onAttributionReadListener != null) {
                    onAttributionReadListener.onAttributionRead(null);
                }
                adjustTimeoutCallback2.setOnAttributionReadListener(null);
                return;
            case 3:
                AdjustTimeoutCallback adjustTimeoutCallback3 = ((TimeoutCallbackHolder) this.target).callback;
                OnThirdPartySharingSettingsReadListener onThirdPartySharingSettingsReadListener = adjustTimeoutCallback3.getOnThirdPartySharingSettingsReadListener();
                if (onThirdPartySharingSettingsReadListener != null) {
                    onThirdPartySharingSettingsReadListener.onThirdPartySharingSettingsRead(null);
                }
                adjustTimeoutCallback3.setOnThirdPartySharingSettingsReadListener(null);
                return;
            case 4:
                SourceHolder sourceHolder = (SourceHolder) this.target;
                // Drops any other pending post of this runnable on the holder, so only this run
                // replays the event.
                sourceHolder.removeCallbacks(this);
                MotionEvent motionEvent = sourceHolder.lastEvent;
                if (motionEvent != null) {
                    // Uses MotionEvent action codes. An up (1) or hover exit (10) ends the gesture
                    // and nothing is sent. Hover move (7) and hover enter (9) are replayed as
                    // hover move (7), scroll (8) is replayed as hover enter (9), and anything else
                    // becomes a move (2).
                    switch (motionEvent.getActionMasked()) {
                        case 1:
                        case 10:
                            return;
                        case 7:
                        case 9:
                            i = 7;
                            break;
                        case 8:
                            i = 9;
                            break;
                        default:
                            i = 2;
                            break;
                    }
                    // Sends the last stored event again with the mapped action and pointer id; the
                    // final false is passed through unchanged.
                    sourceHolder.dispatchTouch(motionEvent, i, sourceHolder.lastPointerId, false);
                    return;
                }
                return;
            case 5:
                try {
                    // Started only so it can be destroyed together with the reader process when
                    // forwarding ends.
                    Process start = new ProcessBuilder().command("logcat", "-P", "").start();
                    // Reads the main log buffer of this process only, in the long format, where
                    // one entry spans several lines.
                    Process start2 = new ProcessBuilder().command("logcat", "--pid=" + android.os.Process.myPid(), "-bmain", "-vlong").start();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(start2.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    boolean skipFirst = true;
                    // Loops until the forwarder's running flag is cleared or the thread is
                    // interrupted. Thread.interrupted() also clears the interrupt flag.
                    while (((LogcatForwarder) this.target).running && !Thread.interrupted()) {
                        try {
                            String readLine = bufferedReader.readLine();
                            // The forwarder's own log lines are not forwarded
                            if (readLine != null && readLine.contains("Assurance")) {
                                continue;
                            }
                            // A line that matches LINE_PATTERN ends the block gathered so far. The
                            // first match only clears skipFirst and is itself not appended, since
                            // nothing has been gathered before it.
                            if (readLine != null && LogcatForwarder.LINE_PATTERN.matcher(readLine).matches()) {
                                if (skipFirst) {
                                    skipFirst = false;
                                    continue;
                                }
                                String[] split = sb.toString().split("\n");
                                // A gathered block with fewer than two lines, or an empty second
                                // line, is not sent; the buffer and the matching line are left as
                                // they are.
                                if (split.length < 2 || split[1].equals("")) {
                                    continue;
                                }
                                HashMap hashMap = new HashMap();
                                hashMap.put("logline", sb.toString());
                                InboundMessage inboundMessage = new InboundMessage("log", hashMap);
                                // The session is held through sessionRef, so if it is gone the
                                // block is dropped but the buffer is still cleared.
                                EventSink eventSink = (EventSink) ((LogcatForwarder) this.target).sessionRef.get();
                                if (eventSink != null) {
                                    eventSink.dispatch(inboundMessage);
                                }
                                sb.setLength(0);
                            }
                            // Null and empty lines are not added, so each block holds only
                            // non-empty lines, each ending with a newline.
                            if (readLine != null && !readLine.isEmpty()) {
                                sb.append(readLine);
                                sb.append("\n");
                            }
                        } catch (Exception e) {
                            // A failure on one line is logged and reading goes on with the next
                            // line.
                            AssuranceLog.log("Assurance", "AssurancePluginLogForwarder", "Log forwarding error reading line: " + e.getLocalizedMessage());
                        }
                    }
                    start.destroy();
                    start2.destroy();
                } catch (Exception e) {
                    AssuranceLog.log("Assurance", "AssurancePluginLogForwarder", String.format("Log forwarding error while sending logs: %s", e.getLocalizedMessage()));
                }
                ((LogcatForwarder) this.target).forwarding = false;
                return;
            case 6:
                MultiTaskRunnable2 multiTaskRunnable2 = (MultiTaskRunnable2) this.target;
                AssuranceSession assuranceSession = (AssuranceSession) multiTaskRunnable2.target;
                WebView webView = assuranceSession.webView;
                if (webView != null) {
                    // The payload is run as script in the page by prefixing it with the
                    // javascript: scheme.
                    webView.loadUrl("javascript: ".concat((String) multiTaskRunnable2.payload));
                } else {
                    AssuranceLog.log("Assurance", "AssuranceWebViewSocket", "WebView is null, unable to execute JS for socket communication.");
                }
                // The wake lock is released whether or not the script could be run.
                assuranceSession.wakeLock.release();
                return;
            case 7:
                ProgressSink progressSink = ProgressTicker.sink;
                ProgressTicker progressTicker = (ProgressTicker) this.target;
                // The session position is narrowed to int before it reaches the sink.
                progressSink.update((int) progressTicker.getPlayer().getSession().getPosition());
                // Posts itself again every 50 ms, so progress updates keep coming until the
                // handler drops this runnable.
                progressTicker.handler.postDelayed(this, 50L);
                return;
            case 8:
                SwipeHelper swipeHelper = (SwipeHelper) this.target;
                CustomView customView = swipeHelper.view;
                ScrollState scrollState = swipeHelper.state;
                if (!swipeHelper.running) {
                    return;
                }
                // Runs only on the first frame after start: the start time and last frame time
                // both become now, the end time is -1 (not yet known), and the velocity is reset.
                if (swipeHelper.firstFrame) {
                    swipeHelper.firstFrame = false;
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    scrollState.startTime = currentAnimationTimeMillis;
                    scrollState.endTime = -1L;
                    scrollState.lastTime = currentAnimationTimeMillis;
                    scrollState.velocity = 0.5f;
                }
                // Stops once an end time is set and its duration has fully passed, or as soon as
                // canContinue() refuses. Either way running is cleared and nothing is posted
                // again.
                if ((scrollState.endTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState.endTime + scrollState.duration) || !swipeHelper.canContinue()) {
                    swipeHelper.running = false;
                    return;
                }
                // Sends one synthetic ACTION_CANCEL (action 3) at (0, 0) to the view before the
                // first programmatic scroll, then recycles the obtained event.
                if (swipeHelper.needsCancel) {
                    swipeHelper.needsCancel = false;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    customView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (scrollState.lastTime != 0) {
                    long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    float interpolate = scrollState.interpolate(currentAnimationTimeMillis2);
                    long frameDelta = currentAnimationTimeMillis2 - scrollState.lastTime;
                    scrollState.lastTime = currentAnimationTimeMillis2;
                    // The per-frame distance is elapsed ms × (4t − 4t²) × targetVelocity, where t
                    // is the interpolated value. The factor is 0 at t = 0 and t = 1 and peaks at 1
                    // for t = 0.5. For example, with 16 ms elapsed, t = 0.5 and a target velocity
                    // of 2, the list scrolls by 16 × 1 × 2 = 32 pixels.
                    swipeHelper.listView.scrollListBy((int) (frameDelta * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * scrollState.targetVelocity));
                    WeakHashMap weakHashMap = ViewTags.viewMap;
                    // Runs again on the next animation frame; the loop ends only through the
                    // checks above.
                    customView.postOnAnimation(this);
                    return;
                }
                // Reached only when lastTime is 0, which the first-frame block replaces with the
                // current time.
                CoroutineUtils.warn("Cannot compute scroll delta before calling start()");
                return;
            case 9:
                AppApplication appApplication = (AppApplication) this.target;
                Reference activityReference = AppApplication.currentActivity;
                // The current activity is held through a Reference, so it may already be gone;
                // only a BaseActivity is handled.
                androidx.fragment.app.v fragmentActivity = activityReference != null ? (androidx.fragment.app.v) activityReference.get() : null;
                BaseActivity activity = fragmentActivity instanceof BaseActivity ? (BaseActivity) fragmentActivity : null;
                if (activity != null) {
                    // A result of -1 means permission denied; when the permission is already
                    // granted, nothing happens.
                    if (NodeChainUtil.checkPermission(appApplication, "android.permission.POST_NOTIFICATIONS") == -1) {
                        if (PermissionHelper.shouldShowRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                            PermissionDialogBuilder permissionDialogBuilder = new PermissionDialogBuilder(activity);
                            DialogParams dialogParams = permissionDialogBuilder.params;
                            permissionDialogBuilder.setTitle(R.string.notifications_permission_request_explanation_title);
                            permissionDialogBuilder.setMessage(R.string.notifications_permission_request_explanation_message);
                            // The explanation dialog has only a close button; the negative button
                            // is removed.
                            dialogParams.positiveText = dialogParams.context.getText(R.string.common_close);
                            dialogParams.negativeText = null;
                            dialogParams.onClickListener = new PermissionClickListener(activity, (byte) 0);
                            permissionDialogBuilder.show();
                            return;
                        }
                        // Without a rationale to show, the system permission request is launched
                        // directly.
                        activity.resultLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                BottomSheetSettler bottomSheetSettler = (BottomSheetSettler) this.target;
                // Clears the pending flag first, so another settle can be posted while this one
                // runs.
                bottomSheetSettler.pending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) bottomSheetSettler.sheet;
                DragHelper dragHelper = bottomSheetBehavior.Q;
                if (dragHelper != null && dragHelper.f()) {
                    bottomSheetSettler.settle(bottomSheetSettler.target);
                    return;
                } else if (bottomSheetBehavior.P == 2) {
                    bottomSheetBehavior.M(bottomSheetSettler.target);
                    return;
                } else {
                    return;
                }
            case 11:
                androidx.fragment.app.i dialogFragment = (androidx.fragment.app.i) this.target;
                androidx.fragment.app.i.j(dialogFragment).onDismiss(androidx.fragment.app.i.i(dialogFragment));
                return;
            case 12:
                CustomView hoverView = (CustomView) this.target;
                // Dropping the ripple and refreshing the drawable state makes the view redraw
                // without it.
                hoverView.ripple = null;
                hoverView.drawableStateChanged();
                return;
            case 13:
                AnimatedIndicator animatedIndicator = (AnimatedIndicator) this.target;
                ValueAnimator valueAnimator = animatedIndicator.animator;
                byte state = animatedIndicator.animState;
                // State 1 means an animation is running and is cancelled before the fade out.
                // State 2 fades out directly. Any other state is left alone.
                if (state == 1) {
                    valueAnimator.cancel();
                } else if (state != 2) {
                    return;
                }
                animatedIndicator.animState = (byte) 3;
                // Animates from wherever the current value is to 0 over 500 ms and marks the state
                // as 3, so a second post of this runnable does nothing.
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 14:
                androidx.fragment.app.h controller = (androidx.fragment.app.h) this.target;
                if (controller.b.isEmpty()) {
                    return;
                }
                controller.e();
                return;
            case 15:
                ((androidx.fragment.app.a0) this.target).A(true);
                return;
            case 16:
                PageStateAdapter pageStateAdapter = (PageStateAdapter) this.target;
                // Cleared before performUpdate() runs.
                pageStateAdapter.pendingUpdate = false;
                pageStateAdapter.performUpdate();
                return;
            case 17:
                ((InstallReferrer) this.target).startConnection();
                return;
            case 18:
                EdgeScroller edgeScroller = (EdgeScroller) this.target;
                ScrollInterpolator scrollInterpolator = edgeScroller.interpolator;
                RecyclerView.ViewHolder selected = edgeScroller.selected;
                if (selected == null) {
                    return;
                }
                // elapsed counts ms since the item first went past an edge; Long.MIN_VALUE marks
                // that no overshoot is in progress, which gives 0.
                long currentTimeMillis = System.currentTimeMillis();
                long startTime = edgeScroller.outOfBoundsStartTime;
                long elapsed = startTime != Long.MIN_VALUE ? currentTimeMillis - startTime : 0L;
                RecyclerView.LayoutManager layoutManager = edgeScroller.recyclerView.getLayoutManager();
                Rect rect = edgeScroller.tempRect;
                // The rectangle is created once and reused on every frame; the code below reads it
                // back through the field.
                if (rect == null) {
                    Rect rect2 = new Rect();
                    edgeScroller.tempRect = rect2;
                    rect = rect2;
                }
                View view = selected.itemView;
                // Fills the rect with the item's decoration insets, which count as part of its
                // extent at each edge.
                layoutManager.calculateItemDecorationsForChild(view, rect);
                int i2;
                if (layoutManager.canScrollHorizontally()) {
                    // Horizontal overshoot is measured on the side the drag moves toward: past the
                    // left padding when dx < 0, past the right padding when dx > 0, and 0
                    // otherwise.
                    int x = (int) (edgeScroller.lastX + edgeScroller.dx);
                    i2 = (x - edgeScroller.tempRect.left) - edgeScroller.recyclerView.getPaddingLeft();
                    // A negative overshoot on the left edge is kept as it is
                    if (!(edgeScroller.dx < 0.0f) || i2 >= 0) {
                        if (edgeScroller.dx > 0.0f) {
                            // Example: RecyclerView width 1000 with no right padding, item width
                            // 200, x = 850 and no decoration gives 200 + 850 − 1000 = 50 pixels
                            // past the right edge. A result of 0 or less is clamped to 0.
                            i2 = (selected.itemView.getWidth() + x + edgeScroller.tempRect.right)
                                    - (edgeScroller.recyclerView.getWidth() - edgeScroller.recyclerView.getPaddingRight());
                            if (i2 <= 0) {
                                i2 = 0;
                            }
                        } else {
                            i2 = 0;
                        }
                    }
                } else {
                    i2 = 0;
                }
                if (layoutManager.canScrollVertically()) {
                    // Same rule on the vertical axis, with top and bottom padding and the item
                    // height.
                    int y = (int) (edgeScroller.lastY + edgeScroller.dy);
                    int paddingTop = (y - edgeScroller.tempRect.top) - edgeScroller.recyclerView.getPaddingTop();
                    if (!(edgeScroller.dy < 0.0f) || paddingTop >= 0) {
                        if (edgeScroller.dy > 0.0f) {
                            int paddingBottom = (edgeScroller.tempRect.bottom + (selected.itemView.getHeight() + y))
                                    - (edgeScroller.recyclerView.getHeight() - edgeScroller.recyclerView.getPaddingBottom());
                            if (paddingBottom > 0) {
                                i = paddingBottom;
                            }
                        }
                    } else {
                        i = paddingTop;
                    }
                }
                // Raw overshoots are passed to the interpolator with the item size, the
                // RecyclerView size and the elapsed time; an axis with 0 overshoot is not passed
                // in.
                int interpolateOutOfBoundsScroll = i2 != 0 ? scrollInterpolator.interpolateOutOfBoundsScroll(edgeScroller.recyclerView, selected.itemView.getWidth(), i2, edgeScroller.recyclerView.getWidth(), elapsed) : i2;
                int interpolateOutOfBoundsScroll2 = i != 0 ? scrollInterpolator.interpolateOutOfBoundsScroll(edgeScroller.recyclerView, selected.itemView.getHeight(), i, edgeScroller.recyclerView.getHeight(), elapsed) : i;
                // With no scroll on either axis, the overshoot timer is reset and the loop stops
                // without posting again.
                if (interpolateOutOfBoundsScroll == 0 && interpolateOutOfBoundsScroll2 == 0) {
                    edgeScroller.outOfBoundsStartTime = Long.MIN_VALUE;
                    return;
                }
                if (edgeScroller.outOfBoundsStartTime == Long.MIN_VALUE) {
                    // The start time is recorded only on the first frame of an overshoot, so
                    // elapsed keeps growing while the item stays past the edge.
                    edgeScroller.outOfBoundsStartTime = currentTimeMillis;
                }
                edgeScroller.recyclerView.scrollBy(interpolateOutOfBoundsScroll, interpolateOutOfBoundsScroll2);
                RecyclerView.ViewHolder holder = edgeScroller.selected;
                if (holder != null) {
                    // The selection is updated after the scroll, using the current selected
                    // holder, which may have changed during the scroll.
                    edgeScroller.updateSelection(holder);
                }
                // Removes any pending post of scrollRunnable before this runnable posts itself for
                // the next animation frame.
                edgeScroller.recyclerView.removeCallbacks(edgeScroller.scrollRunnable);
                View recyclerView = edgeScroller.recyclerView;
                WeakHashMap weakHashMap2 = ViewTags.viewMap;
                recyclerView.postOnAnimation(this);
                return;
            case 19:
                BaseAction baseAction = (BaseAction) this.target;
                Object pendingValue;
                // Takes the pending value and resets it to UNSET in one locked step, so each
                // stored value is handed over once. Delivery happens outside the lock.
                synchronized (baseAction.lock) {
                    pendingValue = baseAction.pendingValue;
                    baseAction.pendingValue = BaseAction.UNSET;
                }
                baseAction.deliver(pendingValue);
                return;
            case 20:
                StreamSource streamSource = (StreamSource) this.target;
                // Each item is marked released. An item with a session also has its listener
                // removed by key, and its session and owner cleared.
                for (StreamItem streamItem : streamSource.items) {
                    streamItem.setReleased(true);
                    StreamSession streamSession = streamItem.session;
                    if (streamSession != null) {
                        streamSession.removeListener(streamItem.key);
                        streamItem.session = null;
                        streamItem.owner = null;
                    }
                }
                BitReaderCursor bitReaderCursor = streamSource.cursor;
                CursorResource cursorResource = (CursorResource) bitReaderCursor.resource;
                // Closes the cursor's resource, if any, and drops its buffer, so the cursor holds
                // nothing afterwards.
                if (cursorResource != null) {
                    cursorResource.close();
                    bitReaderCursor.resource = null;
                }
                bitReaderCursor.buffer = null;
                return;
            case 21:
                ClientRecord clientRecord = (ClientRecord) this.target;
                // Clients are keyed by the binder of their messenger, so this removes this
                // client's entry from the service.
                clientRecord.service.clients.remove(((Messenger) clientRecord.callbacks.messenger).getBinder());
                return;
            case 22:
                BaseSessionCallback baseSessionCallback = (BaseSessionCallback) this.target;
                // Goes through every connected client and reloads each of its subscriptions to the
                // "root" id.
                Iterator iterator = ((KeySetView) ((ConnectionRegistry) baseSessionCallback.registry).connections.keySet()).iterator();
                while (((KeyIterator) iterator).hasNext()) {
                    IBinder iBinder = (IBinder) ((KeyIterator) iterator).next();
                    ClientRecord clientRecord2 = (ClientRecord) ((ConnectionRegistry) baseSessionCallback.registry).connections.get(iBinder);
                    List list = (List) clientRecord2.subscriptions.get("root");
                    if (list != null) {
                        for (BrowseItem browseItem : (List<BrowseItem>) list) {
                            Bundle bundle = (Bundle) browseItem.options;
                            // A missing options bundle or a missing key gives -1, which means the
                            // whole range.
                            int page = bundle == null ? -1 : bundle.getInt("android.media.browse.extra.PAGE", -1);
                            int pageSize = bundle == null ? -1 : bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1);
                            int from = 0;
                            int to = Integer.MAX_VALUE;
                            // With both values present, the range is page × size to page × size +
                            // size − 1; for example, page 2 with size 10 gives items 20 to 29.
                            if (!(page == -1 || pageSize == -1)) {
                                from = page * pageSize;
                                to = (from + pageSize) - 1;
                            }
                            // Only a subscription whose range ends at or above 0 is reloaded. If
                            // the sum wraps past the int range, to becomes negative and the
                            // subscription is skipped. The reload gets the subscription's options,
                            // not the computed range.
                            if (Integer.MAX_VALUE >= from && to >= 0) {
                                ((ConnectionRegistry) baseSessionCallback.registry).loadChildren("root", clientRecord2, (Bundle) browseItem.options);
                            }
                        }
                    }
                }
                return;
            case 23:
                PendingAction pendingAction = (PendingAction) this.target;
                pendingAction.dispatcher.dispatch(pendingAction);
                return;
            case 24:
                SdkClickHandler sdkClickHandler = (SdkClickHandler) this.target;
                SdkClickHandler.e(sdkClickHandler);
                return;
            case 25:
                SearchView$SearchAutoComplete autoComplete = (SearchView$SearchAutoComplete) this.target;
                if (autoComplete.f) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                    autoComplete.f = false;
                    return;
                }
                return;
            case 26:
                ((StaggeredGridLayoutManager) this.target).d();
                return;
            case 27:
                try {
                    CustomTabsHolder customTabsHolder = (CustomTabsHolder) this.target;
                    try {
                        ((TabsService) customTabsHolder.service).warmup();
                        return;
                    } catch (RemoteException ignored) {
                        return;
                    }
                } catch (Exception e) {
                    Dispatchers2.warn("gw9", "CustomTabs warmup issue: " + e.getMessage());
                    return;
                }
            case 28:
                ((PendingState) this.target).ready = false;
                return;
            default:
                ((OtherPendingState) this.target).ready = false;
                return;
        }
    }
}
