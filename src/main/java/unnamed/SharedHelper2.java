/*
 * A two-slot helper whose `first` and `second` fields hold different objects depending on which
 * constructor built the instance. Each method casts those slots to the types it needs, so an
 * instance only supports the methods that match how it was built, and any other method fails with
 * a ClassCastException. The methods quote strings into byte tables, cache serializer lookups per
 * type and type arguments, rebuild qualified names from a string table, and turn HTTP callbacks
 * into continuation results. Others hold a reference-counted file or key lock, send or delete
 * cached crash reports, track login analytics and rate-limit a log upload. Some slots are filled
 * lazily (clipboard manager, file channel) and stay set for later calls.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Choreographer;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SharedHelper2 implements ScopedFactory, Cache, TaskContinuation, TaskRequester, Logger8, InstanceSource, IndexedReader, FileEncoder, StringResolver {
    public static volatile SharedHelper2 instance;
    public static final Object lock = new Object();
    /**
     * First slot; depending on the constructor it holds, among others, a pending-request set, a
     * lock-entry map, a factory, a Context, an Intent or a log client.
     */
    public Object first;
    /**
     * Second slot; often a companion to `first` (a pool, a cache map, a continuation) or a lazily
     * created value that starts as null.
     */
    public Object second;

    /**
     * Kind 12 gives a set for failAll, kind 13 gives a lock-entry map plus a pool holder for
     * releaseLock, and kind 14 gives a byte buffer with a data stream writing into it. Any other
     * kind takes the calling thread's Choreographer, which throws IllegalStateException on a
     * thread without a Looper.
     */
    public SharedHelper2(byte kind) {
        switch (kind) {
            case 12: {
                this.first = new HashSet();
                break;
            }
            case 13: {
                this.first = new HashMap();
                this.second = new ValueHolder((byte)7);
                break;
            }
            case 14: {
                // 512 is only the starting capacity; the stream grows as more is written.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.first = byteArrayOutputStream;
                this.second = new DataOutputStream(byteArrayOutputStream);
                break;
            }

            default: {
                this.first = Choreographer.getInstance();
                this.second = Looper.myLooper();
            }
        }
    }

    public static SharedHelper2 encodeStrings(String... strings) {
        try {
            // keeps the IOException handler valid for the buffer calls below
            if (false) {
                throw (IOException) null;
            }
            String[] escapes = KClasses.escapes;
            Bytes[] encoded = new Bytes[strings.length];
            WriteBuffer buffer = new WriteBuffer();
            for(int index = 0; index < strings.length; ++index) {
                String s = strings[index];
                // 34 is the double-quote character, written before and after each string's
                // content.
                buffer.writeByte(34);
                int length = s.length();
                int start = 0;
                for(int i = 0; i < length; ++i) {
                    char c = s.charAt(i);
                    // Characters below 0x80 index the escapes table directly, so that table must
                    // cover every index from 0 to 127.
                    String replacement = c >= 0x80 ? (c == 0x2028 ? "\\u2028" : (c == 0x2029 ? "\\u2029" : null)) : escapes[c];
                    if(replacement != null) {
                        if(start < i) {
                            buffer.writeUtf8Range(start, i, s);
                        }
                        buffer.writeUtf8(replacement);
                        // The next unescaped run starts just after the replaced character; for
                        // example, a replacement at position 3 makes the following bulk copy start
                        // at 4.
                        start = i + 1;
                    }
                }
                // Flushes the tail after the last replacement, or the whole string when nothing
                // was replaced.
                if(start < length) {
                    buffer.writeUtf8Range(start, length, s);
                }
                buffer.writeByte(34);
                // Drops the opening quote, so each stored entry holds the content plus the closing
                // quote; for "ab" four bytes are written and three (a, b, quote) are kept.
                buffer.readByte();
                // Reading every remaining byte empties the buffer, so the next string starts from
                // an empty buffer.
                encoded[index] = buffer.readBytes(buffer.size);
            }
            return new SharedHelper2(((String[])strings.clone()), SelectTable.of(encoded));
        }
        catch(IOException ioException) {
            Logger3.reportIo(ioException);
            return null;
        }
    }

    @Override
    public final int getEncodeStrategy(ResourceOptions options) {
        // Returns the same strategy code no matter what options are given.
        return 2;
    }

    /**
     * Unwraps the supplied resource to its Bitmap, pairs it with the recycler in `first` as a
     * pooled resource and returns whatever the bitmap encoder in `second` reports. It needs the
     * two-object constructor with those types.
     */
    @Override
    public final boolean encode(Object resource, File file, ResourceOptions options) {
        Bitmap bitmap = ((BitmapDrawable)((TypedSupplier)resource).get()).getBitmap();
        return ((BitmapFileEncoder)this.second).encode(new PooledBitmapResource(((BitmapRecycler)this.first), bitmap), file, options);
    }

    /**
     * Two-level concurrent cache: the outer map is keyed by the Java class, and each class's inner
     * map is keyed by the list of wrapped type arguments. The factory in `first` runs only on a
     * miss. A thrown error is stored as a ResultFailure, so the same failing key returns the
     * stored failure instead of calling the factory again.
     */
    @Override
    public final Object lookup(Annotated2 type, List types) {
        ConcurrentHashMap cache = (ConcurrentHashMap)this.second;
        Class typeClass = JvmClasses.javaClassOf(type);
        Object entry = cache.get(typeClass);
        if(entry == null) {
            TypeArgsCache created = new TypeArgsCache();
            // If another thread inserted first, putIfAbsent returns its entry and this thread
            // adopts it, so every caller shares one inner cache per class.
            entry = cache.putIfAbsent(typeClass, created);
            if(entry == null) {
                entry = created;
            }
        }
        TypeArgsCache typeCache = (TypeArgsCache)entry;
        ArrayList keys = new ArrayList(CollectionUtils.sizeOrDefault(types, 10));
        for(Object argument: types) {
            // The list itself is the map key, and ArrayList equality compares elements in order,
            // so TypeKey's equality decides when two argument lists hit the same entry.
            keys.add(new TypeKey(((TypeArgument)argument)));
        }
        ConcurrentHashMap byArguments = typeCache.entries;
        Object cached = byArguments.get(keys);
        if(cached == null) {
            Object result;
            try {
                result = (SerializerRef)((BiFunc)this.first).invoke(type, types);
            }
            catch(Throwable throwable) {
                result = new ResultFailure(throwable);
            }
            CachedResult holder = new CachedResult(result);
            // The same adopt-the-winner step as above: concurrent misses may both call the
            // factory, but only the first stored holder is ever returned.
            cached = byArguments.putIfAbsent(keys, holder);
            if(cached == null) {
                cached = holder;
            }
        }
        return ((CachedResult)cached).value;
    }

    /**
     * Computes an index for the query in `first` using the argument array in `second`. Mode 0 uses
     * only the list argument, and any other mode also passes the string argument. Any exception is
     * swallowed and leaves 0, so a failure and a real index of 0 give the same boxed result.
     */
    @Override
    public final Object create(ComponentScope scope) {
        IndexQuery query = (IndexQuery)this.first;
        Object[] arguments = (Object[])this.second;
        byte mode = query.mode;
        QuerySource source = query.source;
        int result = 0;
        switch(mode) {
            case 0: {
                try {
                    result = ContinuationIntercepted.computeIndex(((List)arguments[0]), source.payload);
                }
                catch(Exception ignored) {
                }
                return result;
            }
            default: {
                try {
                    List list = (List)arguments[0];
                    result = ContinuationIntercepted.computeIndexFor(list, ((String)arguments[1]), source.payload);
                }
                catch(Exception ignored) {
                }
                return result;
            }
        }
    }

    /**
     * Joins class parts with '.' and package parts with '/'. For example, package [kotlin,
     * collections] with class [Map, Entry] gives "kotlin/collections/Map.Entry", and with no
     * package parts only "Map.Entry" is returned.
     */
    @Override
    public final String getQualifiedClassName(int id) {
        TripleTypeMarker parts = this.splitQualifiedName(id);
        List packageParts = (List)parts.first;
        String s = ListUtils.joinToString(((List)parts.second), ".", null, null, null, 62);
        if(packageParts.isEmpty()) {
            return s;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ListUtils.joinToString(packageParts, "/", null, null, null, 62));
        stringBuilder.append('/');
        stringBuilder.append(s);
        return stringBuilder.toString();
    }

    /**
     * A response for a canceled call is dropped, so the continuation is never resumed from that
     * call.
     */
    @Override
    public final void onResponse(HttpCall call, ResultHolder response) {
        if(!call.canceled) {
            ((PendingContinuation)this.second).resumeWith(response);
        }
    }

    @Override
    public final boolean isLocalClassName(int id) {
        // True when any entry in the name chain had the local kind (see splitQualifiedName).
        return (Boolean)this.splitQualifiedName(id).third;
    }

    /**
     * Turns an I/O failure into a failed continuation result, unless the continuation is already
     * cancelled. For a wrapped exception, its cause is used when present. A socket timeout whose
     * message mentions "connect" becomes a connect-timeout error naming the URL and the configured
     * timeout, or "unknown" when none is set. Any other socket timeout is converted by
     * TimeoutSupport, and every other IOException is passed on unchanged.
     */
    @Override
    public final void onFailure(HttpCall call, IOException exception) {
        Throwable cause = exception;
        PendingContinuation continuation = (PendingContinuation)this.second;
        if(continuation.state() instanceof CancelledMarker) {
            return;
        }
        MultiHolder request = (MultiHolder)this.first;
        if(exception instanceof WrappedIoException) {
            Throwable inner = exception.getCause();
            if(inner != null) {
                cause = inner;
            }
        }
        else if(exception instanceof SocketTimeoutException) {
            String message = exception.getMessage();
            if(message != null && StringUtils.contains(message, "connect", true)) {
                Logger2 timeoutLogger = TimeoutSupport.LOGGER;
                StringBuilder builder = new StringBuilder("Connect timeout has expired [url=").append((RequestUrl)request.second)
                        .append(", connect_timeout=");
                TimeoutConfig config = (TimeoutConfig)request.getCapability();
                Object timeout;
                if(config == null || (timeout = config.connectTimeoutMillis) == null) {
                    timeout = "unknown";
                }
                // The resulting message reads like "Connect timeout has expired [url=...,
                // connect_timeout=5000 ms]".
                String text = builder.append(timeout).append(" ms]").toString();
                cause = new ConnectTimeoutException(text, exception);
            }
            else {
                cause = TimeoutSupport.toSocketTimeout(request, exception);
            }
        }
        continuation.resumeWith(new ResultFailure(cause));
    }

    /**
     * The first call fetches the clipboard service from the Context in `first` and stores it in
     * `second`, and later calls reuse it. If the service comes back null, the next call asks
     * again.
     */
    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = (ClipboardManager)this.second;
        if(clipboardManager == null) {
            Object systemService = ((Context)this.first).getSystemService("clipboard");
            clipboardManager = (ClipboardManager)systemService;
            this.second = clipboardManager;
        }
        return clipboardManager;
    }

    @Override
    public final Object get() {
        Context context = (Context)((ContextHolder)this.first).context;
        Object dependency = ((ServiceHolder)this.second).get();
        return new ContextBoundService(context, ((Dependency)dependency));
    }

    @Override
    public final String getString(int index) {
        // Indexes the blob's string list, so an index outside it throws IndexOutOfBoundsException.
        return (String)((BlobMessage)this.first).strings.get(index);
    }

    /**
     * Listeners that are numeric or already wrapped are returned as they are, so repeated calls
     * never wrap twice. Null stays null, and any other listener gets one wrapper.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if(keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        if(keyListener instanceof WrappedKeyListener) {
            return keyListener;
        }
        if(keyListener == null) {
            return null;
        }
        return keyListener instanceof NumberKeyListener ? keyListener : new WrappedKeyListener(keyListener);
    }

    /**
     * Sets the data on the shared Intent in `first`, so the Intent keeps the last URI given. It
     * then starts the activity with the options Bundle in `second`.
     */
    public final void launchUri(Uri uri, Context context) {
        ((Intent)this.first).setData(uri);
        context.startActivity(((Intent)this.first), ((Bundle)this.second));
    }

    /**
     * Reads one boolean from the EditText's styled attributes, defaulting to true when the
     * attribute is absent, and applies it through setCallbackEnabled.
     */
    public final void applyStyleAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray typedArray = ((EditText)this.first).getContext().obtainStyledAttributes(attributeSet, Styleables.EDIT_TEXT, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = typedArray.hasValue(14) ? typedArray.getBoolean(14, true) : true;
        }
        finally {
            // Recycling in finally hands the TypedArray back even when reading it throws.
            typedArray.recycle();
        }
        this.setCallbackEnabled(enabled);
    }

    /**
     * Takes an exclusive lock on the file at the path in `first` and keeps the channel in
     * `second`. A second call returns at once while a channel is held. Opening through
     * FileOutputStream truncates any existing file, and FileChannel.lock blocks until the lock is
     * granted. On any failure the channel is closed, the slot is reset to null and the error is
     * logged rather than rethrown; only close itself can throw out of this method.
     */
    public final void lockFile() throws IOException {
        String path = (String)this.first;
        if(((FileChannel)this.second) != null) {
            return;
        }
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if(parent != null) {
                // Creates missing parent directories first, because opening the stream fails when
                // they do not exist.
                parent.mkdirs();
            }
            FileChannel channel = new FileOutputStream(file).getChannel();
            this.second = channel;
            if(channel != null) {
                channel.lock();
            }
        }
        catch(Throwable throwable) {
            FileChannel fileChannel = (FileChannel)this.second;
            if(fileChannel != null) {
                fileChannel.close();
            }
            this.second = null;
            ErrorLogger2.error("Unable to lock file: \'" + path + "\'.", throwable);
        }
    }

    /**
     * Continues a task with a Boolean choice about cached crash reports. False deletes the
     * matching report files and the three other report directories' contents, marks unsent reports
     * as handled and returns a task already completed with null. True completes the
     * data-collection task and chains the continuation in `first` on the common executor.
     */
    @Override
    public final Task then(Object value) {
        Boolean send = (Boolean)value;
        CrashReportController controller = (CrashReportController)this.second;
        if(!send) {
            if(Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            MultiHolder fileStore = controller.fileStore;
            ReportFileFilter filter = CrashReportController.REPORT_FILTER;
            // listFiles returns null for a missing directory, so its result goes through safeList
            // before the loop.
            for(File file: (List<File>)MultiHolder.safeList(((File)fileStore.fourth).listFiles(filter))) {
                file.delete();
            }
            MultiHolder reportStore = controller.sessionReporter.persistence.fileStore;
            ProfilingManager.deleteAll(MultiHolder.safeList(((File)reportStore.sixth).listFiles()));
            ProfilingManager.deleteAll(MultiHolder.safeList(((File)reportStore.seventh).listFiles()));
            ProfilingManager.deleteAll(MultiHolder.safeList(((File)reportStore.eighth).listFiles()));
            controller.unsentReportsHandled.trySetResult(null);
            return Tasks.d(null);
        }
        if(Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        boolean sendReports = send;
        DataCollectionState dataCollection = controller.dataCollection;
        if(sendReports) {
            ((TaskResultHolder)dataCollection.dataCollectionTask).trySetResult(null);
            return ((Task)this.first).q(((CrashExecutor)controller.executors.common), new ServiceHub(this, ((byte)9)));
        }
        Logger3.reportInvalid("An invalid data collection token was used.");
        return null;
    }

    /**
     * `second` may hold a reflected static method taking a tag and a message, so it is invoked
     * with a null receiver. If that method is absent or throws, the message goes to the fallback
     * printer instead, so logging never fails here.
     */
    @Override
    public final void log(String message) {
        Logger2 fallback = (Logger2)((MultiRoleHolder)this.first).value;
        Method method = (Method)this.second;
        if(method != null) {
            try {
                method.invoke(null, "Ktor Client", message);
                return;
            }
            catch(Throwable ignored) {
                fallback.print(message);
                return;
            }
        }
        fallback.print(message);
    }

    public final EmojiInputConnectionWrapper wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        ValueHolder holder = (ValueHolder)this.second;
        // Null stays null and an already-wrapped connection is returned unchanged. Anything else
        // is wrapped with the editor info and the EditText kept in the holder in `second`.
        return inputConnection == null ? null : ((EmojiInputConnectionWrapper)(inputConnection instanceof EmojiInputConnectionWrapper ? inputConnection : new EmojiInputConnectionWrapper(editorInfo, inputConnection, (EditText)((WebSocketClient)holder.value).view)));
    }

    /**
     * Runs only after a successful login: it starts a background job, records a logged-in event
     * and sends one page event chosen by the source type's ordinal. Ordinal 2 gives a paywall
     * event, 14 gives a registration-wall event, and the other listed ordinals give a general
     * event. The loading state is reset to false whether or not the login succeeded. An ordinal
     * outside the switch returns early, before that reset.
     */
    public final void trackLogin(boolean loggedIn) {
        LoginViewModel loginViewModel = (LoginViewModel)this.first;
        if(loggedIn) {
            androidx.fragment.app.v activity = (androidx.fragment.app.v)this.second;
            CoroutineLaunch.launch(ViewModelScopes.scopeOf(loginViewModel), null, null, new SuspendWrapper(loginViewModel, null, ((byte)7)), 3);
            loginViewModel.getLocalytics().tagEvent("Localytics Logged In", loginViewModel.localyticsAttributes());
            AdobeAnalyticsTracker tracker = loginViewModel.tokenStore;
            String pageName = "n/a";
            switch(loginViewModel.sourceType.ordinal()) {
                case 0: 
                case 1: 
                case 3: 
                case 4: 
                case 5: 
                case 6: 
                case 7: 
                case 8: 
                case 9: 
                case 10: 
                case 11: 
                case 12: 
                case 13: 
                case 15: 
                case 16: 
                case 17: {
                    // Page-name fallback chain: the tracked page name, else the article id when
                    // the article exists, else the model's source name, else "n/a".
                    FullArticle article = loginViewModel.session;
                    if(article != null) {
                        TrackingData trackingData = article.trackingInfo();
                        if(trackingData != null) {
                            AdobeData adobeData = trackingData.adobe();
                            if(adobeData != null) {
                                PageData pageData = adobeData.page;
                                if(pageData != null) {
                                    String trackedName = pageData.pageName;
                                    if(trackedName != null) {
                                        pageName = trackedName;
                                    }
                                    else {
                                        pageName = article.getId();
                                    }
                                }
                                else {
                                    pageName = article.getId();
                                }
                            }
                            else {
                                pageName = article.getId();
                            }
                        }
                        else {
                            pageName = article.getId();
                        }
                    }
                    else {
                        String sourceName = loginViewModel.sourceName();
                        if(sourceName != null) {
                            pageName = sourceName;
                        }
                    }
                    String articleId = article == null ? null : article.getId();
                    String articleTitle = article == null ? null : article.getTitle();
                    String message = "trackGeneralLogin: article = " + articleId + ", " + articleTitle + ", pageName = " + pageName;
                    MultiRoleHandler logger = LoggerHolder.logger;
                    logger.tag(AdobeAnalyticsTracker.class.getSimpleName());
                    logger.debug(message);
                    String pageTitle = "Mein NEWSPORTAL Login";
                    String section = "sonstige";
                    // Section and title keep their defaults unless the article carries page data
                    // with non-null values.
                    if(article != null) {
                        TrackingData trackingData = article.trackingInfo();
                        if(trackingData != null) {
                            AdobeData adobeData = trackingData.adobe();
                            if(adobeData != null) {
                                PageData pageData = adobeData.page;
                                if(pageData != null) {
                                    section = pageData.section;
                                    if(section == null) {
                                        section = "sonstige";
                                    }
                                    pageTitle = pageData.pageTitle;
                                    if(pageTitle == null) {
                                        pageTitle = "Mein NEWSPORTAL Login";
                                    }
                                }
                            }
                        }
                    }
                    AdobeAnalyticsTracker.trackEvent("General login", tracker.createPageData(article, pageName, section, pageTitle));
                    break;
                }
                case 2: {
                    FullArticle article = loginViewModel.session;
                    String articleId = article == null ? null : article.getId();
                    String articleTitle = article == null ? null : article.getTitle();
                    String message = "trackPaywallLogin: article = " + articleId + ", " + articleTitle;
                    MultiRoleHandler logger = LoggerHolder.logger;
                    logger.tag(AdobeAnalyticsTracker.class.getSimpleName());
                    logger.debug(message);
                    String trackedPageName = "n/a";
                    String section = "n/a";
                    String pageTitle = "n/a";
                    if(article != null) {
                        TrackingData trackingData = article.trackingInfo();
                        if(trackingData != null) {
                            AdobeData adobeData = trackingData.adobe();
                            if(adobeData != null) {
                                PageData pageData = adobeData.page;
                                if(pageData != null) {
                                    String name = pageData.pageName;
                                    if(name == null) {
                                        name = article.getId();
                                    }
                                    trackedPageName = name;
                                    section = pageData.section;
                                    if(section == null) {
                                        section = "n/a";
                                    }
                                    pageTitle = pageData.pageTitle;
                                    if(pageTitle == null) {
                                        pageTitle = "n/a";
                                    }
                                }
                                else {
                                    trackedPageName = article.getId();
                                }
                            }
                            else {
                                trackedPageName = article.getId();
                            }
                        }
                        else {
                            trackedPageName = article.getId();
                        }
                    }
                    AdobeAnalyticsTracker.trackEvent("Paywall login", tracker.createPageData(article, trackedPageName, section, pageTitle));
                    break;
                }
                case 14: {
                    FullArticle article = loginViewModel.session;
                    String articleId = article == null ? null : article.getId();
                    String articleTitle = article == null ? null : article.getTitle();
                    String message = "trackRegWallLogin: article = " + articleId + ", " + articleTitle;
                    MultiRoleHandler logger = LoggerHolder.logger;
                    logger.tag(AdobeAnalyticsTracker.class.getSimpleName());
                    logger.debug(message);
                    String trackedPageName = "n/a";
                    String section = "n/a";
                    String pageTitle = "n/a";
                    if(article != null) {
                        TrackingData trackingData = article.trackingInfo();
                        if(trackingData != null) {
                            AdobeData adobeData = trackingData.adobe();
                            if(adobeData != null) {
                                PageData pageData = adobeData.page;
                                if(pageData != null) {
                                    String name = pageData.pageName;
                                    if(name == null) {
                                        name = article.getId();
                                    }
                                    trackedPageName = name;
                                    section = pageData.section;
                                    if(section == null) {
                                        section = "n/a";
                                    }
                                    pageTitle = pageData.pageTitle;
                                    if(pageTitle == null) {
                                        pageTitle = "n/a";
                                    }
                                }
                                else {
                                    trackedPageName = article.getId();
                                }
                            }
                            else {
                                trackedPageName = article.getId();
                            }
                        }
                        else {
                            trackedPageName = article.getId();
                        }
                    }
                    AdobeAnalyticsTracker.trackEvent("RegWall Login", tracker.createPageData(article, trackedPageName, section, pageTitle));
                    break;
                }
                default: {
                    SwitchedTinkHandler.unreachable();
                    return;
                }
            }
            // Auto-login clears the stored password after starting its job. A manual login instead
            // starts a job that also receives the activity from `second`.
            if(loginViewModel.autoLogin) {
                CoroutineLaunch.launch(ViewModelScopes.scopeOf(loginViewModel), null, null, new SuspendLambdaTask(loginViewModel, null, ((byte)4)), 3);
                MutableValueFlow passwordField = loginViewModel.passwordField;
                Object current;
                // A compare-and-set loop retries until the value is replaced by an empty string,
                // even when other writers change it in between.
                do {
                    current = passwordField.getValue();
                }
                while(!passwordField.compareAndSet(current, ""));
            }
            else {
                CoroutineLaunch.launch(ViewModelScopes.scopeOf(loginViewModel), null, null, new SuspendTask(loginViewModel, activity, null, ((byte)18)), 3);
            }
        }
        loginViewModel.loadingState.setState(null, Boolean.FALSE);
    }

    /**
     * Fails every pending request in `first` and clears `second`. Requests are failed with code 1
     * when cancelled and code 3 otherwise.
     */
    public final void failAll(Exception exception, boolean cancelled) {
        this.second = null;
        HashSet pending = (HashSet)this.first;
        // Copies the set before clearing it, so fail callbacks that touch the set cannot disturb
        // the loop, and each request is failed exactly once.
        FrozenList snapshot = FrozenList.copyOf(pending);
        pending.clear();
        FrozenListIterator iterator = snapshot.listIterator(0);
        while(iterator.hasNext()) {
            PendingRequest request = (PendingRequest)iterator.next();
            request.fail(cancelled ? 1 : 3, exception);
        }
    }

    /**
     * A blank client or session id removes its key rather than storing a blank value, so a later
     * read finds the key absent. With no datastore, the call only logs and returns.
     */
    public final void persistAssuranceState(SessionDetails sessionDetails) {
        String clientId = sessionDetails.clientId;
        AssuranceDataStore dataStore = (AssuranceDataStore)this.first;
        if(dataStore == null) {
            Log2.d("Assurance", "AssuranceSharedStateManager", "Assurance datastore is null, unable to persist assurance state.");
            return;
        }
        String sessionId = sessionDetails.sessionId;
        if(StringUtils.isBlank(clientId)) {
            dataStore.remove("clientid");
        }
        else {
            dataStore.putString("clientid", clientId);
        }
        if(StringUtils.isBlank(sessionId)) {
            dataStore.remove("sessionid");
            return;
        }
        dataStore.putString("sessionid", sessionId);
    }

    /**
     * Reference-counted release under this object's monitor. Each release lowers the entry's
     * count, and the entry leaves the map when the count reaches zero. For example, with two
     * holders the first release leaves a count of 1 and the entry stays; the second brings it to
     * 0, and the entry is removed and offered to the reuse pool. The key must be present,
     * otherwise checkNotNull throws.
     */
    public final void releaseLock(String safeKey) {
        WriteLockEntry entry;
        synchronized(this) {
            entry = (WriteLockEntry)((HashMap)this.first).get(safeKey);
            CoroutineUtils.checkNotNull(entry, "Argument must not be null");
            // Releasing more times than the lock was taken is rejected before the count can go
            // negative.
            if(entry.interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + entry.interestedThreads);
            }
            --entry.interestedThreads;
            if(entry.interestedThreads == 0) {
                WriteLockEntry removed = (WriteLockEntry)((HashMap)this.first).remove(safeKey);
                // Checks that the map entry removed is the same one that was counted down.
                if(!removed.equals(entry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                ValueHolder pool = (ValueHolder)this.second;
                // keep at most 10 released entries for reuse
                synchronized(((ArrayDeque)pool.value)) {
                    if(((ArrayDeque)pool.value).size() < 10) {
                        ((ArrayDeque)pool.value).offer(removed);
                    }
                }
            }
        }
        // The lock itself is unlocked after the monitor is left, so the bookkeeping is already
        // done when waiting threads wake.
        entry.lock.unlock();
    }

    /**
     * Acts only when the flag actually changes. A registered init callback is removed from the
     * registry under its write lock, and enabling also reprocesses the current text with the
     * registry's load state.
     */
    public final void setCallbackEnabled(boolean enabled) {
        EmojiWatcher watcher = (EmojiWatcher)((WebSocketClient)((ValueHolder)this.second).value).textWatcher;
        if(watcher.enabled != enabled) {
            if(watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                InitCallback callback = watcher.initCallback;
                CoreUtils.checkNotNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock readWriteLock = registry.initLock;
                readWriteLock.writeLock().lock();
                try {
                    registry.initCallbacks.remove(callback);
                }
                finally {
                    readWriteLock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if(enabled) {
                EmojiWatcher.updateText(watcher.editText, EmojiRegistry.get().getLoadState());
            }
        }
    }

    /**
     * Stores the four given values, then passes each one added to the matching side of the card's
     * rect c. For example, left 8 with rect.left 2 passes 10.
     */
    public final void setCardPadding(int left, int top, int right, int bottom) {
        CardView card = (CardView)this.second;
        card.d.set(left, top, right, bottom);
        Rect rect = card.c;
        CardView.a(card, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    /**
     * Walks a linked chain of name entries from the given index through each `next` until -1,
     * looking up each name in the string table in `first`. Because every name is added at the
     * front, the entry visited first ends up last. A chain Entry, Map, collections, kotlin
     * therefore gives class parts [Map, Entry] and package parts [kotlin, collections]. A starting
     * index of -1 gives empty lists and false.
     */
    public final TripleTypeMarker splitQualifiedName(int index) {
        LinkedList packageParts = new LinkedList();
        LinkedList classParts = new LinkedList();
        boolean local = false;
        QualifiedNameEntry entry;
        for(; index != -1; index = entry.next) {
            entry = (QualifiedNameEntry)((QualifiedNameTable)this.second).entries.get(index);
            BlobMessage table = (BlobMessage)this.first;
            String name = (String)table.strings.get(entry.blobIndex);
            NameKind kind = entry.kind;
            // Ordinals 0 and 2 go to the class parts, 2 also marks the name as local, 1 goes to
            // the package parts, and any other ordinal is skipped.
            switch(kind.ordinal()) {
                case 0: {
                    classParts.addFirst(name);
                    break;
                }
                case 1: {
                    packageParts.addFirst(name);
                    break;
                }
                case 2: {
                    classParts.addFirst(name);
                    local = true;
                    break;
                }
            }
        }
        return new TripleTypeMarker(packageParts, classParts, local);
    }

    /**
     * Sends at most one log upload per 30 minutes (1,800,000 ms), or at once when nothing has been
     * sent yet (-1). It uses elapsedRealtime, so changes to the wall clock do not affect the
     * interval. For example, a last send at 1,000,000 and now at 2,900,001 differ by 1,900,001 ms,
     * so a log is sent. The listener is given `now`, and the method is synchronized so two callers
     * cannot both pass the check on the same stored value.
     */
    public final synchronized void maybeSendLog(int code, int extra, long startMillis, long endMillis) {
        AtomicLong lastSent = (AtomicLong)this.second;
        long now = SystemClock.elapsedRealtime();
        long last = lastSent.get();
        int length = String.valueOf(last).length();
        // 14 is the length of "shouldSendLog ", so the builder is sized to hold the prefix and the
        // number exactly.
        Log.i("AdvertisingIdClient", new StringBuilder(length + 14).append("shouldSendLog ").append(last).toString());
        // send at most once every 30 minutes
        if(lastSent.get() == -1L || now - lastSent.get() > 1800000L) {
            ((LogClient)this.first).sendLog(new ParcelItemList(0, Arrays.asList(new ParcelSettings[]{new ParcelSettings(35401, code, 0, startMillis, endMillis, null, null, 0, extra)})))
                    .addListener(new BoundCallback(this, now, ((byte)13)));
        }
    }

    /**
     * The parameter order is second, then first; both are stored as given.
     */
    public SharedHelper2(Object second, Object first, boolean reversed) {
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 2 keeps only the Context, for getClipboardManager. Any other kind sets up the
     * rate-limited log client, with -1 meaning nothing has been sent yet.
     */
    public SharedHelper2(Context context, byte kind) {
        switch(kind) {
            case 2: {
                this.first = context;
                break;
            }
            default: {
                this.second = new AtomicLong(-1L);
                ApiTag tag = new ApiTag("ads_identifier:api");
                this.first = new LogClient(context, LogClient.API, tag, ApiSettings.DEFAULT);
            }
        }
    }

    public SharedHelper2(EditText editText) {
        this.first = editText;
        // Both slots refer to the same EditText, one of them through a holder.
        this.second = new ValueHolder(editText);
    }

    /**
     * Pairs the serializer factory with the empty outer cache that lookup fills.
     */
    public SharedHelper2(BiFunc factory) {
        this.first = factory;
        this.second = new ConcurrentHashMap();
    }

    public SharedHelper2(Animation animation) {
        this.first = animation;
        this.second = null;
    }

    /**
     * Wraps the single animator in a new AnimatorSet kept in `second`.
     */
    public SharedHelper2(Animator animator) {
        this.first = null;
        AnimatorSet set = new AnimatorSet();
        this.second = set;
        set.play(animator);
    }

    public SharedHelper2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Both slots start as null.
     */
    public SharedHelper2() {
    }
}
