/*
 * Packs many unrelated callbacks into one class. kind records the role of an instance, and state
 * holds the one object that role needs; the kind's own constructor sets it, or the (Object, byte)
 * constructor supplies it. Each interface method casts state to the type its role expects, so
 * calling a method meant for another role fails with a ClassCastException or acts on the wrong
 * object. The roles include rope balancing over a Stack, digest updates through an 8-byte buffer,
 * HTTP ping callbacks, parcel transactions, focus and keyboard handling, and fan-out logging
 * through LoggerHolder.loggers.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.ConnectionResult;
import com.cyratra.android.global_components.advertisingid.TBLAdvertisingIdInfo$AdvertisingIdCallback;
import com.cyratra.android.tblweb.TBLWebViewManager;

import java.io.IOException;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class MultiRoleHandler implements Cleanable, ConnectionResultListener, Settable, InputTask, FieldCodec, TBLAdvertisingIdInfo$AdvertisingIdCallback, ServiceCallback, ConnectionListener, ValueListener {
    /**
     * Fallback registry for the default role, used when the reflective lookup below fails.
     */
    public static final MarkerSpec DEFAULT_SPEC = new MarkerSpec((byte) 1);
    // Selects which role this instance plays; state holds the matching target.
    public final byte kind;
    public Object state;

    /**
     * Allocates the state each kind needs up front. Kinds 12 and 13 leave state null, and any kind
     * without its own case, such as 0, gets a FactoryRegistry.
     */
    public MultiRoleHandler(byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.state = new ModeListener(this);
                return;
            case 3:
                this.state = new ArrayList();
                return;
            case 7:
                TimeUnit.MINUTES.getClass();
                TaskQueue taskQueue = TaskQueue.DEFAULT_QUEUE;
                taskQueue.getClass();
                ReaderHandle readerHandle = new ReaderHandle(taskQueue);
                this.state = readerHandle;
                return;
            case 8:
                HashSet hashSet = new HashSet();
                this.state = hashSet;
                return;
            case 12:
                return;
            case 13:
                this.state = null;
                return;
            case 22:
                this.state = new Stack();
                return;
            case 23:
                TaggedServiceHolder taggedServiceHolder = (TaggedServiceHolder) SerializerRegistry.REGISTRY.service;
                taggedServiceHolder.getClass();
                this.state = taggedServiceHolder;
                return;
            case 26:
                this.state = new ThreadLocal();
                return;
            case 27:
                // Eight bytes hold exactly one long, which updateDigest rewrites on each call.
                this.state = ByteBuffer.allocate(8);
                return;
            default:
                ProtoDefaults instance = ProtoDefaults.DEFAULT;
                ClassRegistry markerSpec = DEFAULT_SPEC;
                try {
                    // If the class or method is absent, invoke throws, or the cast fails, the
                    // exception is swallowed and DEFAULT_SPEC stays in place.
                    markerSpec = (ClassRegistry) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception unused) {
                }
                // MarkerSpec.BASE comes first, followed by either the reflected factory or the
                // fallback.
                ClassRegistry[] specArr = {MarkerSpec.BASE, markerSpec};
                FactoryRegistry specFactory = new FactoryRegistry();
                specFactory.factories = specArr;
                Charset charset = ByteUtil.UTF8_CHARSET;
                this.state = specFactory;
                return;
        }
    }

    /**
     * Reads the holder's flow value between detachSnapshot and reuseSnapshot. The finally block
     * restores the previous snapshot and read observer even if getValue throws. The value's key
     * and a LoadRequest for index i then go to the loader.
     */
    public static LoadResult loadSnapshot(MultiRoleHandler handler, int i) {
        SnapshotHolder snapshotHolder = (SnapshotHolder) handler.state;
        Snapshot snapshot = ComposeAndRoomUtilsKt.currentSnapshot();
        Callback readObserver = snapshot != null ? snapshot.getReadObserver() : null;
        Snapshot previous = ComposeAndRoomUtilsKt.detachSnapshot(snapshot);
        SnapshotValue snapshotValue;
        try {
            snapshotValue = (SnapshotValue) snapshotHolder.flow.getValue();
        } finally {
            ComposeAndRoomUtilsKt.reuseSnapshot(snapshot, previous, readObserver);
        }
        return snapshotHolder.loader.load(i, snapshotValue.key, snapshotHolder.source, new LoadRequest(i, snapshotValue));
    }

    @Override
    public void cleanup() {
        // Kinds 18 and 19 have their own branches. Every other kind treats state as a
        // ReadingHistoryFragment and refreshes its view model.
        switch (this.kind) {
            case 18:
                PaywallViewModel viewModel = ((ViewModelHost) this.state).getViewModel();
                MutableStateFlow mutableStateFlow = viewModel.errorFlag;
                Object value;
                // Compare-and-set loop: it rereads the flag and retries until the swap to FALSE
                // succeeds, so a concurrent write is never overwritten blindly. Only then does it
                // launch article loading in the view-model scope.
                do {
                    value = mutableStateFlow.getValue();
                    ((Boolean) value).getClass();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                MiscUtils.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new LoadArticleFn(viewModel, null, (byte) 0), 3);
                return;
            case 19:
                ProfileFragment profileFragment = (ProfileFragment) this.state;
                // Dismisses only when the UI-state flow holds true; otherwise nothing happens.
                if (((Boolean) profileFragment.getViewModel().uiState.flow.getValue()).booleanValue()) {
                    profileFragment.dismiss();
                    return;
                }
                return;
            default:
                ReadingHistoryFragment readingHistoryFragment = (ReadingHistoryFragment) this.state;
                readingHistoryFragment.getViewModel().refresh();
                return;
        }
    }

    @Override
    public void onConnectionResult(ConnectionResult connectionResult) {
        boolean success = false;
        // Only a b value of 0 takes the success path, which requests the remote service with the
        // client's scopes. Any other result goes to zzl()'s onConnectionFailed when zzl() is not
        // null, and is dropped otherwise.
        if (connectionResult.b == 0) {
            success = true;
        }
        ConnectionClient client = (ConnectionClient) this.state;
        if (!success) {
            if (client.zzl() != null) {
                client.zzl().onConnectionFailed(connectionResult);
                return;
            }
            return;
        }
        client.getRemoteService(null, client.getScopes());
    }

    @Override
    public void accept(Object client, Object resultHolder) {
        // Writes the proxy's interface token, an int 1 and then the ParcelTimedRecord from state.
        // It sends them as transaction code 1 with flag 1 (one-way) and no reply parcel, then
        // completes the task with null.
        try {
            TaskResultHolder taskResultHolder = (TaskResultHolder) resultHolder;
            ServiceProxy serviceProxy = (ServiceProxy) ((ClientHolder) client).getService();
            ParcelTimedRecord parcelTimedRecord = (ParcelTimedRecord) this.state;
            serviceProxy.getClass();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(serviceProxy.descriptor);
            int version = ParcelVersion.VERSION;
            parcel.writeInt(1);
            parcelTimedRecord.writeToParcel(parcel, 0);
            try {
                serviceProxy.remote.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle();
            }
            taskResultHolder.setResult(null);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        messageDigest.update(keyBytes);
        // Locking the shared buffer stops concurrent callers from interleaving the position reset
        // and putLong. Resetting to 0 keeps the write inside the 8 bytes that array() returns
        // whole. For 1L the digest receives keyBytes, then 00 00 00 00 00 00 00 01 in the buffer's
        // default big-endian order.
        synchronized ((ByteBuffer) this.state) {
            ((Buffer) (ByteBuffer) this.state).position(0);
            messageDigest.update(((ByteBuffer) this.state).putLong(l.longValue()).array());
        }
    }

    @Override
    public void setValue(float value) {
        SliderHost sliderHost = (SliderHost) this.state;
        SliderModel model = sliderHost.sliderState.model;
        // Skips the model write and notification when the value is unchanged, but refreshes the
        // host with its pending label either way.
        if (model.value != value) {
            model.value = value;
            model.notifyChanged(false);
        }
        sliderHost.refresh(sliderHost.pendingLabel);
    }

    @Override
    public void onResponse(HttpCall httpCall, HttpResult httpResult) {
        SdkLogger sdkLogger = CoreUtils.sdkLogger;
        // Both outcomes only log, and the continuation is resumed with Unit afterwards, so the
        // waiting caller resumes after an HTTP error too.
        if (httpResult.successful) {
            SdkLogger.logDebug(sdkLogger, "Pong received");
        } else {
            SdkLogger.logDebug(sdkLogger, "Ping failed with HTTP status code: " + httpResult.statusCode);
        }
        ((CancellableContinuation) this.state).resumeWith(Unit.INSTANCE);
    }

    /**
     * Flattens entries into the ArrayList in state. A ListItem is added as itself, an ItemGroup
     * adds each child in order, and any other type is ignored. A null entry fails at getClass.
     */
    public void collectItems(ListEntry entry) {
        ArrayList arrayList = (ArrayList) this.state;
        entry.getClass();
        if (entry instanceof ListItem) {
            arrayList.add(entry);
            return;
        }
        if (entry instanceof ItemGroup) {
            for (ListItem item : (ArrayList<ListItem>) ((ItemGroup) entry).children) {
                arrayList.add(item);
            }
        }
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException e) {
        // Logs the IOException only when the logger is enabled, then resumes the continuation just
        // as onResponse does.
        SdkLogger sdkLogger = CoreUtils.sdkLogger;
        if (sdkLogger.enabled) {
            Log.d(sdkLogger.tag, "Ping failed", e);
        }
        ((CancellableContinuation) this.state).resumeWith(Unit.INSTANCE);
    }

    public void onMessage(int i, MessageRecord messageRecord, String str, Bundle bundle) {
    }

    /**
     * Returns a PercentCornerSize unchanged. Any other policy is wrapped in a NegativeDelay offset
     * by minus the target's duration, so a duration of 300 gives -300.
     */
    public DelayPolicy wrapDelay(DelayPolicy delayPolicy) {
        return delayPolicy instanceof PercentCornerSize ? delayPolicy : new NegativeDelay(-((AnimationTarget) this.state).getDuration(), delayPolicy);
    }

    public MessageRecord findSlot(int i) {
        return null;
    }

    /**
     * Forwards to every logger in LoggerHolder.loggers, giving each its own copy of the args array
     * so that changes made by one logger don't reach the next. logError, logDebug, logWarning and
     * logException follow the same pattern.
     */
    public void logInfo(String message, Object... args) {
        for (MultiRoleHandler logger : LoggerHolder.loggers) {
            logger.logInfo(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public Object run(TaskInput input) {
        // Delegates to the Callback in state and returns its result.
        return ((Callback) this.state).invoke(input);
    }

    // Keeps the stack ordered by the minimum-length table, merging smaller pieces as needed.
    public void pushRope(Rope rope) {
        // Unbalanced ropes are split and their halves pushed left then right, so only balanced
        // pieces reach the stack. An unbalanced rope that is not a RopeNode is reported and
        // dropped.
        if (!rope.isBalanced()) {
            if (!(rope instanceof RopeNode)) {
                String className = String.valueOf(rope.getClass());
                ErrorReporter.report(Formatter.buildMessage(new StringBuilder(className.length() + 49), "Has a new type of ByteString been created? Found ", className));
                return;
            }
            RopeNode ropeNode = (RopeNode) rope;
            pushRope(ropeNode.left);
            pushRope(ropeNode.right);
            return;
        }
        int size = rope.size();
        int[] minLengths = RopeNode.MIN_LENGTHS;
        // Turns the size into the index of the largest table entry not above it, since a miss
        // returns minus the insertion point minus one. With a table of 2, 4, 8, 16, a size of 5
        // returns -3, giving index 1 (value 4) and nextLength 8.
        int binarySearch = Arrays.binarySearch(minLengths, size);
        if (binarySearch < 0) {
            binarySearch = (-(binarySearch + 1)) - 1;
        }
        int nextLength = minLengths[binarySearch + 1];
        Stack stack = (Stack) this.state;
        // Pushes directly when the stack is empty or its top is at least nextLength long.
        // Otherwise the rope is merged with the smaller pieces on top.
        if (stack.isEmpty() || ((Rope) stack.peek()).size() >= nextLength) {
            stack.push(rope);
            return;
        }
        int minLength = minLengths[binarySearch];
        Rope merged = (Rope) stack.pop();
        // Concatenates each top piece shorter than the rope's own table length, making every
        // popped piece the left child so text order is kept.
        while (!stack.isEmpty() && ((Rope) stack.peek()).size() < minLength) {
            Rope top = (Rope) stack.pop();
            merged = new RopeNode(top, merged);
        }
        RopeNode combined = new RopeNode(merged, rope);
        // Recomputes the table slot from combined.totalLength on every pass because each merge
        // grows it. The loop stops at the first top piece at least the next length up.
        while (!stack.isEmpty()) {
            int[] lengths = RopeNode.MIN_LENGTHS;
            int index = Arrays.binarySearch(lengths, combined.totalLength);
            if (index < 0) {
                index = (-(index + 1)) - 1;
            }
            int limit = lengths[index + 1];
            if (((Rope) stack.peek()).size() >= limit) {
                break;
            }
            Rope top = (Rope) stack.pop();
            combined = new RopeNode(top, combined);
        }
        stack.push(combined);
    }

    public void logError(Throwable throwable, String message, Object... args) {
        for (MultiRoleHandler logger : LoggerHolder.loggers) {
            logger.logError(throwable, message, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Closes only idle connections. Under each connection's lock, one with no pending work is
     * removed from the queue and marked closed, while busy ones stay queued. Once the queue is
     * empty, the onEmpty task runs.
     */
    public void closeAll() {
        ReaderHandle readerHandle = (ReaderHandle) this.state;
        Iterator it = ((ConcurrentLinkedQueue) readerHandle.connections).iterator();
        it.getClass();
        while (it.hasNext()) {
            Connection connection = (Connection) it.next();
            connection.getClass();
            Socket socket = null;
            synchronized (connection) {
                if (connection.pending.isEmpty()) {
                    it.remove();
                    connection.closed = true;
                    socket = connection.socket;
                }
            }
            if (socket != null) {
                // Closing after the synchronized block keeps socket I/O from holding the
                // connection's monitor.
                SocketUtils.closeQuietly(socket);
            }
        }
        if (((ConcurrentLinkedQueue) readerHandle.connections).isEmpty()) {
            ((TaskPriority) readerHandle.onEmpty).run();
        }
    }

    public MessageRecord lookupSlot(int i) {
        return null;
    }

    @Override
    public void onIdRetrieved(String str) {
        // The id string is not used. This method and onIdUnavailable both call m only when f
        // returns non-null, so success and failure continue the same way.
        TBLWebViewManager tBLWebViewManager = (TBLWebViewManager) this.state;
        if (TBLWebViewManager.f(tBLWebViewManager) != null) {
            TBLWebViewManager.m(tBLWebViewManager);
        }
    }

    @Override
    public void onIdUnavailable() {
        TBLWebViewManager tBLWebViewManager = (TBLWebViewManager) this.state;
        if (TBLWebViewManager.f(tBLWebViewManager) != null) {
            TBLWebViewManager.m(tBLWebViewManager);
        }
    }

    public void hideKeyboard() {
        View view = (View) this.state;
        // Asks the input method service to hide the soft keyboard for the view's window; a null
        // view skips this.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void logDebug(String message, Object... args) {
        for (MultiRoleHandler logger : LoggerHolder.loggers) {
            logger.logDebug(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public int getSerializedSize(DataEntity entity) {
        return 30;
    }

    public boolean onTransact(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public void writeTo(DataEntity entity, TaskWrapper taskWrapper) {
        // A null or malformed data string falls back to an empty JSON object, so missing fields
        // read as empty strings and a timeout of 0.
        JSONObject json;
        String data = entity.data;
        String str = data == null ? "" : data;
        try {
            json = new JSONObject(str);
        } catch (Exception unused) {
            json = new JSONObject();
        }
        String url = json.optString("url");
        url.getClass();
        String body = json.optString("body");
        body.getClass();
        String contentType = json.optString("contentType");
        contentType.getClass();
        int timeout = json.optInt("timeout", 0);
        SignalRequest signalRequest = null;
        if (url.length() == 0) {
            LogUtils.warn("Signal", "SignalHitProcessor", "Failed to build Signal request (URL is null).");
        } else {
            // A non-positive timeout becomes 2: -5 first becomes 0 and then 2, while 7 stays 7.
            // The same value fills both timeout arguments below.
            if (timeout <= 0) {
                timeout = 0;
            }
            if (timeout <= 0) {
                timeout = 2;
            }
            // An empty body selects GET and any other body POST. A Content-Type header is sent
            // only when contentType is non-empty.
            RequestMethod httpMethod = body.length() == 0 ? RequestMethod.GET : RequestMethod.POST;
            Map map = EmptyMaps.EMPTY;
            if (contentType.length() != 0) {
                map = Collections.singletonMap("Content-Type", contentType);
                map.getClass();
            }
            Map headers = map;
            Charset charset = CharsetHolder.UTF8;
            byte[] bytes = body.getBytes(charset);
            signalRequest = new SignalRequest(url, httpMethod, Objects.requireNonNull(bytes), headers, timeout, timeout);
        }
        // An empty URL leaves signalRequest null, so the entity is logged and handed to
        // retryOrClose(true) instead of being sent.
        if (signalRequest == null) {
            LogUtils.warn("Signal", "SignalHitProcessor", Formatter.concat("Drop this data entity as it's not able to convert it to a valid Signal request: ", data));
            taskWrapper.retryOrClose(true);
            return;
        }
        ((TaggedServiceHolder) this.state).sendRequest(signalRequest, new TaskWrapper(taskWrapper, signalRequest, (byte) 23));
    }

    public void requestFocusView() {
        View view = (View) this.state;
        if (view != null) {
            // Uses the view itself when it is in edit mode or a text editor, and requests focus on
            // it; otherwise it uses the root's focused view. The root's android.R.id.content view
            // is the fallback, and the runnable is posted only if the chosen view has window
            // focus.
            View findFocus = (view.isInEditMode() || view.onCheckIsTextEditor()) ? view : view.getRootView().findFocus();
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
            }
            if (findFocus == null) {
                findFocus = view.getRootView().findViewById(android.R.id.content);
            }
            if (findFocus == null || !findFocus.hasWindowFocus()) {
                return;
            }
            findFocus.post(new OpenAnimationRunnable(findFocus, (byte) 0));
        }
    }

    /**
     * Sets the tag in each logger's ThreadLocal, so it applies to the calling thread only. Every
     * listed logger's state must be a ThreadLocal, as kind 26 creates, or the cast fails.
     */
    public void setThreadTag(String tag) {
        for (MultiRoleHandler logger : LoggerHolder.loggers) {
            ((ThreadLocal) logger.state).set(tag);
        }
    }

    public void logWarning(String message, Object... args) {
        for (MultiRoleHandler logger : LoggerHolder.loggers) {
            logger.logWarning(message, Arrays.copyOf(args, args.length));
        }
    }

    public void logException(Throwable throwable, String message, Object... args) {
        for (MultiRoleHandler logger : LoggerHolder.loggers) {
            logger.logException(throwable, message, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Kind 5 role, whose client drives onConnectionResult; a null client throws at once.
     */
    public MultiRoleHandler(ConnectionClient connectionClient) {
        this.kind = (byte) 5;
        Objects.requireNonNull(connectionClient);
        this.state = connectionClient;
    }

    /**
     * For roles whose target comes from outside, the caller must pair b with a state of the type
     * that role's methods cast to.
     */
    public MultiRoleHandler(Object obj, byte b) {
        this.kind = b;
        this.state = obj;
    }

    public MultiRoleHandler(ValueSource valueSource) {
        this.kind = (byte) 17;
        // Kind 17 stores the result of MapOps.copyOf applied to the source's values.
        this.state = MapOps.copyOf(valueSource.values);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
