/*
 * One adapter class plays many unrelated callback and helper roles: uploading cached reports,
 * reading metadata annotation values, measuring RecyclerView children, adjusting window insets for
 * dialogs, routing permission results to fragments, logging location events, running timed
 * blocking lookups, sending Messenger messages and clearing stored IDs. The constructor used fixes
 * kind and the runtime type of delegate. Most methods cast delegate to the one type they need, so
 * calling a method on an instance built for another role throws ClassCastException. getInstance
 * keeps a lazily built process-wide instance, and clearVendorScopedGpid locks the same class
 * monitor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.assurance.internal.AssuranceExtension;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public final class ServiceHub implements InsetsListener, ExtensionEventListener, TaskRequester, ComponentFactory2, RecordStore, BoundsCallback, ValueFactory, ScopedValueProvider, PermissionResultCallback, NamedValueMapper, AnnotationValueVisitor, TextChangeListener, ExtendedSerializable {
    public static final Object instanceLock = new Object();
    /**
     * Set only by getInstance, under the ServiceHub.class monitor.
     */
    public static ServiceHub instance;
    public static ServiceHub secondaryInstance;
    /**
     * Fixed at construction; onApplyWindowInsets and toString branch on it to choose behaviour.
     */
    public final byte kind;
    /**
     * Runtime type depends on the constructor and can stay null (kind 6), so every cast of it
     * assumes the instance was built for that role.
     */
    public Object delegate;

    /**
     * Kind 6 leaves delegate null; 10, 11, 14 and 20 each create a fresh backing object; any other
     * byte gets ScriptLanguage.JAVASCRIPT.
     */
    public ServiceHub(byte b) {
        switch (b) {
            case 6:
                this.kind = b;
                return;
            case 10:
                this.kind = b;
                this.delegate = new SettingsRequest((byte) 2);
                return;
            case 11:
                this.kind = b;
                // An asynchronous main-thread Handler, whose messages are not held back by
                // synchronization barriers.
                this.delegate = Handler.createAsync(Looper.getMainLooper());
                return;
            case 14:
                this.kind = b;
                this.delegate = new RequestRegistry();
                return;
            case 20:
                this.kind = b;
                this.delegate = new HashSet();
                return;
            default:
                this.kind = b;
                this.delegate = ScriptLanguage.JAVASCRIPT;
                return;
        }
    }

    /**
     * The first caller's Context builds the instance, and later calls return it and ignore their
     * Context; the lock keeps two threads from building two instances.
     */
    public static final ServiceHub getInstance(Context context) {
        ServiceHub hub;
        synchronized (ServiceHub.class) {
            hub = ServiceHub.instance;
            if (hub == null) {
                hub = new ServiceHub(context);
                ServiceHub.instance = hub;
            }
        }
        return hub;
    }

    @Override
    public final Task requestTask(Object settings) {
        SessionSettings appSettings = (SessionSettings) settings;
        SharedHelper2 helper = (SharedHelper2) this.delegate;
        // With no settings the cached reports are not sent, but callers still get a task back.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.d(null);
        }
        ReportController controller = (ReportController) helper.secondary;
        ReportConfig settingsData = ReportController.defaultConfig;
        // prepare runs before the upload starts, and the completion source is resolved only after
        // the upload call returns; trySetResult leaves an already completed source unchanged.
        controller.prepare();
        controller.uploader.upload(null, (BackgroundExecutor) controller.worker.executor);
        controller.completion.trySetResult(null);
        return Tasks.d(null);
    }

    @Override
    public final void applyConfigValue(yp6 name, Object obj) {
        MetadataHeader renderer = (MetadataHeader) this.delegate;
        String propertyName = name.asString();
        if ("k".equals(propertyName)) {
            if (obj instanceof Integer) {
                Integer num = (Integer) obj;
                // An id missing from HeaderKind.byId falls back to UNKNOWN rather than leaving
                // kind null, e.g. an id with no entry gives UNKNOWN.
                HeaderKind qualityMode = (HeaderKind) HeaderKind.byId.get(num);
                if (qualityMode == null) {
                    qualityMode = HeaderKind.UNKNOWN;
                }
                renderer.kind = qualityMode;
                return;
            }
            return;
        }
        if ("mv".equals(propertyName)) {
            if (obj instanceof int[]) {
                int[] iArr = (int[]) obj;
                renderer.metadataVersion = iArr;
                return;
            }
            return;
        }
        if ("xs".equals(propertyName)) {
            if (obj instanceof String) {
                String str = (String) obj;
                // An empty string keeps whatever extraString held before.
                if (!str.isEmpty()) {
                    renderer.extraString = str;
                    return;
                }
                return;
            }
            return;
        }
        if ("xi".equals(propertyName)) {
            if (obj instanceof Integer) {
                Integer num2 = (Integer) obj;
                renderer.extraInt = num2;
                return;
            }
            return;
        }
        if ("pn".equals(propertyName)) {
        }
    }

    public final void dispatchRequest(LockHandle request) {
        // getClass() throws NullPointerException on a null request before anything is registered.
        request.getClass();
        CacheKeyBuilder.consume(((RequestRegistry) this.delegate).register(request));
    }

    @Override
    public final int findIndex(long position) {
        return -1;
    }

    @Override
    public final AnnotationValueVisitor findChild(bj1 classId, yp6 name) {
        return null;
    }

    @Override
    public final View getChildAt3(int index) {
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(index);
    }

    @Override
    public final int getDecoratedBottom2(View view) {
        // Throws ClassCastException for views whose params are not ItemLayoutParams; e.g.
        // decorated bottom 200 with bottomMargin 8 gives 208.
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedBottom(view) + layoutParams.bottomMargin;
    }

    @Override
    public final int getDecoratedTop2(View view) {
        // Margin is subtracted here because it lies above the view: decorated top 100 with
        // topMargin 8 gives 92.
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedTop(view) - layoutParams.topMargin;
    }

    @Override
    public final long getOffset(int index) {
        return 0L;
    }

    @Override
    public final int getPaddingBottomSpace() {
        RecyclerView.LayoutManager recyclerView = (RecyclerView.LayoutManager) this.delegate;
        // End of the usable area measured from the top: height 1000 with bottom padding 40 gives
        // 960.
        return recyclerView.getHeight() - recyclerView.getPaddingBottom();
    }

    @Override
    public final int getPaddingTop2() {
        return ((RecyclerView.LayoutManager) this.delegate).getPaddingTop();
    }

    @Override
    public final void onConfigChanged(yp6 name, Holdable holdable) {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onLinkChanged(yp6 name, bj1 classId, yp6 name2) {
    }

    /**
     * Writes the message as a group: a wire type 3 tag (start group) and a wire type 4 tag (end
     * group) with the same field number bracket the body, in that order.
     */
    public final void writeField(int fieldNumber, Object obj, MessageSchema schema) {
        CodedOutput output = (CodedOutput) this.delegate;
        ProtoMessage message = (ProtoMessage) obj;
        output.writeTag(fieldNumber, 3);
        // output.wrapper is this hub, set by the CodedOutput constructor, so nested messages are
        // written back through writeField.
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    @Override
    public final AnnotationArrayVisitor createHandler(yp6 name) {
        String str = name.asString();
        if ("d1".equals(str)) {
            return new ArrayValueCollector(this, (byte) 0);
        }
        if ("d2".equals(str)) {
            return new ArrayValueCollector(this, (byte) 1);
        }
        return null;
    }

    @Override
    public final qgb onApplyWindowInsets(View view, qgb insets) {
        // Kind 3 adjusts a context bar for a dialog and may consume the top inset; every other
        // kind rebuilds a bottom sheet's edge-to-edge callback.
        switch (this.kind) {
            case 3: {
                int topInset = insets.getTop();
                iy dialog = (iy) this.delegate;
                // Working copy of the top inset; comparing it with topInset later shows whether
                // the insets must be rebuilt.
                int insetTop = insets.getTop();
                View view2 = dialog.contextView;
                if (view2 != null && (view2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dialog.contextView.getLayoutParams();
                    boolean shown = dialog.contextView.isShown();
                    boolean addWhenReady = false;
                    if (shown) {
                        // The two rects are allocated once and reused on later inset passes.
                        if (dialog.insetsRect == null) {
                            dialog.insetsRect = new Rect();
                            dialog.localInsetsRect = new Rect();
                        }
                        Rect initialPaddingFallback = dialog.insetsRect;
                        Rect viewMargins = dialog.localInsetsRect;
                        initialPaddingFallback.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                        Insets3 imeInsets = insets.impl.getInsets(2);
                        ViewGroup container = dialog.container;
                        addWhenReady = true;
                        // From API 29 the system call is used directly; below that, the method is
                        // found by reflection.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ViewApi29.computeFitSystemWindows(container, initialPaddingFallback, viewMargins);
                        } else {
                            // The dirty flag makes the reflective lookup run at most once per
                            // process, even when it fails, so a missing method is not searched for
                            // on every pass.
                            if (!ImageMapper.dirty) {
                                ImageMapper.dirty = true;
                                try {
                                    Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                    ImageMapper.cachedMethod = method;
                                    if (!method.isAccessible()) {
                                        ImageMapper.cachedMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }
                            Method method2 = ImageMapper.cachedMethod;
                            // If lookup or invoke fails, viewMargins keeps its old values and
                            // layout goes on with them.
                            if (method2 != null) {
                                try {
                                    method2.invoke(container, initialPaddingFallback, viewMargins);
                                } catch (Exception e2) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e2);
                                }
                            }
                        }
                        int systemInsetsLeft = viewMargins.left;
                        int systemInsetsTop = viewMargins.top;
                        int systemInsetsRight = viewMargins.right;
                        int systemInsetsBottom = viewMargins.bottom;
                        // Removes the part already taken as system insets from the type 2 insets,
                        // clamped at zero: left 48 with a system left of 60 gives 0, not -12.
                        Insets3 imeInsets2 = Insets3.of(Math.max(0, imeInsets.left - systemInsetsLeft), Math.max(0, imeInsets.top - systemInsetsTop), Math.max(0, imeInsets.right - systemInsetsRight), Math.max(0, imeInsets.bottom - systemInsetsBottom));
                        int rightInset = imeInsets2.right;
                        int leftInset = imeInsets2.left;
                        // Unchanged margins clear addWhenReady so setLayoutParams, and the layout
                        // pass it requests, is skipped.
                        if (params.leftMargin == leftInset && params.rightMargin == rightInset) {
                            addWhenReady = false;
                        } else {
                            params.leftMargin = leftInset;
                            params.rightMargin = rightInset;
                        }
                        ActionBarContextView actionBarContextView = dialog.contextView;
                        int boundsLeft = initialPaddingFallback.left - leftInset;
                        int boundsTop = initialPaddingFallback.top;
                        int boundsRight = initialPaddingFallback.right - rightInset;
                        actionBarContextView.u = boundsLeft;
                        actionBarContextView.v = boundsTop;
                        actionBarContextView.w = boundsRight;
                        actionBarContextView.k();
                        // With overlay off and a positive top inset, the top inset is consumed
                        // here: a top of 63 sets insetTop to 0, so later views see no top inset.
                        if (!dialog.overlay && initialPaddingFallback.top > 0) {
                            insetTop = 0;
                        }
                    }
                    if (addWhenReady) {
                        dialog.contextView.setLayoutParams(params);
                    }
                }
                // Insets are rebuilt only when the top inset was consumed; the builder matches the
                // running SDK level and keeps left, right and bottom.
                if (insetTop != topInset) {
                    int left = insets.getLeft();
                    int right = insets.getRight();
                    int bottom = insets.getBottom();
                    int sdkInt = Build.VERSION.SDK_INT;
                    InsetsBuilder builder = sdkInt >= 36 ? new InsetsBuilderApi36(insets) : sdkInt >= 35 ? new InsetsBuilderApi35(insets) : sdkInt >= 34 ? new InsetsBuilderApi34(insets) : sdkInt >= 31 ? new InsetsBuilderApi31(insets) : sdkInt >= 30 ? new InsetsBuilderApi30(insets) : sdkInt >= 29 ? new BuilderInsetsApi30(insets) : new InsetsBuilderLegacy(insets);
                    builder.setSystemInsets(Insets3.of(left, insetTop, right, bottom));
                    insets = builder.build();
                }
                qgb insetsCompat2 = insets;
                WeakHashMap weakHashMap = r9b.cache;
                WindowInsets platformInsets = insetsCompat2.toWindowInsets();
                if (platformInsets != null) {
                    WindowInsets dispatchedPlatformInsets = view.onApplyWindowInsets(platformInsets);
                    // If the view changed the insets, its result is wrapped and returned;
                    // otherwise the compat object is returned as it is.
                    if (!dispatchedPlatformInsets.equals(platformInsets)) {
                        return qgb.fromWindowInsets(dispatchedPlatformInsets, view);
                    }
                }
                return insetsCompat2;
            }
            default: {
                i21 sheetDialog = (i21) this.delegate;
                EdgeInsetsCallback edgeCallback = sheetDialog.edgeCallback;
                // The old callback is removed first so the behaviour never holds a callback built
                // from stale insets.
                if (edgeCallback != null) {
                    sheetDialog.behavior.a0.remove(edgeCallback);
                }
                boolean isLightStatusBar = sheetDialog.edgeToEdge;
                EdgeInsetsCallback newEdgeCallback = new EdgeInsetsCallback(isLightStatusBar, insets);
                sheetDialog.edgeCallback = newEdgeCallback;
                newEdgeCallback.attach(sheetDialog.getWindow());
                BottomSheetBehavior behavior = sheetDialog.behavior;
                EdgeInsetsCallback callback = sheetDialog.edgeCallback;
                ArrayList arrayList = behavior.a0;
                // The contains check stops the same callback from being added twice; insets are
                // returned unconsumed.
                if (!arrayList.contains(callback)) {
                    arrayList.add(callback);
                }
                return insets;
            }
        }
    }

    @Override
    public final void onResult(Object result) {
        Map grantMap = (Map) result;
        FragmentManager fragmentManager = (FragmentManager) this.delegate;
        // The arrays are built from the map's key set and value collection; true maps to 0 and
        // false to -1, the platform's granted and denied codes.
        String[] permissions = (String[]) grantMap.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList<>(grantMap.values());
        int[] grantResults = new int[grants.size()];
        for (int index = 0; index < grants.size(); index++) {
            grantResults[index] = ((Boolean) grants.get(index)).booleanValue() ? 0 : -1;
        }
        // Takes the oldest pending request; with none pending the result is logged and dropped.
        PendingPermissionRequest request = (PendingPermissionRequest) fragmentManager.G.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String fragmentKey = request.fragmentKey;
        int requestCode = request.requestCode;
        Fragment fragment = fragmentManager.c.c(fragmentKey);
        // The fragment is found by its key, so a result for a fragment no longer in the store is
        // logged and dropped.
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentKey);
            return;
        }
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void m(Event event) {
        AssuranceSession eventDispatcher = ((AssuranceExtension) this.delegate).c;
        String eventType = event.a;
        Map eventData = event.e;
        // A null name is logged and skipped; only "requestgetnearbyplaces" and "requestreset" do
        // anything, and all other names are ignored.
        if (eventType == null) {
            Log2.debug("Assurance", "AssuranceListenerHubPlacesRequests", "[hear] Event name is null");
            return;
        }
        if (!eventType.equals("requestgetnearbyplaces")) {
            if (eventType.equals("requestreset")) {
                SessionState stateCapturer = eventDispatcher.statusLogger;
                // The status logger may be null, and then the reset is not logged.
                if (stateCapturer != null) {
                    stateCapturer.log(4, "Places - Resetting Location");
                    return;
                }
                return;
            }
            return;
        }
        HashSet placesEventNames = PlacesEvents.names;
        // Null or empty event data falls through to the debug message after this block.
        if (eventData != null && !eventData.isEmpty()) {
            try {
                Integer num2 = (Integer) BitmapUtils.getTypedValue(Integer.class, eventData, "count");
                // A missing count is turned into MapValueException so the same catch below handles
                // it along with any other MapValueException in this block.
                if (num2 != null) {
                    Object[] objArr = new Object[3];
                    objArr[0] = num2;
                    double latitude = BitmapUtils.getDouble("latitude", eventData);
                    double longitude = BitmapUtils.getDouble("longitude", eventData);
                    // Locale.US keeps '.' as the decimal mark: count 5 at 37.5, -122.25 gives
                    // "Places - Requesting 5 nearby POIs from (37.500000, -122.250000)".
                    Locale locale = Locale.US;
                    objArr[1] = Double.valueOf(latitude);
                    objArr[2] = Double.valueOf(longitude);
                    String log = String.format(locale, "Places - Requesting %d nearby POIs from (%.6f, %.6f)", objArr);
                    SessionState stateCapturer2 = eventDispatcher.statusLogger;
                    if (stateCapturer2 != null) {
                        stateCapturer2.log(2, log);
                        return;
                    }
                    return;
                }
                throw new MapValueException("Map contains null value for key");
            } catch (MapValueException e) {
                Log2.error("Assurance", "AssuranceListenerHubPlacesRequests", "Unable to log-local Places event: " + e.getLocalizedMessage());
                return;
            }
        }
        Log2.debug("Assurance", "AssuranceListenerHubPlacesRequests", "[hear] for event requestgetnearbyplaces - Event data is null");
    }

    @Override
    public final Object get() {
        // The provider is fetched again on each call, and a new ServiceWrapper is made every time.
        BaseService provider = (BaseService) ((ExtendedSerializable) this.delegate).get();
        return new ServiceWrapper(provider);
    }

    @Override
    public final ResourceDecoder2 createFlow(ComponentScope componentScope) {
        // Each call makes a new flow over the same SettingsRequest; the scope is not used.
        return new RequestFlow((SettingsRequest) this.delegate, (byte) 1);
    }

    @Override
    public final Object createState() {
        // Fields one to four must be ValueSource, five and six ValueSink, and seven
        // ComponentScope, or the cast fails.
        ArgumentHolder pair = (ArgumentHolder) this.delegate;
        return new StateBundle((ValueSource) pair.p1, (ValueSource) pair.p2, (ValueSource) pair.p3, (ValueSource) pair.p4, (ValueSink) pair.p5, (ValueSink) pair.p6, (ComponentScope) pair.p7);
    }

    @Override
    public final Object getState(ComponentScope componentScope) {
        // Returns delegate whatever the scope.
        return this.delegate;
    }

    public final boolean enqueueEvent(InboundMessage event) {
        // Per the warning, state 4 means the dispatcher was shut down, so the event is refused
        // with false; otherwise the result of offer is returned.
        if (((WorkDispatcher) this.delegate).state == 4) {
            Log2.warning("Assurance", "InboundEventQueueWorker", "Cannot queue event. Work dispatcher was shutdown.");
            return false;
        }
        return ((WorkDispatcher) this.delegate).offer(event);
    }

    public final String fetchBlockingId(Context context) {
        SignalClient cloudManager = (SignalClient) this.delegate;
        CallGuard callGuard = cloudManager.callGuard;
        MetricsLogger logger = cloudManager.metrics;
        long cacheTimestamp = cloudManager.cacheTimestamp;
        // The cache is used only when enabled and no older than its TTL: TTL 60000 ms with a
        // timestamp 30 s ago gives true and the shorter cachedTimeoutMillis wait.
        boolean useCache = cloudManager.cacheEnabled && System.currentTimeMillis() - cacheTimestamp <= cloudManager.cacheTtlMillis;
        CallTrace trace = logger.beginTrace(3);
        String result;
        try {
            trace.start();
            SetupState setup = cloudManager.setup;
            ReadyFuture readyFuture;
            // The ready future is read under the setup monitor; a null one throws
            // NullPointerException, which the Throwable catch records and rethrows.
            synchronized (setup) {
                readyFuture = setup.readyFuture;
                if (readyFuture == null) {
                    throw new NullPointerException();
                }
            }
            // Blocks the calling thread until the chained lookup finishes or the timeout passes.
            result = (String) gkb.chain(readyFuture, new ContextTask(cloudManager, context, (byte) 15), InlineExecutor.INSTANCE).get(useCache ? cloudManager.cachedTimeoutMillis : cloudManager.timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e3) {
            if (useCache) {
                // Fall back to the value cached at the last successful lookup.
                result = ((CachedValueStore) cloudManager.cacheProvider.get()).valueAt(cacheTimestamp);
            } else {
                // Without a usable cache, a timeout is logged as 56 and answered with "17".
                logger.log(56);
                result = Integer.toString(17);
            }
        } catch (ExecutionException e2) {
            // The cause, when present, is recorded instead of the wrapper; the caller gets "3".
            Throwable rootCause = e2.getCause();
            trace.fail(rootCause != null ? rootCause : e2);
            result = Integer.toString(3);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which get() cleared, before returning an empty string.
            Thread.currentThread().interrupt();
            trace.fail(e);
            result = "";
        } catch (Throwable th) {
            trace.fail(th);
            throw th;
        } finally {
            trace.finish();
            callGuard.release();
        }
        return result;
    }

    public final String fetchTrackingValue(Context context, String str, View view) {
        SignalClient cloudManager = (SignalClient) this.delegate;
        CallGuard callGuard = cloudManager.callGuard;
        MetricsLogger logger = cloudManager.metrics;
        // Same flow as fetchBlockingId with trace kind 5 and no cache; a timeout logs 58 and
        // returns "17".
        CallTrace trace = logger.beginTrace(5);
        String result;
        try {
            trace.start();
            SetupState setup = cloudManager.setup;
            ReadyFuture readyFuture;
            synchronized (setup) {
                readyFuture = setup.readyFuture;
                if (readyFuture == null) {
                    throw new NullPointerException();
                }
            }
            result = (String) gkb.chain(readyFuture, new ViewContextTask(cloudManager, context, str, view, (byte) 8), InlineExecutor.INSTANCE).get(cloudManager.timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e3) {
            logger.log(58);
            result = Integer.toString(17);
        } catch (ExecutionException e2) {
            Throwable cause = e2.getCause();
            trace.fail(cause != null ? cause : e2);
            result = Integer.toString(3);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            trace.fail(e);
            result = "";
        } catch (Throwable th) {
            trace.fail(th);
            throw th;
        } finally {
            trace.finish();
            callGuard.release();
        }
        return result;
    }

    public final void forwardTouchEvent(MotionEvent event) {
        TouchForwarder forwarder = ((SignalClient) this.delegate).touchForwarder;
        TouchSink sink = (TouchSink) forwarder.sinkRef.get();
        // With no sink, the event is logged as 54 and dropped.
        if (sink == null) {
            forwarder.metrics.log(54);
            return;
        }
        sink.onTouch(event);
    }

    @Override
    public final String getName() {
        return ((NamedValueList) this.delegate).name;
    }

    @Override
    public final List readRange(long position) {
        return (List) this.delegate;
    }

    @Override
    public final Object resolveValue(Object name, Object keyExtractor) {
        String key = (String) keyExtractor;
        // getClass() throws NullPointerException on a null key.
        key.getClass();
        NamedValueList descriptor = (NamedValueList) this.delegate;
        IndexMode mode = descriptor.indexing;
        IndexLookup keySelector = mode.lookup;
        List keyList = descriptor.names;
        // The list position is shifted by one in one-based mode and shifted back when read: names
        // [a, b, c], key "b" passes 2, and a lookup result of 3 returns "c". A missing key passes
        // 0 or -1.
        Number index = (Integer) keySelector.resolve(name, (mode.oneBased ? 1 : 0) + keyList.indexOf(key));
        // A null lookup result gives null instead of an index error.
        if (index != null) {
            return (String) keyList.get(index.intValue() - (mode.oneBased ? 1 : 0));
        }
        return null;
    }

    public final void sendMessage(int msgId, Bundle bundle) throws RemoteException {
        Message msg = Message.obtain();
        msg.what = msgId;
        // arg1 is always 2 for every message sent here.
        msg.arg1 = 2;
        msg.setData(bundle);
        ((Messenger) this.delegate).send(msg);
    }

    public final void sendMediaItems(String parentId, List result, Bundle options) throws RemoteException {
        Bundle params = new Bundle();
        params.putString("data_media_item_id", parentId);
        params.putBundle("data_options", options);
        // The changed-children options are always null here.
        params.putBundle("data_notify_children_changed_options", null);
        if (result != null) {
            // ArrayList instances are passed as they are and other lists are copied, because
            // putParcelableArrayList takes an ArrayList; a null result leaves the key out.
            params.putParcelableArrayList("data_media_item_list", result instanceof ArrayList ? (ArrayList) result : new ArrayList(result));
        }
        sendMessage(3, params);
    }

    @Override
    public final int size2() {
        // Always 1.
        return 1;
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 16:
                String json = ((JSONObject) this.delegate).toString();
                // Kind 16 renders the JSON text; getClass() throws if toString returned null.
                json.getClass();
                return json;
            default:
                return super.toString();
        }
    }

    @Override
    public final void notifyTextChanged() {
        PasswordInputView passwordToggle = (PasswordInputView) this.delegate;
        String string = ((TextView) passwordToggle.input).getText().toString();
        LoginViewModel loginViewModel = passwordToggle.viewModel;
        // The view model and its password field may both be null, and then the typed text is not
        // passed on.
        if (loginViewModel != null) {
            vl9 passwordField = loginViewModel.passwordField;
            if (passwordField != null) {
                passwordField.update(string);
            }
        }
    }

    public final void clearVendorScopedGpid() {
        // Shares the ServiceHub.class monitor with getInstance, so both keys are removed with no
        // other holder of that lock in between.
        synchronized (ServiceHub.class) {
            GpidStore sharedHelper = (GpidStore) this.delegate;
            sharedHelper.remove("vendor_scoped_gpid_v2_id");
            sharedHelper.remove("vendor_scoped_gpid_v2_creation_time");
        }
    }

    /**
     * Generic form: any object with any kind, so the caller must pass a delegate type that matches
     * the methods they will call.
     */
    public ServiceHub(Object obj, byte b) {
        this.kind = b;
        this.delegate = obj;
    }

    public ServiceHub(Context context, ClientConfig syncerProducer, SettingsSource settingsProvider) {
        this.kind = (byte) 1;
        // getClass() calls reject a null context or producer early; settingsProvider is not
        // checked.
        context.getClass();
        syncerProducer.getClass();
        DependencyGraph graph = new DependencyGraph(syncerProducer, context, settingsProvider);
        SignalClient manager = (SignalClient) ((LazyProvider) graph.clientProvider).get();
        this.delegate = manager;
    }

    public ServiceHub(MultiRoleHandler connectedTask) {
        this.kind = (byte) 17;
        // The handler is wrapped in several layers before it becomes the dispatcher's task;
        // enqueueEvent feeds this dispatcher.
        WorkDispatcher queueWorker = new WorkDispatcher("InboundEventQueueWorker", new MultiRoleHolder(new TaskWrapper(new MultiTaskCallback(connectedTask, (byte) 4)), (byte) 18));
        this.delegate = queueWorker;
    }

    public ServiceHub(Context context) {
        this.kind = (byte) 0;
        // The store is shared process-wide and built lazily; it is not locked here, but
        // getInstance calls this constructor under the class monitor.
        GpidStore store = GpidStore.instance;
        if (store == null) {
            store = new GpidStore(context);
            GpidStore.instance = store;
        }
        this.delegate = store;
        // Called for its side effect; the returned holder is discarded.
        MultiRoleHolder.getInstance(context);
    }

    public ServiceHub(AudioConfig attributes) {
        this.kind = (byte) 5;
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(attributes.flags).setUsage(attributes.usage);
        int currentApiVersion = EqualityUtils.sdkInt;
        // Capture policy is set only from API 29 and spatialization only from API 32, the levels
        // where those builder settings exist.
        if (currentApiVersion >= 29) {
            AudioApi29.apply(builder, attributes.capturePolicy);
        }
        if (currentApiVersion >= 32) {
            AudioApi32.apply(builder, attributes.spatialization);
        }
        this.delegate = builder.build();
    }

    public ServiceHub(CodedOutput output) {
        this.kind = (byte) 8;
        Charset charset = ByteUtil.UTF8_CHARSET;
        this.delegate = output;
        // Links the output back to this hub, which writeField relies on to write nested messages.
        output.wrapper = this;
    }
}
