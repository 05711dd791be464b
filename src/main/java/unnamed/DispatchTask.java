/*
 * Bundles one deferred action as a Runnable: each instance holds a kind code and two objects, and
 * run switches on the kind, casts the two objects to the types that case expects and performs one
 * operation with them. The cases cover hiding the keyboard, Adjust activity handler calls, serial
 * executor chaining, list scrolling, one-shot deferred values, Adobe Mobile Core configuration
 * events, extension registration, listener fan-out, thread setup, audio track release, playback
 * update merging and task result completion. The kind must match the real types of target and
 * payload, or run fails with ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.internal.configuration.ConfigurationExtension;
import com.adobe.marketing.mobile.internal.eventhub.EventHubPlaceholderExtension;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.prebid.mobile.PrebidEventDelegate;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.loader.BidLoader;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; the view/rect and bid constructors fix it to 18 and 7, and the
     * general constructor takes it from the caller.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind, for example an InputMethodManager for kind 0 or a list of
     * listeners for kind 13.
     */
    public final Object target;
    public final Object payload;

    /**
     * Stores the rect as target and the view as payload, which is the order the kind 18 branch
     * casts them in.
     */
    public DispatchTask(ViewBinder binder, View view, Rect rect) {
        this.kind = 18;
        this.target = rect;
        this.payload = view;
    }

    public DispatchTask(Object target, Object payload, byte tag) {
        this.kind = tag;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Stores the loader as target and the response as payload for the kind 7 branch.
     */
    public DispatchTask(BidLoader loader, PrebidEventDelegate delegate, BidResponse response) {
        this.kind = 7;
        this.target = loader;
        this.payload = response;
    }

    /**
     * Used by kind 16, with the AudioTrack as target and its AudioSession as payload. The finally
     * block makes the session close and the pool count drop even if flush or release throws. When
     * the count reaches zero the shared executor is shut down and set to null under
     * AudioPool.LOCK: with 2 active tracks the count becomes 1 and the executor keeps running, and
     * with 1 it becomes 0 and is shut down.
     */
    private void releaseAudioTrack() {
        AudioTrack track = (AudioTrack) target;
        AudioSession session = (AudioSession) payload;
        try {
            track.flush();
            track.release();
        } finally {
            session.close();
            synchronized (AudioPool.LOCK) {
                AudioPool.activeCount--;
                if (AudioPool.activeCount == 0) {
                    AudioPool.executor.shutdown();
                    AudioPool.executor = null;
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 hides the soft keyboard for the payload view's window, then clears that
            // view's focus.
            case 0:
                ((InputMethodManager) target).hideSoftInputFromWindow(((View) payload).getWindowToken(), 0);
                ((View) payload).clearFocus();
                return;
            // Kinds 1 and 2 pass the handler in target and the sharing settings or config in
            // payload to static ActivityHandler methods.
            case 1:
                ActivityHandler.U(((AdjustThirdPartySharing) payload), ((ActivityHandler) target));
                return;
            case 2:
                ActivityHandler.g(((ActivityHandler) target), ((AdjustConfig) payload));
                return;
            case 3:
                SnapshotUtils.restore(((SnapshotSource) target), ((LongSparseArray) payload));
                return;
            case 4:
                SerialExecutor2 executor = (SerialExecutor2) target;
                Runnable r = (Runnable) payload;
                // The finally block asks the executor for its next task even when the runnable
                // throws, so one failing task does not stall the chain.
                try {
                    r.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            case 5:
                // Finds the first entry whose info is visible, with index equal to the number of
                // entries before it. For entries [hidden, hidden, visible] index becomes 2, and
                // position 2 is scrolled to offset 0. If no entry is visible, index stays -1 and
                // nothing scrolls.
                int index = -1;
                int size = 0;
                for (PositionEntry item : (List<PositionEntry>) target) {
                    if (item.info.visible) {
                        index = size;
                        break;
                    } else size++;
                }
                if (index >= 0) {
                    ((LinearLayoutManager) payload).scrollToPositionWithOffset(index, 0);
                }
                return;
            case 6:
                VariantHolder holder = (VariantHolder) target;
                // The empty block takes and releases the payload's monitor, so this waits for any
                // thread holding that lock before it posts.
                synchronized ((SyncLock) payload) {}
                SurfaceCallbacks callbacks = (SurfaceCallbacks) holder.store;
                int i = EqualityUtils.level;
                PlaybackQueue queue = callbacks.videoView.queue;
                queue.post(queue.wrap((PlaybackKey) queue.dispatcher.key), 1013, new CoroutineUtils((byte) 16));
                return;
            case 7:
                BidLoader loader = (BidLoader) target;
                BidResponse response = (BidResponse) payload;
                // Null extension or raw response JSON is replaced with an empty object.
                JSONObject ext = loader.b.e;
                if (ext == null) {
                    ext = new JSONObject();
                }
                JSONObject rawResponse = response.g;
                if (rawResponse == null) {
                    rawResponse = new JSONObject();
                }

                // Submits the request only when the Agma client singleton exists and its settings
                // store holds a value; otherwise it reports the matching configuration message.
                AgmaAnalyticsClient instance = AgmaAnalyticsClient.instance;
                if (instance != null) {
                    if ((VariantHolder) instance.settingsStore.store != null) {
                        instance.scope.submit(new PrebidRequestHandler(ext, instance, null));
                    } else gr0.m("Agma SDK needs to be configured via AgmaSdk.configure() before usage");
                } else gq5.h("Agma SDK initialization failed - This should never happen, please contact developer support.");
                return;
            case 8:
                // Cancels the work chain by the UUID's string form.
                CoreUtils.cancelWorkChain((WorkChain) target, ((UUID) payload).toString());
                return;
            case 9:
                sp1 owner = (sp1) target;
                LifecycleTarget target2 = (LifecycleTarget) payload;
                // Attaches a new observer adapter for the payload target to the owner's lifecycle.
                owner.getLifecycle().a(new LifecycleObserverAdapter(target2, owner, (byte) 0));
                return;
            case 10:
                e77 deferred = (e77) target;
                DeferredValue value = (DeferredValue) payload;
                // Sets the deferred value at most once: a later call finds the value no longer
                // UNSET and reports an error. The waiter is read and cleared inside the lock, then
                // resumed outside it with the new value.
                if (deferred.value != e77.UNSET) {
                    gr0.m("provide() can be called only once.");
                } else {
                    Waiter w = null;
                    synchronized (deferred) {
                        w = deferred.waiter;
                        deferred.waiter = null;
                        deferred.value = value;
                    }
                    w.resume(value);
                }
                return;
            case 11:
                ValueRegistry registry = (ValueRegistry) target;
                DeferredValue deferred2 = (DeferredValue) payload;
                // Under the registry's lock, the deferred value is queued while resolved is null;
                // once resolved exists, the value's get result is added to it directly.
                synchronized (registry) {
                    if (registry.resolved == null) {
                        registry.pending.add(deferred2);
                    } else registry.resolved.add(deferred2.get());
                }
                return;
            case 12:
                ConfigurationExtension extension = (ConfigurationExtension) target;
                // Builds a "Configuration Request" event whose data holds the payload string as
                // config.appId and an internal-event flag set to true, then passes it to e on the
                // extension's a field.
                Pair2[] pairArr = new Pair2[2];
                String str = (String) payload;
                pairArr[0] = new Pair2("config.appId", str);
                pairArr[1] = new Pair2("config.isinternalevent", Boolean.TRUE);
                LinkedHashMap eventData = MapOps.toMap(pairArr);
                Event.Builder builder = new Event.Builder("Configuration Request", "com.adobe.eventType.configuration", "com.adobe.eventSource.requestContent");
                builder.d(eventData);
                Event event = builder.a();
                extension.a.e(event);
                return;
            case 13:
                // Every listener in the target list receives the same value taken from the payload
                // result, in list order.
                for (Listener listener : (List<Listener>) target) {
                    listener.accept(((ResultData) payload).value);
                }
                return;
            // Kind 14 sets the payload key to false in the preferences.
            case 14:
                ((Preferences) target).set(((String) payload), Boolean.FALSE);
                return;
            case 15:
                ThreadConfig config = (ThreadConfig) target;
                Runnable r2 = (Runnable) payload;
                // Applies the config's priority and, when set, its StrictMode thread policy to the
                // current thread before the runnable runs, so the task runs under those settings.
                android.os.Process.setThreadPriority(config.priority);
                android.os.StrictMode.ThreadPolicy thrPolicy = config.policy;
                if (thrPolicy != null) {
                    StrictMode.setThreadPolicy(thrPolicy);
                }
                r2.run();
                return;
            case 16:
                // Kind 16 releases an audio track; see releaseAudioTrack.
                releaseAudioTrack();
                return;
            case 17:
                DeferredRegistration dr = (DeferredRegistration) target;
                Registrar registrar = (Registrar) payload;
                RegistrationManager manager = dr.manager;
                // Registers only while the manager's count is nonzero and the registration is not
                // cancelled. The handle returned by register is stored on the registration, and
                // the registration is added to the manager's pending list.
                if (manager.count != 0 && !dr.cancelled) {
                    Looper looper = manager.looper;
                    looper.getClass();
                    dr.handle = manager.register(looper, dr.key, registrar, false);
                    manager.pending.add(dr);
                }
                return;
            case 18:
                // Kind 18 hands the view and rect to ViewBinder.apply.
                ViewBinder.apply(((View) payload), ((Rect) target));
                return;
            case 19:
                androidx.fragment.app.g gVar = (androidx.fragment.app.g) target;
                ViewGroup viewGroup = (ViewGroup) payload;
                // For each transition info, applies the operation's a to its fragment's view and
                // the container; fragments without a view are skipped.
                for (TransitionInfo info : (ArrayList<TransitionInfo>) gVar.c) {
                    androidx.fragment.app.i0 operation = info.operation;
                    View view = operation.c.getView();
                    if (view != null) {
                        operation.a.a(view, viewGroup);
                    }
                }
                return;
            case 20:
                Callable callable = (Callable) target;
                ResultSink sink = (ResultSinkImpl) ((MultiRoleHandler) payload).state;
                // The callable's result goes to success; an Exception thrown during the try,
                // including by success, goes to failure.
                try {
                    Object result = callable.call();
                    sink.success(result);
                } catch (Exception e) {
                    sink.failure(e);
                }
                return;
            case 21:
                TaskExecutor executor2 = (TaskExecutor) target;
                Event ev = (Event) payload;
                // Fails fast on a null event before submitting it to the executor.
                Objects.requireNonNull(ev);
                executor2.submit(ev);
                return;
            case 22:
                TaskExecutor executor3 = (TaskExecutor) target;
                MultiTypeHandler handler = (MultiTypeHandler) payload;
                // Looks up the placeholder extension's holder by class name and dispatches a
                // target response event wrapping the handler only when that holder is registered.
                ExtensionHolder ext2 = (ExtensionHolder) executor3.handlers.get(EventHubPlaceholderExtension.class.getName());
                if (ext2 != null) {
                    ext2.dispatch("com.adobe.eventType.target", "com.adobe.eventSource.responseContent", new ResponseWrapper(handler, (byte) 22));
                }
                return;
            case 23:
                // Each listener gets the event in turn; an exception from one is logged with the
                // event's b field and does not stop the rest.
                for (ResponseListener listener2 : (ArrayList<ResponseListener>) target) {
                    Event ev2 = (Event) ((SourceResult) payload).value;
                    Objects.requireNonNull(listener2);
                    Objects.requireNonNull(ev2);
                    try {
                        listener2.handler.handle(ev2);
                    } catch (Exception e2) {
                        Log2.error("MobileCore", "ResponseListenerContainer", "Exception thrown for EventId " + ev2.b + ". " + e2);
                    }
                }
                return;
            case 24:
                Callback callback2 = (Callback) target;
                ExtensionStatus status = (ExtensionStatus) payload;
                // Kind 24 delivers the extension status to the callback after a null check.
                Objects.requireNonNull(callback2);
                callback2.invoke(status);
                return;
            case 25:
                MediaPlayer2 player = (MediaPlayer2) target;
                PlaybackUpdate update2 = (PlaybackUpdate) payload;
                // Subtracts this update's count from the pending total, and the merged update is
                // applied only when the total reaches zero. With pendingCount 3 and count 1,
                // remaining is 2, so only the position and speed are recorded for now.
                int remaining = (player.pendingCount -= update2.count);
                if (update2.hasPosition) {
                    player.resumePosition = update2.position;
                    player.positionPending = true;
                }
                if (update2.hasSpeed) {
                    player.lastSeek = update2.speed;
                }
                if (remaining == 0) {
                    Timeline updateTimeline = update2.update.timeline;
                    // When the timeline goes from non-empty to empty, the stored window index and
                    // position are reset to -1 and 0.
                    if (!player.playbackState.timeline.isEmpty() && updateTimeline.isEmpty()) {
                        player.windowIndex = -1;
                        player.windowPosition = 0L;
                    }
                    if (!updateTimeline.isEmpty()) {
                        FlattenedTimeline flat = (FlattenedTimeline) updateTimeline;
                        List windowTimelines = Arrays.asList(flat.windows);
                        // Requires exactly one child holder per window timeline and gives each
                        // holder its window's timeline, in the same order.
                        MiscUtils2.checkTrue(windowTimelines.size() == player.holders.size());
                        for (int i2 = 0; i2 < windowTimelines.size(); i2++) {
                            ChildHolder child = (ChildHolder) player.holders.get(i2);
                            Timeline updatedTimeline = (Timeline) windowTimelines.get(i2);
                            child.timeline = updatedTimeline;
                        }
                    }
                    // The default position keeps this preset value unless a pending position turns
                    // out to differ from the current state.
                    long defaultPosition = -9223372036854775807L;
                    boolean paused = false;
                    // A pending position counts as a change when the period id or the requested
                    // position differs. For a non-ad period in a non-empty timeline, the period's
                    // e offset is then added, so position 1000 with offset 500 gives 1500.
                    if (player.positionPending) {
                        MediaUpdate update = update2.update;
                        boolean idChanged = !update.periodId.equals(player.playbackState.periodId);
                        long pos = update.positionUs;
                        boolean posChanged = pos != player.playbackState.requestedPosition;
                        paused = idChanged || posChanged;
                        if (paused) {
                            if (!updateTimeline.isEmpty() && !update2.update.periodId.isAd()) {
                                MediaUpdate update1 = update2.update;
                                MediaPeriodId mediaPeriodId = update1.periodId;
                                pos = update1.positionUs;
                                Object objSelectionId = mediaPeriodId.periodUid;
                                Period p = player.period;
                                updateTimeline.getPeriod(objSelectionId, p);
                                pos += p.e;
                            }
                            defaultPosition = pos;
                        }
                    }
                    // Clearing the flag before applying means the next batch of updates starts
                    // without a pending position.
                    player.positionPending = false;
                    player.applyUpdate(update2.update, 1, player.lastSeek, paused, player.resumePosition, defaultPosition, -1, false);
                }
                return;
            case 26:
                ExtensionHolder holder2 = (ExtensionHolder) target;
                DispatchLambda dispatchLambda = (DispatchLambda) payload;
                Class<?> cls = holder2.extensionClass;
                Extension extension2 = null;

                Class<?> cls2 = cls;
                Object[] args = new Object[]{holder2};
                Objects.requireNonNull(cls2);
                // Creates the extension through its declared constructor that takes an
                // ExtensionApi, passing the holder as the argument. Any failure is logged and
                // reported as ExtensionInitializationFailure, and nothing is stored on the holder.
                try {
                    Constructor<?> constructor = cls2.getDeclaredConstructor(ExtensionApi.class);
                    constructor.setAccessible(true);
                    Object newInstance = constructor.newInstance(args);
                    extension2 = (Extension) newInstance;
                } catch (Exception e3) {
                    Log2.error("MobileCore", "ExtensionExt", "Initializing Extension " + cls2 + " failed with " + e3);
                }
                if (extension2 == null) {
                    dispatchLambda.invoke(ExtensionStatus.ExtensionInitializationFailure);
                    return;
                }
                String name = null;
                // The name comes from c; a throwing call, a null name or an empty name ends in
                // InvalidExtensionName and leaves the holder unchanged.
                try {
                    name = extension2.c();
                } catch (Exception e4) {
                }
                if (name != null) {
                    if (!StringUtils.isEmpty(name)) {
                        holder2.extension = extension2;
                        holder2.name = name;
                        String version = null;
                        // Version and description come from a and d; a call that throws leaves
                        // that field null.
                        try {
                            version = extension2.a();
                        } catch (Exception e5) {
                        }
                        holder2.version = version;
                        String description = null;
                        try {
                            description = extension2.d();
                        } catch (Exception e6) {
                        }
                        holder2.description = description;
                        Pair2[] pairs = new Pair2[2];
                        // The metadata maps both the XDM and STANDARD data types to a SchemaKey
                        // built from the extension name.
                        SchemaKey key1 = new SchemaKey(name);
                        DataType dataType1 = DataType.XDM;
                        pairs[0] = new Pair2(dataType1, key1);
                        SchemaKey key2 = new SchemaKey(name);
                        DataType dataType2 = DataType.STANDARD;
                        pairs[1] = new Pair2(dataType2, key2);
                        holder2.metadata = MapOps.toMapChecked(pairs);
                        Log2.error("MobileCore", holder2.tag(), "Extension registered");
                        // The callback receives None before e is called, and an exception from e
                        // is dropped because registration has already been reported.
                        dispatchLambda.invoke(ExtensionStatus.None);
                        try {
                            extension2.e();
                        } catch (Exception e7) {
                        }
                        return;
                    }
                }
                dispatchLambda.invoke(ExtensionStatus.InvalidExtensionName);
                return;
            case 27:
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskResultHolder holder3 = (TaskResultHolder) payload;
                // Kind 27 completes the holder with the result of messaging.a, or with the
                // exception it throws.
                try {
                    holder3.setResult(messaging.a());
                } catch (Exception e8) {
                    holder3.setException(e8);
                }
                return;
            case 28:
                yb1 continuation2 = (yb1) target;
                CoroutineContext3 res = (CoroutineContext3) payload;
                // Kind 28 resumes the continuation with the payload after a null check.
                Objects.requireNonNull(continuation2);
                continuation2.resume(res);
                return;
            // Any kind outside 0 to 28 runs the supplier and completes the holder with its value
            // or with the exception it throws.
            default:
                ValueSupplier supplier = (ValueSupplier) target;
                TaskResultHolder holder4 = (TaskResultHolder) payload;
                try {
                    holder4.setResult(supplier.get());
                } catch (Exception e9) {
                    holder4.setException(e9);
                }

        }
    }
}
