/*
 * Packs two captured objects and a kind byte into one object that implements many single-method
 * callback interfaces, so the same type can be passed wherever a database operation, retry check,
 * listener, factory or task continuation is expected. Each interface method casts first and second
 * to the types it needs, and methods that serve several purposes switch on kind, with the default
 * branch taking every kind not listed. The work spans a SQLite-backed data queue and event store,
 * network hit processing with retry scheduling, media track selection and playback metrics,
 * car-app permission results, tab labels, bid-result caching, and traced component creation. All
 * three fields are final and set only by the constructor, so an instance's behaviour is fixed once
 * it is built.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Point;
import android.os.Handler;
import android.os.RemoteException;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;

import androidx.car.app.CarAppPermissionActivity;
import androidx.car.app.IOnRequestPermissionsListener;
import androidx.car.app.IStartCarApp;
import androidx.car.app.notification.CarAppNotificationBroadcastReceiver;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.prebid.mobile.AdUnit;
import org.prebid.mobile.CacheManager;
import org.prebid.mobile.ResultCode;
import org.prebid.mobile.Util;
import org.prebid.mobile.api.data.BidInfo;
import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;

/**
 * Shared holder for two captured values; {@link #kind} selects which behaviour a multi-purpose callback runs.
 */
public final class TaskWrapper implements AdobeCallback, DatabaseOperation, DatabaseFunction, RetryCondition,
        ResultConsumer, BinderCall, TabConfigurator, ValueHandler, ListenerEvent, TargetReceiver, ConnectionCallback,
        ListenerAction, GuardedSection, FutureResolver, TrackInfoFactory, ComponentCreator, CompletionListener,
        TaskContinuation {
    /**
     * Chooses the branch in the methods that switch on it; any value that no case names falls
     * through to that method's default branch.
     */
    public final byte kind;
    /**
     * Captured value whose runtime type depends on which interface method is called and on kind;
     * pairing the wrong type with a method fails with ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;

    /**
     * Note the argument order: kind comes last, after the two captured values.
     */
    public TaskWrapper(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * With kind 20 this reads rows from TB_AEP_DATA_ENTITY into the captured list, and with any
     * other kind it inserts the captured entity; both branches return false when the database is
     * null or the SQL step fails.
     */
    @Override
    public boolean execute(SQLiteDatabase database) {
        byte kind = this.kind;
        boolean result = false;
        boolean inserted = true;
        Object second = this.second;
        LocalDataQueue queue = (LocalDataQueue) this.first;
        switch (kind) {
            case 20:
                {
                    ArrayList rows = (ArrayList) second;
                    String tag = queue.tag;
                    if (database != null) {
                        try {
                            // Ordering by id ascending with a limit of "1" means at most one row,
                            // the one with the lowest id, is appended; the caller's list in second
                            // is the real output of this branch.
                            Cursor cursor = database.query("TB_AEP_DATA_ENTITY",
                                    new String[]{"timestamp", "uniqueIdentifier", "data"}, null, null, null, null,
                                    "id ASC", String.valueOf(1));
                            try {
                                if (cursor.moveToFirst()) {
                                    do {
                                        ContentValues values = new ContentValues();
                                        // Copies every column of the current row into the
                                        // ContentValues, keyed by column name.
                                        DatabaseUtils.cursorRowToContentValues(cursor, values);
                                        rows.add(values);
                                    } while (cursor.moveToNext());
                                }
                                ServiceLog.trace("Services", tag,
                                        String.format("query - Successfully read %d rows from table.",
                                        Integer.valueOf(rows.size())));
                            } catch (Throwable e) {
                                // On any failure while reading, the cursor is closed before
                                // rethrowing, and a failure in close is attached as suppressed so
                                // the original error is the one that surfaces.
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable closeError) {
                                        e.addSuppressed(closeError);
                                    }
                                }
                                throw e;
                            }
                            cursor.close();
                            // True means the query and close succeeded, even when the table is
                            // empty and no row was added.
                            result = true;
                        } catch (SQLiteException e) {
                            // Only SQLiteException is caught here and turned into a false result;
                            // a row added before the failure stays in the list.
                            ServiceLog.warning("Services", tag,
                                    StringConcat.join("query - Error in querying database table. Error: (",
                                    e.getLocalizedMessage(), ")"));
                        }
                    }
                    return result;
                }
            default:
                {
                    DataEntity entity = (DataEntity) second;
                    if (database != null) {
                        try {
                            // Column order in the statement fixes the bind indexes below: 1 is the
                            // identifier, 2 the timestamp, 3 the data.
                            SQLiteStatement statement = database.compileStatement("INSERT INTO TB_AEP_DATA_ENTITY (uniqueIdentifier, timestamp, data) VALUES (?, ?, ?)");
                            boolean success;
                            try {
                                statement.bindString(1, entity.uniqueIdentifier);
                                statement.bindLong(2, entity.timestamp.getTime());
                                String data = entity.data;
                                // A null data string is stored as an empty string, because
                                // SQLiteStatement.bindString rejects null.
                                statement.bindString(3, data == null ? "" : data);
                                // executeInsert returns the new row id, or -1 when the insert
                                // fails, so any negative value yields false.
                                success = statement.executeInsert() < 0L ? false : inserted;
                            } catch (Throwable e) {
                                if (statement != null) {
                                    try {
                                        statement.close();
                                    } catch (Throwable closeError) {
                                        e.addSuppressed(closeError);
                                    }
                                }
                                throw e;
                            }
                            statement.close();
                            result = success;
                        } catch (Exception e) {
                            ServiceLog.debug("Services", queue.tag, "add - Returning false: " + e.getLocalizedMessage());
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * Loads up to one batch of stored events, preferring the requested priority, then attaches
     * each event's metadata rows and returns the list in its loaded order.
     */
    @Override
    public Object apply(Object o) {
        LocalEventStore store = (LocalEventStore) this.first;
        EventContext context = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) o;
        StoreConfig config = store.config;
        // The requested priority gets the whole batch size first; other priorities only fill what
        // is left.
        ArrayList events = store.loadEvents(database, context, config.loadBatchSize);
        // Fill the remaining batch with events of the other priorities.
        for (EventPriority priority : EventPriority.values()) {
            if (priority != context.priority) {
                // Example: with a batch size of 200 and 150 events loaded, the next priority is
                // asked for at most 50; once the remainder reaches 0 the loop stops, so the list
                // never exceeds the batch size.
                int remaining = config.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(database, context.withPriority(priority), remaining));
            }
        }
        HashMap metadataById = new HashMap<>();
        // Builds a selection such as "event_id IN (3,7,9)"; a comma is placed after every id
        // except the last.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            builder.append(((StoredEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata name/value pairs into one set per event id, creating the set on
                // the first row seen for that id.
                Set set = (Set) metadataById.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    metadataById.put(eventId, set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed in finally, so it is released even when reading a row throws.
            cursor.close();
        }
        // Replacing through ListIterator.set keeps both the positions and the list size; events
        // with no metadata rows are left untouched.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) iterator.next();
            long eventId = storedEvent.id;
            if (!metadataById.containsKey(eventId)) {
                continue;
            }
            EventBuilder eventBuilder = storedEvent.event.toBuilder();
            for (MetadataEntry entry : (Set<MetadataEntry>) metadataById.get(eventId)) {
                eventBuilder.addMetadata(entry.name, entry.value);
            }
            EventContext eventContext = storedEvent.context;
            EventRecord record = eventBuilder.build();
            // The replacement keeps the same id and context and swaps in an event rebuilt with its
            // metadata added.
            iterator.set(new StoredEvent(eventId, eventContext, record));
        }
        return events;
    }

    /**
     * Reports whether the deadline has passed for this window. Once expired is set it stays true
     * and later calls return at once, without refreshing.
     */
    @Override
    public boolean check() {
        DeadlineTracker tracker = (DeadlineTracker) this.first;
        TimeWindow window = (TimeWindow) this.second;
        boolean expired = tracker.expired;
        if (!expired) {
            // Refreshes the tracker first so the start resolution and comparison below use its
            // current state.
            tracker.refresh();
            // The resolved start is written back into the window, so later calls begin from it;
            // the deadline is then compared with start plus duration, for example 150 for a start
            // of 100 and a duration of 50.
            long start = window.start = TimeWindow.resolveStart(tracker.baseTime, window.start);
            // The flag is stored and returned together, so a true result here makes every later
            // call return true.
            return tracker.expired = !tracker.isBefore(tracker.deadline, start + window.duration);
        }
        return expired;
    }

    /**
     * Splits the permission-result map into granted and rejected names, reports both to the remote
     * listener, then finishes the activity.
     */
    @Override
    public void onResult(Object o) {
        Activity activity = (CarAppPermissionActivity) this.first;
        IOnRequestPermissionsListener listener = (IOnRequestPermissionsListener) this.second;
        Map results = (Map) o;
        int ignored = CarAppPermissionActivity.i;
        ArrayList granted = new ArrayList<>();
        ArrayList rejected = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            Boolean value = (Boolean) entry.getValue();
            // Only an explicit TRUE counts as granted; false and a null value both land in the
            // rejected list.
            if (value != null && value) {
                granted.add((String) entry.getKey());
                continue;
            }
            rejected.add((String) entry.getKey());
        }
        try {
            listener.onRequestPermissionsResult((String[]) granted.toArray(new String[0]),
                    (String[]) rejected.toArray(new String[0]));
        } catch (RemoteException e) {
            Log.e("CarApp", "CarAppService dead when accepting/rejecting permissions", e);
        }
        activity.finish();
    }

    /**
     * Forwards the captured intent to the car app starter.
     */
    @Override
    public void call() {
        IStartCarApp startCarApp = (IStartCarApp) this.first;
        Intent intent = (Intent) this.second;
        int ignored = CarAppNotificationBroadcastReceiver.a;
        startCarApp.startCarApp(intent);
    }

    /**
     * Labels the tab at the given position with the string resource of the matching entry in the
     * captured list, then refreshes its view.
     */
    @Override
    public void configureTab(TabItem tab, int position) {
        String title = ((TabFragment) first).getString(((TabEntry) ((List) second).get(position)).titleRes);
        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(title)) {
            // The content description is set only when the resolved title is non-empty.
            tab.view.setContentDescription(title);
        }
        tab.text = title;
        TabItemView view = tab.view;
        // The refresh is skipped when the tab has no view.
        if (view != null) {
            view.refresh();
        }
    }

    /**
     * Receives one callback value and handles it by kind: 1 routes a string to a keyed listener, 2
     * only logs, 3 stores an identifier, and any other kind records an app pause.
     */
    @Override
    public void call(Object o) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    LinkedHashMap listeners = (LinkedHashMap) first;
                    ListenerKey key = (ListenerKey) second;
                    String value = (String) o;
                    // A key with no listener in the map means the value is dropped without error.
                    ValueListener listener = (ValueListener) listeners.get(key);
                    if (listener != null) {
                        ((BaseValueListener) listener).onValue(value);
                    }
                    return;
                }
            case 2:
                {
                    // The incoming value is not used here; only the captured call name goes into
                    // the log line.
                    String callName = (String) second;
                    String message = "receive data from adobeTarget for call ".concat(callName);
                    AppLogger logger = LogHolder.logger;
                    logger.withTag(AdobeTargetTracker.class.getSimpleName());
                    logger.info(message);
                    return;
                }
            case 3:
                {
                    AdobeAnalyticsTracker tracker = (AdobeAnalyticsTracker) first;
                    ResultHandler handler = (ResultHandler) second;
                    String ecid = (String) o;
                    // The value is kept on the tracker before the handler runs, so code the
                    // handler triggers can already read it.
                    tracker.ecid = ecid;
                    handler.invoke(ecid);
                    return;
                }
            default:
                {
                    LifecycleDispatcher dispatcher = (LifecycleDispatcher) first;
                    Event event = (Event) second;
                    Boolean paused = (Boolean) o;
                    PreferenceStore store = (PreferenceStore) dispatcher.state.store;
                    // Nothing happens unless the incoming flag is true.
                    if (paused) {
                        long timestamp = event.f;
                        // Without a store the pause time is not persisted and the session start
                        // falls back to 0.
                        if (store != null) {
                            ((KeyedStore) store).putLong(timestamp, "v2AppPauseTimestampMillis");
                        }
                        // The session info gets the stored start time, or 0 when it is absent, and
                        // the event's timestamp in both of the next two positions.
                        dispatcher.dispatch(SessionInfo.of(store != null
                                ? ((SharedPreferences) ((KeyedStore) store).preferences).getLong("v2AppStartTimestampMillis", 0L) : 0L, timestamp,
                                timestamp, false), event);
                    }
                    return;
                }
        }
    }

    /**
     * Combines the iteration's flags with the dispatcher's state into one bundle and hands it to
     * the listener together with the captured player.
     */
    @Override
    public void onIterationFinished(Object o, EventFlags flags) {
        EventDispatcher dispatcher = (EventDispatcher) this.first;
        PlayerHandle player = (PlayerHandle) this.second;
        PlaybackListener listener = (PlaybackListener) o;
        EventBundle events = new EventBundle(flags, dispatcher.state);
        ((MetricsListener) listener).onEvents(player, events);
    }

    /**
     * Maps a network outcome to a processed flag for the captured hit callback: true removes the
     * hit and moves on, false schedules a retry of the same hit.
     */
    @Override
    public void onConnection(NetworkConnection connection) {
        TaskWrapper hitCallback = (TaskWrapper) this.first;
        String url = (String) ((SignalRequest) this.second).url;
        // A null connection counts as a retryable failure; the early return skips close because
        // there is nothing to close.
        if (connection == null) {
            ServiceLog.debug("Signal", "SignalHitProcessor", "Network request returned null connection. Will retry request later.");
            hitCallback.onHitProcessed(false);
            return;
        }
        int responseCode = connection.getResponseCode();
        // Success codes are checked first, so a code in both lists is treated as success.
        if (ArrayUtil.contains(HttpCodes.successCodes, responseCode)) {
            ServiceLog.debug("Signal", "SignalHitProcessor", StringConcat.join("Signal request (", url, ") successfully sent."));
            hitCallback.onHitProcessed(true);
        } else if (ArrayUtil.contains(HttpCodes.recoverableCodes, responseCode)) {
            ServiceLog.debug("Signal", "SignalHitProcessor",
                    "Signal request failed with recoverable error (" + responseCode + ").Will retry sending the request (" + url
                    + ") later.");
            hitCallback.onHitProcessed(false);
        } else {
            // Unrecoverable codes are reported as processed, which removes the hit instead of
            // retrying it.
            ServiceLog.warning("Signal", "SignalHitProcessor",
                    "Signal request (" + url + ") failed with unrecoverable error (" + responseCode + ").");
            hitCallback.onHitProcessed(true);
        }
        // The connection is closed only after the outcome has been reported.
        connection.close();
    }

    /**
     * Passes the target to both captured receivers in order; if the first throws, the second is
     * not called.
     */
    @Override
    public void receive(ReceiverTarget target) {
        TargetReceiver firstReceiver = (TargetReceiver) this.first;
        TargetReceiver secondReceiver = (TargetReceiver) this.second;
        firstReceiver.receive(target);
        secondReceiver.receive(target);
    }

    /**
     * Records the format of a finished load, tagged with its playback session id, in the
     * listener's pending slot for that load's track type.
     */
    @Override
    public void invoke(Object o) {
        PlaybackEventTime eventTime = (PlaybackEventTime) this.first;
        LoadData loadData = (LoadData) this.second;
        MetricsListener listener = (MetricsListener) o;
        MediaPeriodKey periodKey = eventTime.periodKey;
        // Events without a media period key change nothing.
        if (periodKey != null) {
            TrackFormat format = loadData.format;
            SessionTracker sessionTracker = listener.sessionTracker;
            MediaTimeline timeline = eventTime.timeline;
            String sessionId = sessionTracker.getSessionId(timeline, periodKey);
            PendingFormat pendingFormat = new PendingFormat(format, sessionId);
            // Stores the pending format in the slot for the load's track type.
            int trackType = loadData.trackType;
            // Track type 0 or 2 goes to the video slot, 1 to audio and 3 to text; any other type
            // is ignored. For example, type 2 skips both inner tests and reaches the video
            // assignment.
            if (trackType != 0) {
                if (trackType == 1) {
                    listener.pendingAudioFormat = pendingFormat;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }
                    listener.pendingTextFormat = pendingFormat;
                    return;
                }
            }
            listener.pendingVideoFormat = pendingFormat;
            return;
        }
    }

    /**
     * Runs a guarded database step: kind 26 deletes the captured event ids from the events table,
     * and any other kind records dropped-event counts per key in the metrics store.
     */
    @Override
    public Object runGuarded() {
        byte kind = this.kind;
        Object second = this.second;
        UploadScheduler scheduler = (UploadScheduler) this.first;
        switch (kind) {
            case 26:
                {
                    Iterable eventIds = (Iterable) second;
                    LocalEventStore store = (LocalEventStore) scheduler.eventStore;
                    // An empty id collection issues no statement at all.
                    if (eventIds.iterator().hasNext()) {
                        // toIdList turns the ids into the parenthesised list that follows IN.
                        String sql = "DELETE FROM events WHERE _id in ".concat(LocalEventStore.toIdList(eventIds));
                        store.getDatabase().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                    LocalEventStore metricsStore = (LocalEventStore) scheduler.metricsStore;
                    // The map stores Integer counts, which are widened to long for the metrics
                    // call.
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    metricsStore.recordLogEventDropped(count, DropReason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    /**
     * Starts the captured block on the captured executor and links it to the completer's
     * cancellation future, then returns a fixed unit value.
     */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        Executor executor = (Executor) this.first;
        SuspendBlock block = (SuspendBlock) this.second;
        // The same AtomicBoolean, created false, is shared by the listener runnable and the
        // runnable that runs the block.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        FlagRunnable flagRunnable = new FlagRunnable(cancelled, (byte) 1);
        ListenableResult future = completer.cancellationFuture;
        // When the completer has no cancellation future, no listener is registered.
        if (future != null) {
            future.addListener(flagRunnable, SameThreadExecutor.INSTANCE);
        }
        executor.execute(new CompleterRunnable(cancelled, completer, block, (byte) 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Builds one selection candidate per track in the group: kind 10 makes video candidates marked
     * by whether each fits the viewport limit, and any other kind makes text candidates tied to
     * the captured language.
     */
    @Override
    public TrackInfoList createTrackInfos(int rendererIndex, TrackGroupInfo group, int[] supports) {
        byte kind = this.kind;
        Object second = this.second;
        SelectionParameters parameters = (SelectionParameters) this.first;
        switch (kind) {
            case 10:
                {
                    // Picks this renderer's mixed-support value from the captured per-renderer
                    // array.
                    int mixedSupport = ((int[]) second)[rendererIndex];
                    int viewportWidth = parameters.viewportWidth;
                    int viewportHeight = parameters.viewportHeight;
                    boolean orientationMayChange = parameters.viewportOrientationMayChange;
                    int maxPixels;
                    // If either viewport dimension is Integer.MAX_VALUE there is no limit, and
                    // every track is counted as within the viewport.
                    if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                        maxPixels = Integer.MAX_VALUE;
                        for (int index = 0; index < group.length; index++) {
                            TrackFormat format = group.formats[index];
                            int width = format.width;
                            int height = format.height;
                            if (width > 0 && height > 0) {
                                int maxHeight;
                                int maxWidth;
                                // When orientation may change and the track's orientation differs
                                // from the viewport's, the bounds are swapped; a 1920x1080 track
                                // on a 1080x1920 viewport is fitted into 1920x1080.
                                if (orientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                    maxHeight = viewportWidth;
                                    maxWidth = viewportHeight;
                                } else {
                                    maxWidth = viewportWidth;
                                    maxHeight = viewportHeight;
                                }
                                // Finds the largest size with the track's aspect ratio that fits
                                // the bounds. Example: track 1280x720 in 1920x1080 gives 1382400
                                // for both products, so the fit is 1920 by ceil(1382400/1280) =
                                // 1080.
                                int scaledWidth = width * maxHeight;
                                int scaledHeight = height * maxWidth;
                                Point point;
                                if (scaledWidth >= scaledHeight) {
                                    point = new Point(maxWidth, MathUtil.ceilDivide(scaledHeight, width));
                                } else {
                                    point = new Point(MathUtil.ceilDivide(scaledWidth, height), maxHeight);
                                }
                                int formatWidth = format.width;
                                int pixels = formatWidth * height;
                                // The limit becomes the smallest pixel count among tracks reaching
                                // at least 98% of the fitted size in both dimensions; for a
                                // 1920x1080 fit that needs width 1881 or more and height 1058 or
                                // more.
                                if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    Checks.checkNonNegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int size = 0;
                    while (index < group.length) {
                        TrackFormat format = group.formats[index];
                        int width = format.width;
                        int height;
                        int pixels;
                        // A width or height of -1 means unknown, which leaves the pixel count at
                        // -1.
                        if (width != -1 && (height = format.height) != -1) {
                            pixels = width * height;
                        } else {
                            pixels = -1;
                        }
                        // With no limit every track qualifies; otherwise a track qualifies only
                        // with a known pixel count no larger than the limit, so a -1 count fails.
                        boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
                        VideoTrackCandidate candidate = new VideoTrackCandidate(rendererIndex, group, index, parameters,
                                supports[index], mixedSupport, withinViewport);
                        // The array starts at 4 slots and is replaced by a larger copy from
                        // Capacity.expand whenever the next item would not fit.
                        int capacity = Capacity.expand(items.length, size + 1);
                        if (capacity > items.length || 0 != 0) {
                            items = Arrays.copyOf(items, capacity);
                        }
                        int nextSize = size + 1;
                        items[size] = candidate;
                        index++;
                        size = nextSize;
                    }
                    // Only the first size slots are used to build the returned list.
                    return ListFactory.fromArray(size, items);
                }
            default:
                {
                    // Every text candidate receives the same captured language string.
                    String language = (String) second;
                    ListIteratorBase emptyIterator = ListFactory.EMPTY_ITERATOR;
                    Checks.checkNonNegative(4, "initialCapacity");
                    Object[] items = new Object[4];
                    int index = 0;
                    int size = 0;
                    while (index < group.length) {
                        TextTrackCandidate candidate = new TextTrackCandidate(rendererIndex, group, index, parameters,
                                supports[index], language);
                        int capacity = Capacity.expand(items.length, size + 1);
                        if (capacity > items.length || 0 != 0) {
                            items = Arrays.copyOf(items, capacity);
                        }
                        int nextSize = size + 1;
                        items[size] = candidate;
                        index++;
                        size = nextSize;
                    }
                    return ListFactory.fromArray(size, items);
                }
        }
    }

    /**
     * Finishes one hit from the queue. When processed is true it runs the queue's database step
     * for the entry, then clears the processing flag and moves to the next entry; when false it
     * schedules the same entry again.
     */
    public void onHitProcessed(boolean processed) {
        HitQueue queue = (HitQueue) this.first;
        DataEntity entity = (DataEntity) this.second;
        if (processed) {
            LocalDataQueue dataQueue = queue.dataQueue;
            Object lock;
            lock = dataQueue.lock;
            // The database step runs while holding the queue's lock, so it cannot interleave with
            // other code synchronised on that lock.
            synchronized (lock) {
                // A closed queue only logs a warning; processing still continues to the next entry
                // below.
                if (dataQueue.closed) {
                    ServiceLog.warning("Services", dataQueue.tag, "remove n - Returning false, DataQueue is closed");
                } else if (!DatabaseHelper.process(dataQueue.databasePath, 2, new SingleArgAction(dataQueue, (byte) 16))) {
                    dataQueue.resetDatabase();
                }
            }
            // The flag is cleared before processNext so the next entry is free to start.
            queue.processing.set(false);
            queue.processNext();
            return;
        }
        // The delay comes from the processor for this entity and is scheduled in seconds; the
        // processing flag is left set on this path.
        long delay = queue.processor.retryInterval(entity);
        queue.scheduler.schedule(new QueueRunnable(queue, (byte) 1), delay, TimeUnit.SECONDS);
    }

    /**
     * Turns a bid fetch result into a targeting map for the captured callback, first caching the
     * response content under a fresh local id when the conditions below hold.
     */
    public void onFetchResult(ResultCode code) {
        AdUnit adUnit = (AdUnit) this.first;
        SingleArgAction action = (SingleArgAction) this.second;
        BidResponse response = adUnit.c;
        AdUnitConfiguration configuration = adUnit.a;
        BidInfo info = new BidInfo();
        if (response != null) {
            info.a = response.a();
            response.b();
            response.b();
            // Caching happens only when the configuration field l is non-null and the result is
            // SUCCESS.
            if (configuration.l != null && code == ResultCode.SUCCESS) {
                String cacheContent = response.f;
                HashMap cache = CacheManager.a;
                String cacheId;
                if (!TextUtils.isEmpty(cacheContent)) {
                    // The key is "Prebid_" followed by a random UUID, so every cached entry gets
                    // its own id.
                    cacheId = "Prebid_" + UUID.randomUUID().toString();
                    CacheManager.a.put(cacheId, cacheContent);
                    Handler handler = CacheManager.d;
                    org.prebid.mobile.a removal = new org.prebid.mobile.a(cacheId, (byte) 0);
                    HashMap expiries = CacheManager.b;
                    // Removal is posted with the expiry stored for this id, or 300000 ms, which is
                    // five minutes, when none is stored.
                    handler.postDelayed(removal, expiries.containsKey(cacheId) ? ((Long) expiries.get(cacheId)).longValue() : 300000L);
                } else {
                    cacheId = null;
                }
                // The id is added to the targeting only when content was actually cached.
                if (cacheId != null) {
                    info.a.put("hb_cache_id_local", cacheId);
                }
            }
        }
        int utilState = Util.a;
        MapCallback callback = (MapCallback) action.argument;
        int ordinal = code.ordinal();
        // Ordinals 0 and 9 are not logged as errors; every other result code is logged before the
        // callback still runs.
        if (ordinal != 0 && ordinal != 9) {
            String message = "fetchBids: error = " + code;
            AppLogger logger = LogHolder.logger;
            logger.withTag(PrebidBidLoader.class.getSimpleName());
            logger.error(null, message);
        }
        Object targeting = info.a;
        // A null targeting map is replaced by an empty map, so the callback never receives null
        // from here.
        callback.invoke(targeting == null ? EmptyMap.INSTANCE : targeting);
    }

    /**
     * With kind 7 this creates the wrapped component inside a trace section named by first; with
     * any other kind it returns a name/value entry whose value is read from the app or device
     * according to the source's kind.
     */
    @Override
    public Object create(DependencyContainer container) {
        byte kind = this.kind;
        Object second = this.second;
        String name = (String) this.first;
        switch (kind) {
            case 7:
                {
                    TracedComponent component = (TracedComponent) second;
                    try {
                        Trace.beginSection(name);
                        // The trace section is ended in finally, so it is closed even when the
                        // factory throws.
                        return component.factory.create(container);
                    } finally {
                        Trace.endSection();
                    }
                }
            default:
                {
                    VersionSource source = (VersionSource) second;
                    Context context = (Context) container.get(Context.class);
                    byte sourceKind = source.kind;
                    // The value stays an empty string whenever the chosen source gives nothing.
                    String value = "";
                    switch (sourceKind) {
                        // Source kind 21 gives the target SDK, 22 the minimum SDK, 23 the device
                        // type, and any other kind the installer package.
                        case 21:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                if (applicationInfo != null) {
                                    value = String.valueOf(applicationInfo.targetSdkVersion);
                                }
                                break;
                            }
                        case 22:
                            {
                                ApplicationInfo applicationInfo = context.getApplicationInfo();
                                if (applicationInfo != null) {
                                    value = String.valueOf(applicationInfo.minSdkVersion);
                                }
                                break;
                            }
                        case 23:
                            // Device types are tested in order tv, watch, auto, embedded; the
                            // first match wins, and a device with none of them keeps the empty
                            // value.
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                value = "tv";
                                break;
                            }
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                value = "watch";
                                break;
                            }
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                value = "auto";
                                break;
                            }
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                value = "embedded";
                            }
                            break;
                        default:
                            {
                                String installerPackageName = context.getPackageManager()
                                        .getInstallerPackageName(context.getPackageName());
                                // A null installer package, as for an app with no recorded
                                // installer, keeps the empty value.
                                if (installerPackageName != null) {
                                    value = FirebaseCommonRegistrar.a(installerPackageName);
                                }
                                break;
                            }
                    }
                    return new VersionEntry(name, value);
                }
        }
    }

    /**
     * With kind 4 this continues the review flow once the review details task completes; any other
     * kind forwards the captured intent to the captured handler.
     */
    @Override
    public void onComplete(Task task) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 4:
                {
                    Activity activity = (BaseActivity) first;
                    ReviewClient client = (ReviewClient) second;
                    // On the branch the log text marks as successful, the task result is taken as
                    // the review details.
                    if (task.p()) {
                        AppLogger logger = LogHolder.logger;
                        logger.withTag(activity.getClass().getSimpleName());
                        logger.debug("create ReviewInfo object was successful");
                        ReviewDetails details = (ReviewDetails) task.l();
                        ReviewDetailsImpl detailsImpl = (ReviewDetailsImpl) details;
                        PendingTask flowTask;
                        // No-op details give a task from Tasks.d(null) and start no activity;
                        // otherwise a wrapper activity is started with the pending intent, the
                        // current system UI visibility flags and a result receiver bound to a new
                        // task source.
                        if (detailsImpl.isNoOp) {
                            flowTask = Tasks.d(null);
                        } else {
                            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                            intent.putExtra("confirmation_intent", detailsImpl.pendingIntent);
                            intent.putExtra("window_flags",
                                    activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                            PendingTaskSource taskSource = new PendingTaskSource();
                            Handler handler = (Handler) client.handler;
                            intent.putExtra("result_receiver", new ReviewResultReceiver(handler, taskSource));
                            activity.startActivity(intent);
                            flowTask = taskSource.task;
                        }
                        // In both cases the same activity callback is attached to the flow task.
                        flowTask.addListener(new ActivityCallback(activity, (byte) 8));
                    } else {
                        AppLogger logger = LogHolder.logger;
                        logger.withTag(activity.getClass().getSimpleName());
                        // On the other branch only an error is logged and no flow is started.
                        logger.error(null, "There was some problem getting the ReviewInfo");
                    }
                    return;
                }
            default:
                ((IntentHandler) first).handle((Intent) second);
                return;
        }
    }

    /**
     * Removes the pending entry for the captured key while holding the store's monitor, then
     * returns the incoming task unchanged, so the next step in the chain sees its result as is.
     */
    @Override
    public Object then(Task task) {
        KeyedStore store = (KeyedStore) this.first;
        String key = (String) this.second;
        synchronized (store) {
            ((PendingMap) store.pending).remove(key);
            return task;
        }
    }
}
