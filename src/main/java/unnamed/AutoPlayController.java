/*
 * Tracks the current screen, starts autoplay of that screen's player, and moves on to the next
 * screen in a sorted order. start records the key in current, then reads the entry's state from
 * the shared screens history. A paused entry has its player released, an idle player in a playing
 * entry is muted and resumed, and a player that is already playing is left alone. next sorts the
 * entries with DEFAULT_TASKS, finds the position of the current key and calls start on the first
 * entry after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Starts autoplay for the current screen and moves on to the following screen.
 */
public final class AutoPlayController {
    /** Orders the screen entries before the following screen is looked up. */
    public static final TaskList DEFAULT_TASKS;
    public static final FlowHandle TASK_FLOW;
    /**
     * Set by the constructor and by every start call, even one that starts nothing; next uses it
     * as the position to move on from.
     */
    public ScreenKey current;
    public final ScreenHistory screens;

    static {
        Callback3[] selectors = {new ScreenLambda((byte) 10), new ScreenLambda((byte) 11)};
        DEFAULT_TASKS = new TaskList(selectors, (byte) 0);
        TASK_FLOW = TaskDispatcher.wrapFlow(new ProviderLambda((byte) 23), new ScreenLambda((byte) 12));
    }

    public AutoPlayController(ScreenKey current) {
        this.current = current;
        screens = new ScreenHistory();
    }

    public final void start(ScreenKey key) {
        key.getClass();
        this.current = key;
        ScreenEntry entry = (ScreenEntry) this.screens.get(key);
        ScreenState screenState;
        if (entry != null) {
            screenState = entry.state;
        } else {
            screenState = null;
        }
        // A paused entry only has its player released; nothing is played.
        if (screenState instanceof PausedState) {
            ((PausedState) screenState).player.release();
            return;
        }
        if (screenState instanceof PlayingState) {
            AutoPlayPlayer player = ((PlayingState) screenState).player;
            PlayerState playerState = player.state();
            if (playerState instanceof PlayingPlayerState) {
                AppLogger logger = Logs.logger;
                logger.tag(AutoPlayPlayer.class.getSimpleName());
                logger.logInfo("startAutoPlay: Not starting autoplay since video is already playing");
                return;
            }
            if (playerState instanceof IdlePlayerState) {
                AppLogger logger = Logs.logger;
                logger.tag(AutoPlayPlayer.class.getSimpleName());
                logger.logInfo("startAutoPlay: Starting autoplay");
                // For an idle player the command, the autoplay flags and the mute command are all
                // set before resume is called; with no media track, no mute command is sent.
                player.setCommand(Command.AUTO_PLAY);
                player.setAutoPlay(true);
                player.autoPlayState.setValue(Boolean.TRUE);
                MediaTrack track = player.mediaTrack();
                if (track != null) {
                    MediaTrackImpl trackImpl = (MediaTrackImpl) track;
                    trackImpl.sendCommand(trackImpl.target, "mute");
                }
                player.resume();
                return;
            }
            WhenErrors.noBranchMatched();
            return;
        }
        if (screenState == null) {
            return;
        }
        WhenErrors.noBranchMatched();
    }

    public final void next() {
        ScreenEntries entries = this.screens.entries;
        List list = CollectionsUtil.sortedWith(DEFAULT_TASKS, entries);
        Iterator iterator = list.iterator();
        int index = 0;
        // Example: sorted keys A, B, C with current B give currentIndex 1, so following holds only
        // C and C is started. With current C, following is empty and nothing starts. A current key
        // that is absent gives -1, so the first entry is started.
        int currentIndex = 0;
        // Find the position of the current screen; -1 if it is not present.
        while (true) {
            if (!iterator.hasNext()) {
                currentIndex = -1;
                break;
            }
            ScreenKey key = (ScreenKey) ((Map.Entry) iterator.next()).getKey();
            if (Objects2.equalsSafe(current, key)) {
                break;
            }
            currentIndex++;
        }
        ArrayList following = new ArrayList<>();
        for (Object o : list) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow, which would make it negative.
            if (index < 0) {
                CollectionErrors.indexOverflow();
                throw null;
            }
            if (index > currentIndex) {
                following.add(o);
            }
            index = nextIndex;
        }
        Map.Entry entry = (Map.Entry) CollectionsUtil.firstOrNull(following);
        if (entry != null) {
            ScreenKey key = (ScreenKey) entry.getKey();
            if (key != null) {
                start(key);
            }
        }
    }
}
