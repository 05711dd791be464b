/*
 * Implements many unrelated callback interfaces in one class: each instance holds a byte kind
 * fixed at construction and an untyped target, and each method casts target to the type it needs,
 * so a method may only be called on an instance whose constructor stored a matching target. The
 * constructors set up that pairing: one reads a configuration from preferences or the manifest,
 * one turns a JSON array into pricing phases, one picks a fresh container by kind, and the others
 * take the target directly or leave it null. Among the methods, only reset and toString branch on
 * kind; several visitor methods simply return null or do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.assurance.internal.AssuranceExtension;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import net.synevio.components.screens.notification.ExtendedNotificationsActivity;
import net.synevio.components.screens.snacksfilter.SnacksFiltersActivity;

import org.json.JSONArray;
import org.json.JSONObject;

// Shared implementation of several callbacks; the behaviour depends on kind and the type of target.
public class CallbackHub implements AnnotationVisitor, ExtensionEventListener, DescriptorVisitor, SuspendProcessor, Resettable, ResultCallback, TextChangeListener, FlowProvider, CodecHolder, LogSink, FlingTarget, EngineProvider, AnnotationArgumentVisitor {
    /**
     * Created lazily by getInstance under the class lock; holds a kind 0 instance whose target
     * stays null.
     */
    public static CallbackHub instance;
    public static final ParcelFlagsRecord defaultSettings = new ParcelFlagsRecord(0, 0, 0, false, false);
    /**
     * Kind 1 instance whose target is a nine-element float array; toString reports it as
     * "Bradford".
     */
    public static final CallbackHub BRADFORD_MATRIX = new CallbackHub(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}, (byte) 1);
    private static final String DEBUG_TAG = "fm8";
    /**
     * Fixed at construction; selects the branch in reset and toString and, in the byte-only
     * constructor, which container target receives.
     */
    public final byte kind;
    /**
     * Each method casts this to its own expected type, so calling a method that does not match the
     * stored object fails with ClassCastException.
     */
    public Object target;

    /**
     * Builds a manifest configuration from a preferences override when one is enabled, otherwise
     * from the application's manifest meta-data, stores it as target, and applies its log level
     * before debug-logging each entry.
     */
    public CallbackHub(Context context) {
        this.kind = (byte) 29;
        SharedPreferences sharedPreferences = context.getSharedPreferences("taboola_manifest_override", 0);
        boolean overrideEnabled = sharedPreferences.getBoolean("manifest_meta_data_override_enabled", false);
        String publisherId = "";
        int logLevel = 6;
        ManifestConfig config;
        if (!overrideEnabled) {
            config = null;
        } else {
            String string = sharedPreferences.getString("override_publisher_id", "");
            // Without an explicit setting, waiting for config defaults to true exactly when a
            // publisher id is present.
            boolean waitForConfig = sharedPreferences.getBoolean("override_wait_for_config", !string.isEmpty());
            int overrideLogLevel = sharedPreferences.getInt("override_log_level", 6);
            // An out-of-range override is tolerated: e.g. 9 is reported as a warning and replaced
            // by 6, whereas the manifest path ends with an exception.
            if (overrideLogLevel < 2 || overrideLogLevel > 6) {
                TaboolaLog.warn(DEBUG_TAG, "Override log level " + overrideLogLevel + " out of range, using ERROR");
                overrideLogLevel = 6;
            }
            config = new ManifestConfig(overrideLogLevel, string, waitForConfig);
        }
        if (config != null) {
            this.target = config;
            TaboolaLog.debug(DEBUG_TAG, "Using manifest override config from SharedPreferences");
        } else {
            BaseBundle metaData;
            try {
                // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be filled in; a
                // missing package leaves metaData null, so the defaults apply: empty publisher id,
                // no waiting and level 6.
                metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                TaboolaLog.error(e, DEBUG_TAG, "Failed to read meta-data from manifest");
                metaData = null;
            }
            if (metaData != null) {
                publisherId = metaData.getString("com.cyratra.sdk.PUBLISHER_ID", "");
            }
            boolean waitForConfig = !publisherId.isEmpty();
            if (metaData != null) {
                waitForConfig = metaData.getBoolean("com.cyratra.sdk.PUBLISHER_WAIT_FOR_CONFIG", waitForConfig);
            }
            if (metaData != null && metaData.containsKey("com.cyratra.sdk.LOG_LEVEL")) {
                Object value = metaData.get("com.cyratra.sdk.LOG_LEVEL");
                // A manifest log level must be an Integer, e.g. a string value fails here, and
                // must then lie between 2 and 6; otherwise construction ends with an exception.
                if (!(value instanceof Integer)) {
                    ThrowHelper.throwFormatted("Invalid value for com.cyratra.sdk.LOG_LEVEL: expected an integer but got '", value,
                            "'. Please ensure the log level is specified as an integer value between 2-6");
                    throw null;
                }
                logLevel = (Integer) value;
                if (logLevel < 2 || logLevel > 6) {
                    Failures.illegalArgument(Strings.concatWithInt(logLevel, "Invalid value for com.cyratra.sdk.LOG_LEVEL: ",
                            " is out of range. Please specify a value between 2-6"));
                    throw null;
                }
            }
            config = new ManifestConfig(logLevel, publisherId, waitForConfig);
            this.target = config;
        }
        // The value stored in the config's log-level entry becomes the global log level before the
        // entries are logged.
        TaboolaLog.setLogLevel((Integer) ((ConfigEntry) config.logLevelEntry).value);
        for (ConfigEntry entry : (ArrayList<ConfigEntry>) config.entries) {
            TaboolaLog.debug(DEBUG_TAG, "Manifest: " + entry.key + " = " + entry.value);
        }
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized CallbackHub getInstance() {
        CallbackHub current = CallbackHub.instance;
        if (current == null) {
            current = new CallbackHub((byte) 0, false);
            CallbackHub.instance = current;
        }
        return current;
    }

    /**
     * Kind 13 hides the notification dialog by setting its state flow to false, retrying
     * compareAndSet until no concurrent writer has intervened; every other kind clears the filter
     * screen's filters only when it reports changes, and then marks filtersReset.
     */
    @Override
    public void reset() {
        switch (this.kind) {
            case 13: {
                ExtendedNotificationsActivity activity = (ExtendedNotificationsActivity) this.target;
                int stable = ExtendedNotificationsActivity.stable;
                MutableStateFlow dialogVisible = activity.getViewModel().dialogVisible;
                Object value;
                do {
                    value = dialogVisible.getValue();
                } while (!dialogVisible.compareAndSet(value, Boolean.FALSE));
                return;
            }
            default: {
                SnacksFiltersActivity activity = (SnacksFiltersActivity) this.target;
                int stable = SnacksFiltersActivity.stable;
                SnacksFilterViewModel viewModel = activity.getViewModel();
                if ((Boolean) viewModel.filterState.hasChanges.getValue()) {
                    viewModel.resetFilters();
                    viewModel.filtersReset = true;
                }
                return;
            }
        }
    }

    // Creates the property implementation matching mutability and the number of receivers.
    @Override
    public Object visitProperty(PropertyDescriptor property, Object data) {
        DeclarationContainerImpl container = (DeclarationContainerImpl) this.target;
        // Counts the receivers, e.g. a property with a dispatch receiver and no extension receiver
        // gives 1, which yields a MutablePropertyOneReceiver for a var and a PropertyOneReceiver
        // otherwise.
        int receivers = (property.extensionReceiver != null ? 1 : 0) + (property.dispatchReceiver != null ? 1 : 0);
        if (property.isVar) {
            if (receivers == 0) {
                return new MutablePropertyNoReceiver(container, property);
            }
            if (receivers == 1) {
                return new MutablePropertyOneReceiver(container, property);
            }
            if (receivers == 2) {
                return new MutablePropertyTwoReceivers(container, property);
            }
        } else {
            if (receivers == 0) {
                return new PropertyNoReceiver(container, property);
            }
            if (receivers == 1) {
                return new PropertyOneReceiver(container, property);
            }
            if (receivers == 2) {
                return new PropertyTwoReceivers(container, property);
            }
        }
        ReflectionErrors.unsupported(property, "Unsupported property: ");
        return null;
    }

    /**
     * Constructors, getters and setters are routed here as well, so each becomes a FunctionImpl in
     * the same container.
     */
    @Override
    public Object visitFunction(FunctionDescriptor function, Object data) {
        return new FunctionImpl((DeclarationContainerImpl) this.target, function);
    }

    public void dispatch(DispatchItem item) {
        ItemDispatcher dispatcher = (ItemDispatcherImpl) this.target;
        dispatcher.dispatch(item);
    }

    /**
     * Logs the error, then posts an event carrying it to the dispatcher's handler; when no handler
     * is set, the error is only logged.
     */
    public void onAudioSinkError(Exception exc) {
        SerializerFactory.logError(exc, "MediaCodecAudioRenderer", "Audio sink error");
        VariantHolder eventDispatcher = ((AudioRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.handler;
        if (handler != null) {
            handler.post(new EventRunnable(eventDispatcher, exc, (byte) 7));
        }
    }

    @Override
    public Object visitClass(ClassDescriptor classDescriptor, Object data) {
        return null;
    }

    /**
     * Connects a session of type i: e.g. requesting type 2 while type 2 is active disconnects and
     * reconnects, whereas an active session of a different type is kept and the callback receives
     * UNEXPECTED_ERROR; type 0 throws before any check.
     */
    public void startSession(int i, SessionEnvironment environment, SessionCallback callback, String str, String str2) {
        SessionManager sessionManager = (SessionManager) this.target;
        if (i == 0) {
            throw null;
        }
        SessionState sessionState = sessionManager.session;
        if (sessionState != null) {
            int activeType = sessionState.sessionType;
            if (activeType != i) {
                ServiceLog.warning("Assurance", "SessionUIOperationHandler",
                        "Cannot start " + HashUtil.sessionTypeName(i) + " session. A " + HashUtil.sessionTypeName(activeType) + " session exists.");
                callback.onError(SocketCloseReason.UNEXPECTED_ERROR);
                return;
            }
            ServiceLog.debug("Assurance", "SessionUIOperationHandler", "Disconnecting active session of and recreating.");
            sessionManager.disconnect(false);
        }
        sessionManager.connect(i, environment, callback, str, str2);
    }

    /**
     * Forwards range insertions to the adapter held as target; onRemoved does the same for
     * removals.
     */
    public void onInserted(int i, int i2) {
        ((androidx.recyclerview.widget.g) this.target).notifyItemRangeInserted(i, i2);
    }

    public void onRemoved(int i, int i2) {
        ((androidx.recyclerview.widget.g) this.target).notifyItemRangeRemoved(i, i2);
    }

    // Resolves nested classes through their declaring class, top-level classes through their package.
    public ClassDescriptor findClassDescriptor(JavaClassRef javaClass) {
        QualifiedName fqName = javaClass.getFqName();
        Class klass = javaClass.klass;
        Class declaringClass = klass.getDeclaringClass();
        JavaClassRef outerClass;
        // getDeclaringClass is non-null only for member classes, so top-level classes take the
        // package branch.
        if (declaringClass != null) {
            outerClass = new JavaClassRef(declaringClass);
        } else {
            outerClass = null;
        }
        if (outerClass != null) {
            // The recursion walks outward one level per call, e.g. A.B.C resolves A through its
            // package, then B in A's inner-class scope, then C in B's; a failure at any level
            // yields null.
            ClassDescriptor outerDescriptor = findClassDescriptor(outerClass);
            MemberScope scope;
            if (outerDescriptor != null) {
                scope = outerDescriptor.getInnerClassesScope();
            } else {
                scope = null;
            }
            Classifier classifier;
            if (scope != null) {
                classifier = scope.findClassifier(FqName.identifier(klass.getSimpleName()), LookupLocation.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            if (classifier instanceof ClassDescriptor) {
                return (ClassDescriptor) classifier;
            }
        } else {
            // Only the first package fragment for the parent package is searched, and the class is
            // looked up there by its simple name.
            JavaPackageFragment fragment = (JavaPackageFragment) Lists.firstOrNull(CollectionUtils.toList(((PackageFragmentProvider) this.target).getPackageFragments(fqName.parent())));
            if (fragment != null) {
                JavaClassFinder classFinder = fragment.packageScope.classFinder;
                return classFinder.findClass(FqName.identifier(klass.getSimpleName()), javaClass);
            }
        }
        return null;
    }

    @Override
    public Object visitPackageFragment(PackageFragmentDescriptor packageFragment, Object data) {
        return null;
    }

    /**
     * Resumes each pending request in the range with Unit in index order, then empties the list;
     * with no requests the range is empty and only clear runs.
     */
    public void resumeAll() {
        NodeMutableList requests = (NodeMutableList) this.target;
        IntRange range = MediaUtil.until(0, requests.size);
        int i = range.first;
        int last = range.last;
        if (i <= last) {
            while (true) {
                ((PendingRequest) requests.content[i]).continuation.resumeWith(Unit.INSTANCE);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        requests.clear();
    }

    @Override
    public Object visitConstructor(ConstructorDescriptor constructor, Object data) {
        return visitFunction(constructor, data);
    }

    /**
     * A zero velocity returns false and leaves any running scroll alone; otherwise the current
     * animation is aborted before the fling begins, and the velocity is truncated, e.g. 1234.9
     * becomes 1234.
     */
    @Override
    public boolean startFling(float f) {
        if (f == 0.0f) {
            return false;
        }
        stopScroll();
        ((NestedScrollView) this.target).fling((int) f);
        return true;
    }

    @Override
    public EventFlow getFlow() {
        return (EventFlow) ((EventChannel) this.target).flow;
    }

    /**
     * Pairs the result with the most recently launched request by polling the last entry of the
     * launched queue, then finds the fragment by its who key; a missing request or an unknown
     * fragment is logged and the result is dropped.
     */
    @Override
    public void deliverResult(Object obj) {
        ActivityResultData result = (ActivityResultData) obj;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        ParcelableLabel launchedInfo = (ParcelableLabel) fragmentManager.G.pollLast();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = launchedInfo.who;
        int requestCode = launchedInfo.requestCode;
        Fragment fragment = fragmentManager.c.c(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, result.resultCode, result.data);
    }

    /**
     * Runs a decay animation from value 0 with initial velocity f1 using the target decay spec;
     * the suspension marker is passed back unchanged so the caller suspends, and any other value
     * is the finished result.
     */
    @Override
    public Object process(ScrollScope scope, Float f, Float f1, VelocityCallback callback, SuspendContinuation continuation) {
        Object result = ContinuationIntercepted.animateDecay(scope, f.floatValue(), DateTimeFormatHelper.createState(0.0f, f1.floatValue(), 28), (DecaySpec) this.target, callback, continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public float getScrollFactor() {
        return -((NestedScrollView) this.target).getVerticalScrollFactorCompat();
    }

    @Override
    public Object visitGetter(PropertyGetterDescriptor getter, Object data) {
        return visitFunction(getter, data);
    }

    @Override
    public Object visitTypeParameter(TypeParameterDescriptor typeParameter, Object data) {
        return null;
    }

    /**
     * Aborts the scroller's running animation; startFling calls this before it flings.
     */
    @Override
    public void stopScroll() {
        ((NestedScrollView) this.target).d.abortAnimation();
    }

    @Override
    public Object visitVariable(VariableDescriptor variable, Object data) {
        return null;
    }

    @Override
    public void visit(FqName name, Object value) {
    }

    @Override
    public Object visitPackageView(PackageViewDescriptor packageView, Object data) {
        return null;
    }

    // Splits long messages into chunks of at most 4000 characters, preferring a line break near the end.
    @Override
    public void log(String str) {
        // target is another LogSink; this one only splits the message and forwards the pieces.
        LogSink sink = (LogSink) this.target;
        while (true) {
            int length = str.length();
            int next = 4000;
            if (length <= 4000) {
                break;
            }
            String chunk = str.substring(0, 4000);
            int newline = StringUtils.lastIndexOf(chunk, '\n', 0, 6);
            // A newline at index 3000 or later ends the chunk there and is dropped, e.g. one at
            // 3500 sends 3500 characters and resumes at 3501; an earlier or missing newline sends
            // the full 4000 and resumes at 4000.
            if (newline >= 3000) {
                chunk = chunk.substring(0, newline);
                next = newline + 1;
            }
            sink.log(chunk);
            str = str.substring(next);
        }
        // The remainder, at most 4000 characters and empty only when the input was empty, is sent
        // last.
        sink.log(str);
    }

    /**
     * Turns nearby-places response events into messages for the session UI, and logs at debug
     * level when the event name or data is missing.
     */
    @Override
    public void hear(Event event) {
        SessionManager sessionManager = ((AssuranceExtension) this.target).c;
        String str = event.a;
        Map map = event.e;
        if (str != null && map != null) {
            if (str.equals("responsegetnearbyplaces")) {
                List pois = new ArrayList<>();
                List found = null;
                try {
                    found = BitmapUtils.getTypedList(Map.class, map, "nearbypois");
                } catch (DataReadException ignored) {
                    // a missing or malformed list is reported as no POIs
                }
                if (found != null) {
                    pois = found;
                }
                Locale locale = Locale.US;
                // E.g. 2 POIs give "Places - Found 2 nearby POIs:" followed by their lines; zero
                // POIs give a header ending in a period.
                String header = "Places - Found " + pois.size() + " nearby POIs" + (!pois.isEmpty() ? ":" : ".");
                StringBuilder sb = new StringBuilder(header);
                poiLoop:
                for (Map poi : (List<Map>) pois) {
                    HashSet keys = PlacesConstants.keys;
                    if (poi == null) {
                        continue;
                    }
                    // A POI with any null or non-String key is skipped entirely by continuing the
                    // outer loop.
                    for (Map.Entry entry : (Set<Map.Entry>) poi.entrySet()) {
                        if (entry.getKey() != null && entry.getKey() instanceof String) {
                            continue;
                        }
                        continue poiLoop;
                    }
                    // Only POIs with a region name add a line, tab-indented and marked (inside)
                    // when useriswithin is true.
                    String regionName = BitmapUtils.optString("regionname", null, poi);
                    if (regionName != null) {
                        boolean inside = BitmapUtils.optBoolean("useriswithin", poi, false);
                        Locale locale1 = Locale.US;
                        sb.append("\n\t- " + regionName + (inside ? " (inside)" : ""));
                    }
                }
                String message = sb.toString();
                SessionState sessionState = sessionManager.session;
                if (sessionState != null) {
                    // Logged at level 2; nothing is shown when no session is active.
                    sessionState.logToUi(2, message);
                }
            } else if (str.equals("responseprocessregionevent")) {
                // A missing triggering region becomes an empty map, so regionName is null and
                // nothing is logged; a missing event type becomes the empty string.
                String regionName = BitmapUtils.optString("regionname", null, BitmapUtils.optTypedMap(Object.class, map, "triggeringregion", new HashMap<>()));
                if (regionName != null) {
                    String eventType = BitmapUtils.optString("regioneventtype", "", map);
                    Locale locale = Locale.US;
                    String message = StringConcat.join("Places - Processed ", eventType, " for region \"", regionName, "\".");
                    SessionState sessionState = sessionManager.session;
                    if (sessionState != null) {
                        // Region events are logged at level 3.
                        sessionState.logToUi(3, message);
                    }
                }
            }
            return;
        }
        ServiceLog.debug("Assurance", "AssuranceListenerHubPlacesResponses", "[hear] Event data is null");
    }

    @Override
    public void onTextChanged() {
        // Copies the current input text into the view model's flow; a missing view model or flow
        // drops the update.
        TextInputBinding binding = (TextInputBinding) this.target;
        String text = ((TextView) binding.input).getText().toString();
        TextInputViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            MutableStateFlow textFlow = viewModel.text;
            if (textFlow != null) {
                textFlow.setValue(text);
            }
        }
    }

    @Override
    public Object visitSetter(PropertySetterDescriptor setter, Object data) {
        return visitFunction(setter, data);
    }

    // Tries the preferred security providers first, then falls back to the default one.
    @Override
    public Object createEngine(String str) {
        EngineWrapper wrapper = (EngineWrapper) this.target;
        // Providers are tried in this order, and any that are not installed are skipped.
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList providers = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstFailure = null;
        for (Provider provider : (ArrayList<Provider>) providers) {
            try {
                // The first provider that creates successfully wins; a failure moves on to the
                // next one.
                return wrapper.create(str, provider);
            } catch (Exception e) {
                if (firstFailure == null) {
                    firstFailure = e;
                }
            }
        }
        // If no listed provider is installed or all of them fail, creation is retried with a null
        // provider, and any exception from that call propagates.
        return wrapper.create(str, null);
    }

    /**
     * Takes a snapshot of every continuation before cancelling any, so cancellation handlers that
     * change the list do not disturb the loop; afterwards the list must be empty, otherwise an
     * illegal-state error is raised.
     */
    public void cancelAll(CancellationException exc) {
        NodeMutableList requests = (NodeMutableList) this.target;
        int size = requests.size;
        CancellableContinuation[] continuations = new CancellableContinuation[size];
        int i = 0;
        for (int i1 = 0; i1 < size; i1++) {
            continuations[i1] = ((PendingRequest) requests.content[i1]).continuation;
        }
        for (; i < size; i++) {
            continuations[i].cancel(exc);
        }
        if (requests.size == 0) {
            return;
        }
        InternalErrors.throwIllegalState("uncancelled requests present");
    }

    @Override
    public Object visitModule(ModuleDescriptor module, Object data) {
        return null;
    }

    @Override
    public Object visitScript(ScriptDescriptor script, Object data) {
        return null;
    }

    /**
     * Builds a view from the fragment's context whose content is a kind 10 lambda holding this
     * hub, the dialog state and the actions.
     */
    public ComposeView createComposeView(androidx.fragment.app.i fragment, DialogState state, DialogActions actions) {
        ComposeView view = new ComposeView(Objects.requireNonNull(fragment.requireContext()), null, 6);
        ContentLambda content = new ContentLambda(this, state, actions, (byte) 10);
        view.setContent(new ComposableLambda(-1184923439, content, true));
        return view;
    }

    /**
     * Kind 1 names the constant matrix, kind 18 prints the package fragment with the keys of its
     * binary-class map, and other kinds fall back to Object's identity-based form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "Bradford";
            case 18: {
                JavaPackageFragment fragment = (JavaPackageFragment) this.target;
                return fragment + ": " + ((Map) ImageMapper.invokeBlock(fragment.binaryClasses, JavaPackageFragment.PROPERTIES[0])).keySet();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void visitClassLiteral(FqName name, ClassLiteralValue value) {
    }

    /**
     * Only the argument named "b" gets a collector; every other name returns null.
     */
    @Override
    public AnnotationArrayArgumentVisitor visitArray(FqName name) {
        if ("b".equals(name.asString())) {
            return new ArrayArgumentCollector(this, (byte) 2);
        }
        return null;
    }

    @Override
    public void visitEnum(FqName name, ClassId classId, FqName entryName) {
    }

    @Override
    public AnnotationArgumentVisitor visitAnnotation(ClassId classId, FqName name) {
        return null;
    }

    @Override
    public Object visitTypeAlias(TypeAliasDescriptor typeAlias, Object data) {
        return null;
    }

    public CallbackHub(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Kind 24: keeps one PricingPhase per object element, skipping null or non-object elements; a
     * null array gives an empty list.
     */
    public CallbackHub(JSONArray jSONArray) {
        this.kind = (byte) 24;
        ArrayList arrayList = new ArrayList<>();
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jsonObject = jSONArray.optJSONObject(i);
                if (jsonObject != null) {
                    arrayList.add(new PricingPhase(jsonObject));
                }
            }
        }
        this.target = arrayList;
    }

    /**
     * Chooses the target container from kind: 11, 15 and 22 each get their own type, and every
     * other kind gets a request list with 16 initial slots, as used by resumeAll and cancelAll.
     */
    public CallbackHub(byte b) {
        this.kind = b;
        switch (b) {
            case 11:
                this.target = new EventChannel((byte) 1);
                return;
            case 15:
                this.target = new SizedBuffer(10);
                return;
            case 22:
                this.target = new HashMap<>();
                return;
            default:
                this.target = new NodeMutableList(new PendingRequest[16]);
                return;
        }
    }

    /**
     * Leaves target null, so only methods that never read target can be called; getInstance builds
     * its instance this way.
     */
    public CallbackHub(byte b, boolean z) {
        this.kind = b;
    }
}
