/*
 * Translates media-session requests into player and preparer calls, reading all collaborators from
 * the shared SessionHolder2. Each transport method first asks the holder whether its action bit is
 * enabled in the player, preparer or navigator mask, and does nothing otherwise. Preparation
 * requests go to playbackPreparer, queue removals go to the queue editor's controller playlist,
 * and commands go to the registered receivers. As a player listener, onEvents reads the event
 * flags and decides whether the holder must refresh its playback state, its metadata or its queue,
 * keeping the last item count and window index between calls to detect changes.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class MediaSessionCallback extends BaseSessionCallback implements PlayerListener {
    /**
     * Item count seen at the last timeline event (flag 0), used to spot a changed count when no
     * queue navigator is set.
     */
    public int lastItemCount;
    /**
     * Current index recorded at the end of every onEvents call, so the next call compares against
     * the previous index.
     */
    public int lastWindowIndex;
    public final SessionHolder2 state;

    public MediaSessionCallback(SessionHolder2 sessionHolder) {
        super();
        state = sessionHolder;
    }

    @Override
    public final void onPrepareFromMediaId(String id, Bundle extras) {
        // Passes the media id to onPrepareFromSearch2 with the flag true; onPlayFromSearch uses
        // the same method with false.
        if (state.isPreparerActionEnabled(2048L)) {
            state.playbackPreparer.onPrepareFromSearch2(extras, id, true);
        }
    }

    @Override
    public final void onPrepareFromUri(Uri uri, Bundle extras) {
        if (state.isPreparerActionEnabled(8192L)) {
            state.playbackPreparer.onPrepareFromUri2(uri, extras);
        }
    }

    @Override
    public final void onPrepare() {
        // Only null-checks playbackPreparer (getClass throws otherwise) and logs; no preparer
        // method is called.
        if (state.isPreparerActionEnabled(16384L)) {
            state.playbackPreparer.getClass();
            LoggerHolder.logger.setThreadTag(MediaSessionCallback2.class.getSimpleName());
            LoggerHolder.logger.logInfo("prepare");
        }
    }

    @Override
    public final void onPlayFromMediaId(String id, Bundle extras) {
        // Uses the preparer's media-id path, which onPrepareFromSearch also uses.
        if (state.isPreparerActionEnabled(32768L)) {
            state.playbackPreparer.onPrepareFromMediaId2(id, extras);
        }
    }

    @Override
    public final void onPlayFromSearch(String query, Bundle extras) {
        if (state.isPreparerActionEnabled(65536L)) {
            state.playbackPreparer.onPrepareFromSearch2(extras, query, false);
        }
    }

    @Override
    public final void onPlayFromUri(Uri uri, Bundle extras) {
        if (state.isPreparerActionEnabled(131072L)) {
            state.playbackPreparer.onPrepareFromUri2(uri, extras);
        }
    }

    @Override
    public final void onRemoveQueueItem(MediaDescriptionCompat description) {
        // Requires both a player and a queue editor; otherwise the request is ignored.
        MediaPlayer2 player = state.player;
        if (player != null) {
            queueHolder holder = state.queueEditor;
            if (holder != null) {
                LoggerHolder.logger.setThreadTag(queueHolder.class.getSimpleName());
                LoggerHolder.logger.logInfo("onRemoveQueueItem");
                AudioPlayerController controller = holder.controller;
                LoggerHolder.logger.setThreadTag(AudioPlayerController.class.getSimpleName());
                LoggerHolder.logger.logInfo("removeFromPlaylist");
                Iterator iterator = controller.playlist.iterator();
                Object item;
                // Linear search for the first playlist item whose media id equals the
                // description's; item stays null when none matches, and then nothing is removed.
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!ObjectUtils.areEqual(((MediaMetadataCompat) item).getDescription().getMediaId(), description.getMediaId()));
                MediaMetadataCompat metadata = (MediaMetadataCompat) item;
                if (metadata != null) {
                    PlaylistSource source = controller.playlistSource;
                    // The index is taken before the playlist entry is removed, so the source range
                    // and the playlist stay aligned; for playlist [A, B, C], removing B gives
                    // index 1, then removeRange(1, 2), then [A, C].
                    int index = controller.playlist.indexOf(metadata);
                    synchronized (source) {
                        synchronized (source) {
                            ItemSource removed = ((PlaylistItem) source.items.get(index)).source;
                        }
                        source.removeRange(index, index + 1);
                    }
                    controller.playlist.remove(metadata);
                }
            }
        }
    }

    @Override
    public final void onFastForward() {
        if (state.isPlayerActionEnabled(8L)) {
            MediaPlayer2 mediaPlayer2 = state.player;
            mediaPlayer2.checkThread();
            // Offsets the position by the negated seek-back increment, then clamps it to at most
            // the duration (unless the duration equals -9223372036854775807) and at least 0;
            // position 5000 with increment 10000 gives -5000 and seeks to 0.
            long offset = -(long) mediaPlayer2.seekBackIncrementMs;
            long position = mediaPlayer2.getCurrentPosition() + offset;
            long duration = mediaPlayer2.getDuration();
            mediaPlayer2.seekTo(Math.max(duration != -9223372036854775807L ? Math.min(position, duration) : position, 0L));
        }
    }

    @Override
    public final void onSeekTo(long j) {
        if (state.isPlayerActionEnabled(256L)) {
            MediaPlayer2 mediaPlayer2 = state.player;
            // Seeks to j within the current index, with the flag false.
            mediaPlayer2.dispatchPositionUpdate(false, j, mediaPlayer2.getCurrentIndex());
        }
    }

    @Override
    public final void onCleanup() {}

    @Override
    public final void setPlaybackSpeed(float f) {
        // Speeds of zero or below are ignored; the new parameters keep the current pitch.
        if (state.isPlayerActionEnabled(4194304L) && f > 0.0f) {
            MediaPlayer2 mediaPlayer2 = state.player;
            mediaPlayer2.checkThread();
            PlaybackParameters current = mediaPlayer2.playbackInfo.playbackParameters;
            mediaPlayer2.setPlaybackParameters(new PlaybackParameters(f, current.pitch));
        }
    }

    @Override
    public final void onFastForwardStep() {}

    @Override
    public final void onRewindStep() {}

    @Override
    public final void setRepeatMode(int i) {
        if (state.isPlayerActionEnabled(262144L)) {
            // Maps the requested mode onto player modes: 1 stays 1, 2 and 3 both become 2, and
            // anything else becomes 0, so 3 sets 2 and -1 sets 0.
            int i2 = 1;
            if (i != 1) {
                i2 = 2;
                if (i != 2 && i != 3) {
                    i2 = 0;
                }
            }
            state.player.setRepeatMode2(i2);
        }
    }

    @Override
    public final void setShuffleMode(int i) {
        if (state.isPlayerActionEnabled(2097152L)) {
            // Requested modes 1 and 2 enable shuffle; every other value disables it.
            int enabled = 1;
            if (i != 1 && i != 2) {
                enabled = 0;
            }
            MediaPlayer2 mediaPlayer2 = state.player;
            ListenerQueue listeners = mediaPlayer2.listeners;
            mediaPlayer2.checkThread();
            // Work happens only on an actual change: the flag is set, message 12 carrying the new
            // value goes to the internal player's handler, event 9 is queued, available commands
            // are recomputed, and only then are the queued events flushed to listeners.
            if ((mediaPlayer2.shuffleModeEnabled ? 1 : 0) != enabled) {
                mediaPlayer2.shuffleModeEnabled = enabled != 0;
                HandlerWrapper wrapper = mediaPlayer2.internalPlayer.handler;
                PendingMessage pending = HandlerWrapper.obtain();
                pending.message = wrapper.handler.obtainMessage(12, enabled, 0);
                pending.send();
                listeners.queueEvent(9, new ShuffleModeEvent((byte) 0, enabled != 0));
                mediaPlayer2.updateAvailableCommands();
                listeners.flushEvents();
            }
        }
    }

    @Override
    public final void onSkipToPrevious() {
        // Looks up the index after the current one through getNextIndex, passing repeat mode 1 as
        // 0; an empty timeline or an ad in progress stops it early.
        if (state.isNavigatorActionEnabled(32L)) {
            MediaPlayer2 mediaPlayer2 = state.player;
            if (!mediaPlayer2.getTimeline().isEmpty() && !mediaPlayer2.isPlayingAd()) {
                Timeline timeline = mediaPlayer2.getTimeline();
                int nextIndex;
                if (timeline.isEmpty()) {
                    nextIndex = -1;
                } else {
                    int current = mediaPlayer2.getCurrentIndex();
                    mediaPlayer2.checkThread();
                    int repeatMode = mediaPlayer2.repeatMode;
                    int mode = repeatMode == 1 ? 0 : repeatMode;
                    mediaPlayer2.checkThread();
                    nextIndex = timeline.getNextIndex(current, mode, mediaPlayer2.shuffleModeEnabled);
                }
                // The same lookup is repeated; when it lands on the current index the update is
                // dispatched with flag true, otherwise to the found index with flag false.
                if (nextIndex != -1) {
                    Timeline timeline2 = mediaPlayer2.getTimeline();
                    int index;
                    if (timeline2.isEmpty()) {
                        index = -1;
                    } else {
                        int current = mediaPlayer2.getCurrentIndex();
                        mediaPlayer2.checkThread();
                        int repeatMode = mediaPlayer2.repeatMode;
                        int mode = repeatMode == 1 ? 0 : repeatMode;
                        mediaPlayer2.checkThread();
                        index = timeline2.getNextIndex(current, mode, mediaPlayer2.shuffleModeEnabled);
                    }
                    if (index != -1) {
                        if (index == mediaPlayer2.getCurrentIndex()) {
                            mediaPlayer2.dispatchPositionUpdate(true, -9223372036854775807L, mediaPlayer2.getCurrentIndex());
                            return;
                        }
                        mediaPlayer2.dispatchPositionUpdate(false, -9223372036854775807L, index);
                        return;
                    }
                } else if (mediaPlayer2.isCurrentItemLive() && mediaPlayer2.isCurrentItemDynamic()) {
                    // With no such index, a live and dynamic current item is sent to its own index
                    // with the same -9223372036854775807 position used above.
                    mediaPlayer2.dispatchPositionUpdate(false, -9223372036854775807L, mediaPlayer2.getCurrentIndex());
                }
            }
        }
    }

    @Override
    public final void onSkipToNext() {
        // Looks up the index before the current one through getPreviousIndex, again passing repeat
        // mode 1 as 0; hasPrevious records whether one exists.
        if (state.isNavigatorActionEnabled(16L)) {
            MediaPlayer2 mediaPlayer2 = state.player;
            if (!mediaPlayer2.getTimeline().isEmpty() && !mediaPlayer2.isPlayingAd()) {
                Timeline timeline = mediaPlayer2.getTimeline();
                boolean hasPrevious = false;
                int previousIndex;
                if (timeline.isEmpty()) {
                    previousIndex = -1;
                } else {
                    int current = mediaPlayer2.getCurrentIndex();
                    mediaPlayer2.checkThread();
                    int repeatMode = mediaPlayer2.repeatMode;
                    int mode = repeatMode == 1 ? 0 : repeatMode;
                    mediaPlayer2.checkThread();
                    previousIndex = timeline.getPreviousIndex(current, mode, mediaPlayer2.shuffleModeEnabled);
                }
                if (previousIndex != -1) {
                    hasPrevious = true;
                }
                // For a live item whose window is not seekable, or when the timeline is empty, the
                // only move is to the previous item, if there is one.
                if (mediaPlayer2.isCurrentItemLive()) {
                    Timeline currentTimeline = mediaPlayer2.getTimeline();
                    if (currentTimeline.isEmpty() || !currentTimeline.getWindow(mediaPlayer2.getCurrentIndex(), mediaPlayer2.window, 0L).isSeekable) {
                        if (hasPrevious) {
                            mediaPlayer2.seekToPreviousItem();
                            return;
                        }
                        return;
                    }
                }
                if (hasPrevious) {
                    long position = mediaPlayer2.getCurrentPosition();
                    mediaPlayer2.checkThread();
                    // Within the first 3000 of the item a previous item is chosen; later on, or
                    // with no previous item, the current item restarts at 0, so position 2500
                    // moves back an item and position 4000 seeks to 0.
                    if (position <= 3000L) {
                        mediaPlayer2.seekToPreviousItem();
                        return;
                    }
                }
                mediaPlayer2.seekTo(0L);
            }
        }
    }

    @Override
    public final void onSkipToQueueItem(long j) {
        if (state.isNavigatorActionEnabled(4096L)) {
            MediaPlayer2 mediaPlayer2 = state.player;
            Timeline timeline = mediaPlayer2.getTimeline();
            if (!timeline.isEmpty() && !mediaPlayer2.isPlayingAd()) {
                // The queue id is used directly as an item index and must fall in [0, itemCount);
                // ids outside that range are ignored, as is any id when the timeline is empty or
                // an ad is playing.
                int index = (int) j;
                if (index >= 0 && index < timeline.getItemCount()) {
                    mediaPlayer2.dispatchPositionUpdate(false, -9223372036854775807L, index);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        if (state.isPlayerActionEnabled(1L)) {
            SessionHolder2 sessionHolder = state;
            sessionHolder.player.stop();
            // Items are cleared after stopping only when the holder's clearOnStop is set.
            if (sessionHolder.clearOnStop) {
                sessionHolder.player.clearItems();
            }
        }
    }

    @Override
    public final void onAddQueueItem2(MediaDescriptionCompat description) {
        // Only logs the request when a player and a queue editor exist.
        MediaPlayer2 mediaPlayer2 = state.player;
        if (mediaPlayer2 != null) {
            queueHolder holder = state.queueEditor;
            if (holder != null) {
                LoggerHolder.logger.setThreadTag(queueHolder.class.getSimpleName());
                LoggerHolder.logger.logInfo("onAddQueueItem");
            }
        }
    }

    @Override
    public final void onAddQueueItemAt(MediaDescriptionCompat description, int index) {
        // Same as onAddQueueItem2, with the index added to the log message.
        MediaPlayer2 mediaPlayer2 = state.player;
        if (mediaPlayer2 != null) {
            queueHolder holder = state.queueEditor;
            if (holder != null) {
                String message = "onAddQueueItem(index = " + index;
                LoggerHolder.logger.setThreadTag(queueHolder.class.getSimpleName());
                LoggerHolder.logger.logInfo(message);
            }
        }
    }

    @Override
    public final void onCommand(String command, Bundle params, ResultReceiver receiver) {
        SessionHolder2 sessionHolder = state;
        ArrayList arrayList = sessionHolder.customCommandReceivers;
        ArrayList arrayList2 = sessionHolder.commandReceivers;
        // With a player present, every command receiver gets the command first, then every custom
        // command receiver, each in list order.
        if (sessionHolder.player != null) {
            for (int i = 0; i < arrayList2.size(); i++) {
                ((CommandReceiver) arrayList2.get(i)).onCommand(sessionHolder.player, command, params);
            }
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                ((CommandReceiver) arrayList.get(i2)).onCommand(sessionHolder.player, command, params);
            }
        }
    }

    @Override
    public final void onCustomActionRelease(String str) {
        SessionHolder2 sessionHolder = state;
        // Only an action name registered in customActions, with a player present, gets past this
        // check; the action is then null-checked and an error is reported.
        if (sessionHolder.player == null || !sessionHolder.customActions.containsKey(str)) {
            return;
        }

        sessionHolder.customActions.get(str).getClass();
        ErrorReporter2.report();
    }

    @Override
    public final void onRewind() {
        if (state.isPlayerActionEnabled(64L)) {
            MediaPlayer2 mediaPlayer2 = state.player;
            mediaPlayer2.checkThread();
            // Offsets the position by seekForwardIncrementMs and clamps it the same way as
            // onFastForward: position 55000 with increment 15000 and duration 60000 gives 70000,
            // then 60000.
            long offset = mediaPlayer2.seekForwardIncrementMs;
            long position = mediaPlayer2.getCurrentPosition() + offset;
            long duration = mediaPlayer2.getDuration();
            mediaPlayer2.seekTo(Math.max(duration != -9223372036854775807L ? Math.min(position, duration) : position, 0L));
        }
    }

    @Override
    public final boolean onMediaButtonEvent(Intent intent) {
        // Returns true only when a media button handler exists and handleMediaButton accepts the
        // intent; otherwise false.
        SessionHolder2 sessionHolder = state;
        MediaPlayer2 mediaPlayer2 = sessionHolder.player;
        if (mediaPlayer2 != null) {
            MediaButtonHandler mediaButtonHandler = sessionHolder.mediaButtonHandler;
            if (mediaButtonHandler != null && AudioPlayerController.handleMediaButton((AudioPlayerController) mediaButtonHandler.target, mediaPlayer2, intent)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPause() {
        if (state.isPlayerActionEnabled(2L)) {
            state.player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onPlay() {
        if (state.isPlayerActionEnabled(4L)) {
            // In playback state 1 the player is prepared directly unless a preparer is set, in
            // which case only a log line is written; in state 4 it is first sent back to the
            // current index. Play-when-ready is set in every case.
            if (state.player.getPlaybackState() == 1) {
                SessionHolder2 sessionHolder = state;
                if (sessionHolder.playbackPreparer != null) {
                    LoggerHolder.logger.setThreadTag(MediaSessionCallback2.class.getSimpleName());
                    LoggerHolder.logger.logInfo("prepare");
                } else {
                    state.player.prepare();
                }

            } else if (state.player.getPlaybackState() == 4) {
                MediaPlayer2 mediaPlayer2 = state.player;
                mediaPlayer2.dispatchPositionUpdate(false, -9223372036854775807L, mediaPlayer2.getCurrentIndex());
            }
            state.player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onPrepareFromSearch(String str, Bundle extras) {
        if (state.isPreparerActionEnabled(1024L)) {
            // Sends the search query through the preparer's media-id method.
            state.playbackPreparer.onPrepareFromMediaId2(str, extras);
        }
    }

    @Override
    public final void onEvents(MediaPlayer2 player, PlayerEvents events) {
        // Flag bits drive three outcomes: a playback-state refresh, a metadata refresh and a queue
        // update.
        FlagSet flags = events.flagSet;
        boolean refresh = true;
        boolean metadataChanged;
        boolean stateChanged;
        // Bit 11 always asks for a state refresh; metadata and the queue navigator are touched
        // only when the current index differs from lastWindowIndex.
        if (flags.bits.get(11)) {
            if (lastWindowIndex != player.getCurrentIndex()) {
                DefaultHelper helper = state.queueNavigator;
                if (helper != null) {
                    // With an active queue id set and at most 10 items, only the active id moves
                    // to the current index, and only when the timeline is not empty; otherwise the
                    // whole queue is rebuilt.
                    if (helper.activeQueueItemId != -1L && player.getTimeline().getItemCount() <= 10) {
                        if (!player.getTimeline().isEmpty()) {
                            helper.activeQueueItemId = player.getCurrentIndex();
                        }
                    } else {
                        helper.updateQueue(player);
                    }
                }
                metadataChanged = true;
            } else {
                metadataChanged = false;
            }
            stateChanged = true;
        } else {
            metadataChanged = false;
            stateChanged = false;
        }
        // Bit 0 always refreshes metadata and records the new item count; state is refreshed when
        // a navigator rebuilds the queue, or, without one, when the count or index changed, as
        // when 5 items at index 2 become 6 items.
        if (flags.bits.get(0)) {
            int itemCount = player.getTimeline().getItemCount();
            int index = player.getCurrentIndex();

            DefaultHelper defaultHelper = state.queueNavigator;
            if (defaultHelper != null) {
                defaultHelper.updateQueue(player);
                stateChanged = true;
            } else if (lastItemCount != itemCount || lastWindowIndex != index) {
                stateChanged = true;
            }
            lastItemCount = itemCount;
            metadataChanged = true;
        }
        // Updated after the checks above so they compare against the index from the previous call.
        lastWindowIndex = player.getCurrentIndex();
        int[] iArr = new int[]{4, 5, 7, 8, 12};
        // Any of bits 4, 5, 7, 8 or 12 also forces a state refresh.
        for (int i = 0; i < 5; i++) {
            if (flags.bits.get(iArr[i])) {
                stateChanged = true;
                break;
            }
        }
        int queueFlag = (new int[]{9})[0];
        // Bit 9 rebuilds the queue and keeps refresh true, so an event with only bit 9 still
        // refreshes playback state but not metadata; without bit 9 the refresh follows
        // stateChanged.
        if (flags.bits.get(queueFlag)) {
            DefaultHelper helper = state.queueNavigator;
            if (helper != null) {
                MediaPlayer2 mediaPlayer2 = state.player;
                if (mediaPlayer2 != null) {
                    helper.updateQueue(mediaPlayer2);
                }
            }
        } else {
            refresh = stateChanged;
        }
        if (refresh) {
            state.updatePlaybackState();
        }
        if (metadataChanged) {
            state.updateMetadata();
        }
    }
}
