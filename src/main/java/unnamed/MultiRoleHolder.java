/*
 * Serves as one holder for many unrelated roles, chosen by the kind byte and by the object stored
 * in value. The byte constructor builds value for a given kind, for example a manifest JSON
 * object, a thread-local context map, a state flow or a named logger. The other constructors wrap
 * an object they are given. Each interface method casts value to the one type it needs, so a
 * method only works on an instance built for the matching role. Some role groups share value as
 * working state: newKey, hasKeyId, addKeyset and getKeysetHandle all use one keyset builder.
 * setSnapshot, getSnapshot and clear use one thread-local map, and the write methods use one coded
 * writer. Static state is the lazily created instance and the OptionsStore singleton.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiRoleHolder implements MdcAdapter, Clearable, TaskRequester, NamedField, Loggable, SnapshotSource, ContextProvider, CheckListener, ComponentFactory2, ChildAccessor, LayoutAccessor, Logger8, HolderSource, ConfigurableHolder {
    public static MultiRoleHolder instance;
    public static final Factory defaultFactory = new Factory((byte) 1);
    /**
     * Picks what the byte constructor builds. In onCheckedChanged it also picks which holder type
     * value is cast to (19 for a switch, anything else for the login form).
     */
    public final byte kind;
    /**
     * Holds the role payload; a method called on an instance built for another role fails its cast
     * with ClassCastException.
     */
    public Object value;

    /**
     * Kind 4 parses the manifest, 5 stores an empty AtomicReference, 6 a thread-local context map,
     * and 10 a state flow seeded with Defaults.INITIAL. Kind 13 leaves value null, 17 stores a
     * CallbackDispatcher and 21 a logger; every other kind gets an empty HashMap.
     */
    public MultiRoleHolder(byte kind) {
        this.kind = kind;
        Class callerClass = null;
        XmlResourceParser parser = null;
        int index = 0;
        switch (kind) {
            case 4:
                {
                    // Parse the packaged manifest; fall back to the installed package details
                    JSONObject manifest;
                    try {
                        ContextServices.INSTANCE.getClass();
                        WeakReference contextReference = AppContextHolder.contextReference;
                        Context context = AppContextHolder.getContext();
                        // Without a context the result is an empty object, which has no manifest
                        // node, so the fallback below is used.
                        if (context == null) {
                            manifest = new JSONObject();
                        } else {
                            parser = context.createPackageContext(context.getPackageName(), 0).getAssets()
                                    .openXmlResourceParser("AndroidManifest.xml");
                            // Moves the parser to its first event before the tree is converted to
                            // JSON.
                            parser.next();
                            manifest = XmlJsonConverter.parse(parser);
                        }
                    } catch (Exception e) {
                        // Any failure, including an unknown package, gives an empty object and so
                        // also leads to the fallback.
                        AssuranceLog.error("Assurance", "Failed to create parse %s file. Error: %s",
                                "AndroidManifest.xml", e.getMessage());
                        manifest = new JSONObject();
                    } finally {
                        // Runs on success and failure alike; parser stays null when no context was
                        // available.
                        if (parser != null) {
                            parser.close();
                        }
                    }
                    if (manifest != null) {
                        JSONObject manifestNode = manifest.optJSONObject("manifest");
                        if (manifestNode != null) {
                            String packageName = manifestNode.optString("package", "");
                            ContextServices.INSTANCE.getClass();
                            WeakReference currentReference = AppContextHolder.contextReference;
                            Context currentContext = AppContextHolder.getApplicationContext();
                            // The parsed document is kept only when its manifest node's package
                            // matches the application context's package; otherwise control falls
                            // through to the hand-built fallback.
                            if (currentContext != null && packageName.equals(currentContext.getPackageName())) {
                                value = manifest;
                                return;
                            }
                        }
                    }
                    ContextServices.INSTANCE.getClass();
                    WeakReference fallbackReference = AppContextHolder.contextReference;
                    Context appContext = AppContextHolder.getApplicationContext();
                    // The fallback mirrors the parsed layout: {"manifest": {"package",
                    // "versionName", "versionCode", "application": {"name"}}}.
                    JSONObject fallbackManifest = new JSONObject();
                    manifest = new JSONObject();
                    // With no application context, value ends up as the empty inner object, not
                    // wrapped in a manifest node.
                    if (appContext != null) {
                        try {
                            String packageName = appContext.getPackageName();
                            manifest.put("package", packageName);
                            PackageManager packageManager = appContext.getApplicationContext().getPackageManager();
                            try {
                                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 4096);
                                String versionName = packageInfo.versionName;
                                // The version code is stored as a string, not a number.
                                String versionCode = String.valueOf(packageInfo.versionCode);
                                manifest.put("versionName", versionName);
                                manifest.put("versionCode", versionCode);
                            } catch (PackageManager.NameNotFoundException e) {
                                // A missing package only drops the two version fields; the
                                // application name is still added.
                                Log.d("Assurance", "Failed to get package info for " + packageName);
                            }
                            ApplicationInfo applicationInfo = appContext.getApplicationInfo();
                            if (applicationInfo != null) {
                                String name = applicationInfo.name;
                                JSONObject application = new JSONObject();
                                application.put("name", name);
                                manifest.put("application", application);
                            }
                            fallbackManifest.put("manifest", manifest);
                        } catch (JSONException e) {
                            Log.d("Assurance", "Failed to put version details into fallbackManifestData");
                        }
                        // Even after a JSONException this wraps what was built so far, which may
                        // lack the manifest node.
                        manifest = fallbackManifest;
                    }
                    value = manifest;
                    return;
                }
            case 5:
                value = new AtomicReference<>(null);
                return;
            case 6:
                value = new ContextMapThreadLocal();
                return;
            case 10:
                value = StateFlows.create(Defaults.INITIAL);
                return;
            case 13:
                return;
            case 17:
                value = new CallbackDispatcher((byte) 19);
                return;
            case 21:
                {
                    byte loggerState = LoggerRegistry.state;
                    NamedLogger logger = LoggerRegistry.getLogger(LoggedComponent.class.getName());
                    // Caller checking only runs when mismatch detection is switched on; otherwise
                    // the logger is returned directly.
                    if (LoggerRegistry.detectNameMismatch) {
                        ClassContextManager manager = CallerUtil.securityManager;
                        if (manager == null) {
                            // The class-context helper is created at most once. The attempted flag
                            // stops a retry after a SecurityException, and a null manager skips
                            // the check.
                            if (CallerUtil.securityManagerCreationAttempted) {
                                manager = null;
                            } else {
                                manager = null;
                                try {
                                    manager = new ClassContextManager();
                                } catch (SecurityException e) {
                                    // no access to the class context; mismatch detection is skipped
                                }
                                CallerUtil.securityManager = manager;
                                CallerUtil.securityManagerCreationAttempted = true;
                            }
                        }
                        if (manager != null) {
                            Class[] classContext = manager.getClassContext();
                            String name = CallerUtil.class.getName();
                            // Scans the call stack for the frame of CallerUtil itself.
                            for (; index < classContext.length && !name.equals(classContext[index].getName()); index++) {}
                            if (index >= classContext.length) {
                                Logger3.error("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                                // Reaching the end of the stack is treated as impossible; after
                                // logging, throw null raises a NullPointerException.
                                throw null;
                            }
                            // The caller that asked for the logger sits two frames beyond that
                            // entry; for example, if CallerUtil is at index 1, callerClass is
                            // taken from index 3.
                            index += 2;
                            if (index >= classContext.length) {
                                Logger3.error("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                                throw null;
                            }
                            callerClass = classContext[index];
                        }
                        // Warns only when the computed caller is neither LoggedComponent nor one
                        // of its supertypes.
                        if (callerClass != null && !callerClass.isAssignableFrom(LoggedComponent.class)) {
                            LoggingReporter.warn("Detected logger name mismatch. Given name: \"" + logger.getName()
                                    + "\"; computed name: \"" + callerClass.getName() + "\".");
                            LoggingReporter.warn("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation");
                        }
                    }
                    value = logger;
                    return;
                }
            default:
                value = new HashMap<>();
                return;
        }
    }

    /**
     * Creates the singleton under the class lock on first call. The context only matters then;
     * later calls return the same holder whatever context they pass.
     */
    public static final MultiRoleHolder getInstance(Context context) {
        MultiRoleHolder holder;
        synchronized (MultiRoleHolder.class) {
            holder = MultiRoleHolder.instance;
            if (holder == null) {
                holder = new MultiRoleHolder(context);
                MultiRoleHolder.instance = holder;
            }
        }
        return holder;
    }

    @Override
    public void flush() {
        ((PaywallHost) value).getPaywallViewModel().refresh();
    }

    @Override
    public ResourceDecoder2 createAdapter(final ComponentScope componentScope) {
        return new ResourceAdapter((CallbackDispatcher) this.value);
    }

    @Override
    public Object build() {
        ComponentParts parts = (ComponentParts) this.value;
        return new ComponentBuilder((Descriptor) parts.descriptor, (ComponentScope) parts.scope);
    }

    @Override
    public Object apply() {
        return (AppliedValue) this.value;
    }

    /**
     * Forwards assurance control events to the session handler and only logs other events.
     */
    @Override
    public boolean processEvent(Object object) {
        AnalyticsEvent2 event = (AnalyticsEvent2) object;
        Map metadata = event.metadata;
        // Because && binds tighter than ||, an event is handled when its metadata has both chunkId
        // and chunkSequenceNumber, or when it has a control type.
        if (metadata != null && ((String) metadata.get("chunkId")) != null && ((Integer) metadata.get("chunkSequenceNumber")) != null || event.getControlType() != null) {
            // Handler failures are logged and swallowed, so one bad event does not stop the queue.
            try {
                ((AssuranceSessionHandler) this.value).onInboundEvent(event);
            }
            catch (Exception e) {
                AssuranceLog.error("Assurance", "InboundEventQueueWorker", "Error while processing inbound event", e.getLocalizedMessage());
            }
            return true;
        }
        AssuranceLog.debug("Assurance", "InboundEventQueueWorker", String.format("Received a nonControl Assurance event.Ignoring processing of the inbound event - %s", event.toString()));
        // Both paths return true, so an ignored event still counts as consumed.
        return true;
    }

    /**
     * Makes a key entry with a fresh id not yet in the keyset and appends it to the shared keyset
     * builder. The inner lock on this is reentrant under the synchronized method.
     */
    public synchronized void addKeyset(KeyTemplateSpec template) throws GeneralSecurityException {
        KeyEntry entry;
        synchronized (this) {
            entry = this.newKey(KeyRegistry.newKeyData(template), template.getOutputPrefix());
        }
        MessageBuilder builder = (KeysetBuilder) this.value;
        builder.copyOnWrite();
        ((KeyCollection) builder.instance).addKey(entry);
    }

    @Override
    public void clear() {
        // The thread's map is emptied and its thread-local entry removed only when a map was
        // stored; otherwise nothing happens.
        ThreadLocal threadLocal = (ContextMapThreadLocal) this.value;
        Map map = (Map) threadLocal.get();
        if (map != null) {
            map.clear();
            threadLocal.remove();
        }
    }

    /**
     * Draws random ids until hasKeyId finds no clash, then builds an enabled entry carrying the
     * key data, id and output prefix.
     */
    public synchronized KeyEntry newKey(KeyParams keyData, OutputPrefix prefix) throws GeneralSecurityException {
        int keyId;
        synchronized (this) {
            // draw ids until one is not yet used in the keyset
            for (keyId = IdGenerator.randomKeyId(); this.hasKeyId(keyId); keyId = IdGenerator.randomKeyId()) {
            }
        }
        // The unknown prefix is rejected only after an id has been chosen; no entry is built for
        // it.
        if (prefix == OutputPrefix.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        MessageBuilder builder = KeyEntry.newBuilder();
        builder.copyOnWrite();
        ((KeyEntry) builder.instance).setKeyData(keyData);
        builder.copyOnWrite();
        ((KeyEntry) builder.instance).setKeyId(keyId);
        builder.copyOnWrite();
        ((KeyEntry) builder.instance).setStatusEnabled();
        builder.copyOnWrite();
        ((KeyEntry) builder.instance).setOutputPrefix(prefix);
        return (KeyEntry) builder.build();
    }

    public State getState() {
        return (State) ((StateFlowCell) this.value).getValue();
    }

    /**
     * Builds a handle from the builder's current contents, so keys added later are not in it.
     */
    public synchronized ComponentScope getKeysetHandle() {
        return ComponentScope.fromKeyset((KeyCollection) ((KeysetBuilder) this.value).build());
    }

    @Override
    public int getDecoratedStart(View view) {
        // Gives the edge before the left margin; for example, a decorated left of 40 with an 8
        // margin gives 32.
        return ((androidx.recyclerview.widget.i) this.value).getDecoratedLeft(view) - ((RecyclerLayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public Object get() {
        // Reads the package name through the wrapped provider's context; a null name is reported
        // through reportNull, and null is then returned.
        String packageName = ((Context) ((ContextProvider) this.value).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        IteratorErrors.reportNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    @Override
    public String getName() {
        return "AM/PM marker";
    }

    @Override
    public int getPaddingStart() {
        return ((androidx.recyclerview.widget.i) this.value).getPaddingLeft();
    }

    /**
     * Stores a copy, so later changes to the caller's map do not reach this thread's context; a
     * null map stores null.
     */
    @Override
    public void setSnapshot(final Map map) {
        HashMap copy = null;
        if (map != null) {
            copy = new HashMap<>(map);
        }
        ((ContextMapThreadLocal) this.value).set(copy);
    }

    @Override
    public int getContentWidth() {
        androidx.recyclerview.widget.i layoutManager = (androidx.recyclerview.widget.i) this.value;
        // Subtracts only the right padding; for example, a width of 1080 with a right padding of
        // 16 gives 1064.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public Holder getHolder(final int type) {
        // Type 5 always gets the shared empty holder. Any other type gets a DefaultHolder that is
        // created on first use and then reused from value.
        if (type == 5) {
            return EmptyHolder.INSTANCE;
        }
        DefaultHolder value;
        if ((value = (DefaultHolder) this.value) == null) {
            value = new DefaultHolder((byte) 5);
            this.value = value;
        }
        return value;
    }

    @Override
    public Task requestTask(Object settings) {
        final SessionSettings sessionSettings = (SessionSettings) settings;
        final CrashReporter reporter = ((CrashHandlerHolder) this.value).reporter;
        // Null settings give an already completed task with a null result instead of sending
        // reports.
        if (sessionSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        } else {
            final Priority priority = CrashReporter.defaultPriority;
            // The returned task completes only when both report processing and the submit task
            // have completed.
            return Tasks.whenAll(Arrays.asList(new Task[]{reporter.processReports(), reporter.reportSender.submit(null, (ExecutorSupplier) reporter.executorHolder.executor)}));
        }
    }

    @Override
    public void log(String message) {
        // getClass() is used only to throw NullPointerException on a null message.
        message.getClass();
        ((NamedLogger) this.value).write(message);
    }

    @Override
    public Map getSnapshot() {
        // Returns a copy, so callers cannot change the stored map; null when this thread has none.
        Map map = (Map) ((ContextMapThreadLocal) this.value).get();
        if (map != null) {
            return new HashMap<>(map);
        }
        return null;
    }

    @Override
    public void onCheckedChanged() {
        switch (this.kind) {
            // Copies the switch's checked state to its controller when one is attached.
            case 19: {
                final SwitchContainerHolder switchContainerHolder = (SwitchContainerHolder) this.value;
                final boolean checked = switchContainerHolder.toggle.isChecked();
                final SwitchController controller = switchContainerHolder.controller;
                if (controller != null) {
                    controller.checkedState.setChecked(checked);
                }
                return;
            }
            default: {
                // Any kind other than 19 is treated as the login form, whose terms checkbox feeds
                // the view model's termsAccepted flow.
                final LoginFormHolder loginFormHolder = (LoginFormHolder) this.value;
                final boolean checked2 = loginFormHolder.termsCheckBox.isChecked();
                final LoginViewModel loginViewModel = loginFormHolder.loginViewModel;
                if (loginViewModel != null) {
                    final StateFlowCell termsAccepted = loginViewModel.termsAccepted;
                    if (termsAccepted != null) {
                        termsAccepted.replace(null, checked2);
                    }
                }
                return;
            }
        }
    }

    @Override
    public View getChildAt2(final int n) {
        return ((androidx.recyclerview.widget.i) this.value).getChildAt(n);
    }

    /**
     * Scans every key in the builder's current keyset, so the cost grows with the number of keys.
     */
    public boolean hasKeyId(int keyId) {
        synchronized (this) {
            Iterator iterator = Collections.unmodifiableList(((KeyCollection) ((KeysetBuilder) this.value).instance).getKeyList()).iterator();
            while (iterator.hasNext()) {
                if (((KeyEntry) iterator.next()).getKeyId() == keyId) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public int getDecoratedEnd(View view) {
        // Adds the right margin to the decorated right edge, mirroring getDecoratedStart.
        return ((androidx.recyclerview.widget.i) this.value).getDecoratedRight(view) + ((RecyclerLayoutParams) view.getLayoutParams()).rightMargin;
    }

    /**
     * Maps a name to its key, resolves that key against o and maps the result back to a name. An
     * unknown name throws NullPointerException at the key check, and an unresolved key returns
     * null.
     */
    @Override
    public Object lookupName(final Object o, final Object o2) {
        final String s = (String) o2;
        s.getClass();
        final NameIndex nameIndex = (NameIndex) this.value;
        final Resolver resolver = nameIndex.resolverFactory.create();
        final Object key = nameIndex.keysByName.get(s);
        key.getClass();
        final Object resolved = ((ResolverImpl) resolver).resolve(o, key);
        if (resolved != null) {
            return (String) nameIndex.namesByKey.get(resolved);
        }
        return null;
    }

    @Override
    public void setContentView2(Object object) {
        Event3 event = (Event3) object;
        androidx.fragment.app.i fragment = (androidx.fragment.app.i) this.value;
        // Acts only for a non-null event and when the fragment check on the wrapped fragment
        // passes.
        if (event != null && androidx.fragment.app.i.k(fragment)) {
            View view = fragment.requireView();
            // A view that already has a parent is not moved; an error is logged instead.
            if (view.getParent() == null) {
                if (androidx.fragment.app.i.i(fragment) != null) {
                    if (androidx.fragment.app.a0.N(3)) {
                        Log.d("FragmentManager",
                                "DialogFragment " + this + " setting the content view on "
                                + androidx.fragment.app.i.i(fragment));
                    }
                    // The view is set as the dialog's content only when the dialog is non-null.
                    androidx.fragment.app.i.i(fragment).setContentView(view);
                    return;
                }
            } else {
                Logger3.error("DialogFragment can not be attached to a container view");
            }
        }
    }

    /**
     * Replaces the stored state with a compare-and-set loop. An empty or initial state is always
     * replaced. A SourceSummary is replaced only by a strictly higher version, so a stored version
     * 3 is kept against new version 3 but replaced by version 4.
     */
    public void updateState(State newState) {
        newState.getClass();
        StateFlowCell flow = (StateFlowCell) this.value;
        Object current;
        State next;
        do {
            Object stored;
            current = stored = flow.getValue();
            next = (State) stored;
            if (!(next instanceof EmptyState) && !Equality.areEqual(next, Defaults.INITIAL)) {
                if (!(next instanceof SourceSummary)) {
                    if (next instanceof LoadingState) {
                        // continue jumps to the loop test with next still the stored state, so the
                        // compare-and-set keeps the loading state unchanged.
                        continue;
                    }
                    if (next instanceof ErrorState) {
                        Logger3.error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                        // An error state is left as is, and the method returns without writing.
                        return;
                    }
                    Unreachable.noBranch();
                    return;
                }
                // keep the stored state unless the new one is newer
                if (newState.version <= ((SourceSummary) next).version) {
                    continue;
                }
            }
            next = newState;
        } while (!flow.compareAndSet(current, next));
    }

    public void writeBytes(int n, ByteSequence bytes) {
        CodedWriter writer = (CodedWriter) this.value;
        // Uses the protobuf length-delimited wire type 2: tag, varint length, then the raw bytes
        // from the array-backed sequence.
        writer.writeTag(n, 2);
        writer.writeVarint(bytes.size());
        ArrayByteSequence array = (ArrayByteSequence) bytes;
        writer.write(array.bytes, array.offset(), array.size());
    }

    public void writeGroup(int n, Object object, SerializationSchema schema) {
        CodedWriter writer = (CodedWriter) this.value;
        MessageBase message = (MessageBase) object;
        // Start-group (3) and end-group (4) tags share the field number and surround the nested
        // message's fields.
        writer.writeTag(n, 3);
        schema.writeTo(message, writer.wrapper);
        writer.writeTag(n, 4);
    }

    public void writeMessage(int n, Object object, SerializationSchema schema) {
        CodedWriter writer = (CodedWriter) this.value;
        MessageBase message = (MessageBase) object;
        writer.writeTag(n, 2);
        // The size is written before the body, so the schema must report the same size it then
        // writes.
        writer.writeVarint(message.getSerializedSize(schema));
        schema.writeTo(message, writer.wrapper);
    }

    public void setPublisherOption(boolean enabled) {
        // Uses the same class lock as getInstance. Turning the option off also removes the stored
        // ids and their creation times.
        synchronized (MultiRoleHolder.class) {
            OptionsStore store = (OptionsStore) this.value;
            store.putBoolean("paidv2_publisher_option", enabled);
            if (!enabled) {
                store.remove("paidv2_creation_time");
                store.remove("paidv2_id");
                store.remove("vendor_scoped_gpid_v2_id");
                store.remove("vendor_scoped_gpid_v2_creation_time");
            }
        }
    }

    public MultiRoleHolder(final SharedStateHolder sharedStateHolder) {
        this.kind = 28;
        this.value = (TargetHolder) sharedStateHolder.target;
    }

    /**
     * Reuses the OptionsStore singleton or creates it; this check is guarded only when called
     * through getInstance.
     */
    public MultiRoleHolder(Context context) {
        this.kind = 0;
        OptionsStore store = OptionsStore.instance;
        if (store == null) {
            store = new OptionsStore(context);
            OptionsStore.instance = store;
        }
        this.value = store;
    }

    public MultiRoleHolder(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    public MultiRoleHolder(LinkedHashMap map, CoroutineScope4 scope) {
        this.kind = 11;
        scope.getClass();
        this.value = map;
        new WeakReference<>(null);
    }

    /**
     * Links the writer back to this holder, so schema.writeTo in writeGroup and writeMessage
     * writes nested fields through these methods.
     */
    public MultiRoleHolder(CodedWriter writer) {
        this.kind = 8;
        Charset charset = ByteEncoding.DEFAULT_CHARSET;
        this.value = writer;
        writer.wrapper = this;
    }

    public MultiRoleHolder(CrashHandlerHolder holder, String s) {
        this.kind = 9;
        this.value = holder;
    }
}
