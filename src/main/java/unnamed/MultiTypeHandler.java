/*
 * Implements several unrelated callback interfaces in one class, whose type byte chooses the
 * behaviour. fromBundle rebuilds ratings, playback periods and windows, track groups and
 * track-group statuses from Bundle keys. run either clears stale UTM attribution or preloads
 * preference files, and then finishes a report-enqueue task. e handles Target responses, and
 * insets go to StoryViewer. The static helpers give access to TopicsManager and throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Target;
import com.google.android.gms.tasks.Task;
import com.calbedex.android_sdk.ui.slider.StoryViewer;
import com.cyratra.lightnetwork.utils.TBLBackgroundExecutors;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public final class MultiTypeHandler implements InsetsListener, BundleCreator, CallbackContract, TBLBackgroundExecutors.ContextTask, AdobeCallback, TaskContinuation {
    public static final MultiTypeHandler TYPE_25 = new MultiTypeHandler((byte) 25);
    public static final MultiTypeHandler TYPE_26 = new MultiTypeHandler((byte) 26);
    public static final MultiTypeHandler TYPE_27 = new MultiTypeHandler((byte) 27);
    public static final MultiTypeHandler TYPE_28 = new MultiTypeHandler((byte) 28);
    public static final MultiTypeHandler TYPE_29 = new MultiTypeHandler((byte) 29);
    /**
     * Selects the branch taken in fromBundle and run; any value a switch does not list falls to
     * that switch's default branch.
     */
    public final byte type;

    public MultiTypeHandler(byte b) {
        this.type = b;
    }

    /**
     * Ignores the owner argument and always uses type 4.
     */
    public MultiTypeHandler(ProfilingOwner profilingOwner) {
        this((byte) 4);
    }

    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return StoryViewer.a(view, windowInsetsCompat);
    }

    @Override
    public final BundleableItem fromBundle(Bundle bundle) {
        switch (this.type) {
            case 8:
                // Rejects bundles whose rating type is not 2. Max stars defaults to 5, and a
                // stored rating of -1, or none at all, yields an unrated value.
                MiscUtils2.requireState(bundle.getInt(RatingKeys.KEY_TYPE, -1) == 2);
                int i = bundle.getInt(StarRatingValue.KEY_MAX_STARS, 5);
                float f = bundle.getFloat(StarRatingValue.KEY_STAR_RATING, -1.0f);
                return f == -1.0f ? new StarRatingValue(i) : new StarRatingValue(i, f);
            case 16:
                MiscUtils2.requireState(bundle.getInt(RatingKeys.KEY_TYPE, -1) == 3);
                // Only a bundle marked as rated has its thumbs-up flag read; otherwise the unrated
                // constructor is used.
                if (bundle.getBoolean(ThumbRatingValue.KEY_RATED, false)) {
                    return new ThumbRatingValue(bundle.getBoolean(ThumbRatingValue.KEY_THUMBS_UP, false));
                }
                return new ThumbRatingValue();
            case 17:
                int i2 = bundle.getInt(PlaybackPeriod.KEY_WINDOW_INDEX, 0);
                // Absent time values default to -9223372036854775807, the same marker
                // PtsTimestampAdjuster treats as unset.
                long j = bundle.getLong(PlaybackPeriod.KEY_DURATION, -9223372036854775807L);
                long j2 = bundle.getLong(PlaybackPeriod.KEY_POSITION_IN_WINDOW, 0L);
                boolean z = bundle.getBoolean(PlaybackPeriod.KEY_PLACEHOLDER, false);
                Bundle bundle2 = bundle.getBundle(PlaybackPeriod.KEY_AD_STATE);
                // A nested ad-state bundle is decoded recursively; without one the period gets
                // AdPlaybackInfo.NONE.
                AdPlaybackInfo adInfo = bundle2 != null ? (AdPlaybackInfo) AdPlaybackInfo.CREATOR.fromBundle(bundle2) : AdPlaybackInfo.NONE;
                PlaybackPeriod period = new PlaybackPeriod();
                // The identifier arguments stay null; only the index, times, ad state and
                // placeholder flag come from the bundle.
                period.set(null, null, i2, j, j2, adInfo, z);
                return period;
            case 18:
                Bundle bundle3 = bundle.getBundle(PlaybackWindow.KEY_MEDIA_ITEM);
                // A missing media item falls back to MediaItemInfo.EMPTY, and a missing live
                // configuration below falls back to null.
                MediaItemInfo mediaItem = bundle3 != null ? (MediaItemInfo) MediaItemInfo.CREATOR.fromBundle(bundle3) : MediaItemInfo.EMPTY;
                long j3 = bundle.getLong(PlaybackWindow.KEY_PRESENTATION_START, -9223372036854775807L);
                long j4 = bundle.getLong(PlaybackWindow.KEY_WINDOW_START, -9223372036854775807L);
                long j5 = bundle.getLong(PlaybackWindow.KEY_ELAPSED_REALTIME, -9223372036854775807L);
                boolean z3 = bundle.getBoolean(PlaybackWindow.KEY_SEEKABLE, false);
                boolean z4 = bundle.getBoolean(PlaybackWindow.KEY_DYNAMIC, false);
                Bundle bundle4 = bundle.getBundle(PlaybackWindow.KEY_LIVE_CONFIG);
                LiveConfiguration liveConfig = bundle4 != null ? (LiveConfiguration) LiveConfiguration.CREATOR.fromBundle(bundle4) : null;
                boolean z2 = bundle.getBoolean(PlaybackWindow.KEY_PLACEHOLDER, false);
                long j6 = bundle.getLong(PlaybackWindow.KEY_DEFAULT_POSITION, 0L);
                long j7 = bundle.getLong(PlaybackWindow.KEY_DURATION, -9223372036854775807L);
                int i3 = bundle.getInt(PlaybackWindow.KEY_FIRST_PERIOD_INDEX, 0);
                int i4 = bundle.getInt(PlaybackWindow.KEY_LAST_PERIOD_INDEX, 0);
                long j8 = bundle.getLong(PlaybackWindow.KEY_POSITION_IN_FIRST_PERIOD, 0L);
                PlaybackWindow window = new PlaybackWindow();
                // Every window rebuilt this way shares PlaybackWindow.SINGLE_UID, and the
                // placeholder flag is assigned separately after set.
                window.set(PlaybackWindow.SINGLE_UID, mediaItem, j3, j4, j5, z3, z4, liveConfig, j6, j7, i3, i4, j8);
                window.isPlaceholder = z2;
                return window;
            case 22:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(MediaTrackGroup.KEY_FORMATS);
                ItemList formats;
                // No formats list means an empty group; otherwise each bundle in the list is
                // decoded with MediaFormat.CREATOR.
                if (parcelableArrayList == null) {
                    ItemListHolder holder = ItemLists.HOLDER;
                    formats = ArrayItemList.EMPTY;
                } else {
                    formats = MainDispatcherProvider.fromBundleList(MediaFormat.CREATOR, parcelableArrayList);
                }
                String string = bundle.getString(MediaTrackGroup.KEY_ID, "");
                MediaFormat[] formatArray = (MediaFormat[]) formats.toArray(new MediaFormat[0]);
                return new MediaTrackGroup(string, formatArray);
            case 23:
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(MediaTrackGroupArray.KEY_GROUPS);
                // No groups list gives the no-argument array; otherwise each entry is decoded as a
                // MediaTrackGroup.
                return parcelableArrayList2 == null ? new MediaTrackGroupArray() : new MediaTrackGroupArray((MediaTrackGroup[]) MainDispatcherProvider.fromBundleList(MediaTrackGroup.CREATOR, parcelableArrayList2).toArray(new MediaTrackGroup[0]));
            default:
                MultiTypeHandler creator = MediaTrackGroup.CREATOR;
                Bundle bundle5 = bundle.getBundle(TrackGroupStatus.KEY_GROUP);
                // Throws NullPointerException here when the group bundle is absent, because no
                // default group exists.
                bundle5.getClass();
                MediaTrackGroup group = (MediaTrackGroup) creator.fromBundle(bundle5);
                int[] intArray = bundle.getIntArray(TrackGroupStatus.KEY_SUPPORT);
                // Missing support or selection arrays become zero-filled arrays sized to the
                // group, e.g. a group of length 3 gets {0,0,0} and {false,false,false}.
                if (intArray == null) {
                    intArray = new int[group.length];
                }
                boolean[] booleanArray = bundle.getBooleanArray(TrackGroupStatus.KEY_SELECTED);
                if (booleanArray == null) {
                    booleanArray = new boolean[group.length];
                }
                return new TrackGroupStatus(group, bundle.getBoolean(TrackGroupStatus.KEY_ADAPTIVE_SUPPORTED, false), intArray, booleanArray);
        }
    }

    /**
     * Background task: type 10 may clear stored UTM parameters, and every other type preloads
     * shared preference files.
     */
    @Override
    public final void run(Context context) {
        long j;
        switch (this.type) {
            case 10:
                try {
                    // A null context reads no medium, and an empty medium means there is nothing
                    // to clear.
                    String utmMedium = context != null ? AttributionPrefs.getString(context, "utm_medium", null) : null;
                    if (!TextUtils.isEmpty(utmMedium)) {
                        if (context != null) {
                            try {
                                // A failed read of the stored timestamp counts as 0, which never
                                // triggers clearing.
                                j = ComposeAndRoomUtilsKt.getAppPreferences(context).getLong("utm_stored_timestamp", 0L);
                            } catch (Exception e) {
                                Logger4.error(e, "w0a", e.getMessage());
                                j = 0;
                            }
                        } else {
                            j = 0;
                        }
                        // Clears only when a stored time exists and is earlier than the current
                        // session start, e.g. stored 1000 with session start 2000 clears, while
                        // stored 3000 keeps the parameters.
                        if (j > 0 && j < UtmAttribution.sessionStart) {
                            UtmAttribution.clearUtmParams(context);
                            break;
                        }
                    }
                } catch (Exception e) {
                    Logger4.error(e, "PushTrackingReader", "[ATTRIBUTION] ERROR checking session for UTM params clearing");
                    break;
                }
                break;
            default:
                try {
                    // Opening these three preference files loads them ahead of later reads; the
                    // returned objects are discarded.
                    context.getApplicationContext().getSharedPreferences("com.cyratra.android.SHARED_PREFERENCES_KEY", 0);
                    ComposeAndRoomUtilsKt.getAppPreferences(context);
                    context.getSharedPreferences("taboola_manifest_override", 0);
                    break;
                } catch (Exception e2) {
                    Logger4.error(e2, "w0a", "Error warming SharedPreferences");
                    break;
                }
        }
    }

    @Override
    public final Object then(Task task) {
        // When task.p() is false, the warning is logged with task.k() and false is returned
        // without touching any file.
        if (!task.p()) {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.k());
            return false;
        }
        // Otherwise the queued report from task.l() is logged and its file deleted; true is
        // returned even if deletion fails, which only logs a warning.
        QueuedReport report = (QueuedReport) task.l();
        CrashlyticsLogger logger = CrashlyticsLogger.DEFAULT;
        logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
        File file = report.reportFile;
        if (file.delete()) {
            logger.debug("Deleted report file: " + file.getPath());
        } else {
            logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
        }
        return true;
    }

    public static Class topicsManagerClass() {
        return TopicsManager.class;
    }

    public static TopicsManager asTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    /**
     * Always throws; the message is str followed by String.valueOf(obj), so a null obj appears as
     * null.
     */
    public static void throwUnsupported(Object obj, String str) {
        String valueOf = String.valueOf(obj);
        throw new UnsupportedOperationException(new StringBuilder(str).append(valueOf).toString());
    }

    /**
     * Sends a Target response to the callback of its pending request. Events whose a field is not
     * TargetRequestResponse are ignored, and each missing or invalid piece of data logs a message
     * and returns early.
     */
    @Override
    public final void e(Object obj) {
        String responseEventId;
        String str;
        Event event = (Event) obj;
        boolean z = Target.a;
        if (!event.a.equals("TargetRequestResponse")) {
            return;
        }
        Map map = event.e;
        if (PaywallUtils.isNullOrEmpty(map)) {
            Log2.debug("Target", "Target", "Cannot find target request, response event data is null or empty.");
            return;
        }
        try {
            // A reader exception is treated like a missing id, so both failures share the empty
            // check below.
            responseEventId = BitmapUtils.getString("responseEventId", map);
        } catch (DataReaderException e) {
            Log2.debug("Target", "Target", "Cannot find target request, responseEventId is invalid (%s).", e.getLocalizedMessage());
            responseEventId = null;
        }
        if (StringUtils2.isNullOrEmpty(responseEventId)) {
            Log2.debug("Target", "Target", "Cannot find target request, responseEventId is not available.");
            return;
        }
        try {
            str = BitmapUtils.getString("responsePairId", map);
        } catch (DataReaderException e2) {
            Log2.debug("Target", "Target", "Cannot find target request, responsePairId is invalid (%s).", e2.getLocalizedMessage());
            str = null;
        }
        if (StringUtils2.isNullOrEmpty(str)) {
            Log2.debug("Target", "Target", "Cannot find target request, responsePairId is not available.");
            return;
        }
        // Requests are keyed as eventId-pairId, e.g. abc and 7 give abc-7.
        String requestKey = HashUtil.concat(responseEventId, "-", str);
        TargetRequest targetRequest = (TargetRequest) Target.b.get(requestKey);
        if (targetRequest == null) {
            Log2.warning("Target", "Target", "Missing target request for (%s)", requestKey);
            return;
        }
        AdobeCallback adobeCallback = targetRequest.callback;
        if (adobeCallback != null) {
            // The callback gets the content from the map, with the request's default content as
            // fallback; its exceptions are logged and not rethrown.
            try {
                adobeCallback.e(BitmapUtils.optString("content", targetRequest.defaultContent, map));
            } catch (Exception e3) {
                Log2.warning("Target", "Target", "Exception (%s) when calling provided AdobeCallback.", e3.getLocalizedMessage());
            }
        }
    }
}
