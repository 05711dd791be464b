/*
 * Suspend block that moves the audio player one item forward (mode 0) or back (any other mode).
 * Each step first checks that a neighbouring item exists and that text-to-speech is enabled, then
 * records TTS playback, resets AnalyticsTracker progress, moves the player and calls
 * skipPaywallCheck. invoke builds a fresh instance through create and runs its body at once;
 * create copies mode and player and ignores its scope argument.
 */
package unnamed;

public final class SeekCoroutine extends pt9 implements iz3 {
    public final byte mode;
    public final AudioPlayerController player;

    public SeekCoroutine(AudioPlayerController audioPlayerController, a12 continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.player = audioPlayerController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        zwa unit = zwa.a;
        CoroutineScope3 scope = (CoroutineScope3) obj;
        a12 continuation = (a12) obj2;
        switch (b) {
            case 0:
                ((SeekCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SeekCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        zwa unit = zwa.a;
        AudioPlayerController audioPlayerController = this.player;
        switch (b) {
            case 0: {
                rx9.R(obj);
                MediaPlayer2 player = audioPlayerController.getPlayer();
                lea timeline = player.currentTimeline();
                int nextIndex;
                // An index of -1 means there is no next item, which is the case whenever
                // timeline.p() is true.
                if (timeline.p()) {
                    nextIndex = -1;
                } else {
                    int index = player.currentIndex();
                    player.checkThread();
                    int repeatMode = player.repeatMode;
                    // Repeat mode 1 is handed to the timeline as 0; other modes pass through
                    // unchanged, along with the shuffle flag.
                    int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                    player.checkThread();
                    nextIndex = timeline.e(index, effectiveRepeatMode, player.shuffle);
                }
                // Nothing happens unless a next item exists and ttsEnabledFlow currently holds
                // true.
                if (nextIndex != -1 && ((Boolean) audioPlayerController.ttsEnabledFlow.state.getValue()).booleanValue()) {
                    audioPlayerController.triggerTtsPlayedTracking(audioPlayerController.isPodcast, audioPlayerController.analytics, 0);
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                    AnalyticsTracker.resetProgress();
                    // The player and next index are fetched again after the tracking calls, and
                    // the seek uses this second result.
                    MediaPlayer2 player2 = audioPlayerController.getPlayer();
                    lea timeline2 = player2.currentTimeline();
                    int nextIndex2;
                    if (timeline2.p()) {
                        nextIndex2 = -1;
                    } else {
                        int index2 = player2.currentIndex();
                        player2.checkThread();
                        int repeatMode2 = player2.repeatMode;
                        int effectiveRepeatMode2 = repeatMode2 == 1 ? 0 : repeatMode2;
                        player2.checkThread();
                        nextIndex2 = timeline2.e(index2, effectiveRepeatMode2, player2.shuffle);
                    }
                    if (nextIndex2 != -1) {
                        // When the next index equals the current one the seek stays on the current
                        // item with true as first argument, otherwise it goes to the next item
                        // with false; both pass the unset time -9223372036854775807.
                        if (nextIndex2 == player2.currentIndex()) {
                            player2.seekTo(true, -9223372036854775807L, player2.currentIndex());
                        } else {
                            player2.seekTo(false, -9223372036854775807L, nextIndex2);
                        }
                    }
                    audioPlayerController.skipPaywallCheck();
                }
                return unit;
            }
            default: {
                rx9.R(obj);
                MediaPlayer2 player3 = audioPlayerController.getPlayer();
                lea timeline3 = player3.currentTimeline();
                int previousIndex;
                if (timeline3.p()) {
                    previousIndex = -1;
                } else {
                    int index3 = player3.currentIndex();
                    player3.checkThread();
                    int repeatMode3 = player3.repeatMode;
                    int effectiveRepeatMode3 = repeatMode3 == 1 ? 0 : repeatMode3;
                    player3.checkThread();
                    previousIndex = timeline3.k(index3, effectiveRepeatMode3, player3.shuffle);
                }
                // Going back only needs some previous item to exist; the target itself is left to
                // seekToPrevious, unlike the forward case, which seeks to a computed index.
                if (previousIndex != -1 && ((Boolean) audioPlayerController.ttsEnabledFlow.state.getValue()).booleanValue()) {
                    audioPlayerController.triggerTtsPlayedTracking(audioPlayerController.isPodcast, audioPlayerController.analytics, 0);
                    AnalyticsTracker analyticsTracker2 = AnalyticsTracker.INSTANCE;
                    AnalyticsTracker.resetProgress();
                    audioPlayerController.getPlayer().seekToPrevious();
                    audioPlayerController.skipPaywallCheck();
                }
                return unit;
            }
        }
    }

    @Override
    public final a12 create(Object obj, a12 continuation) {
        byte b = this.mode;
        AudioPlayerController audioPlayerController = this.player;
        switch (b) {
            case 0:
                return new SeekCoroutine(audioPlayerController, continuation, (byte) 0);
            default:
                return new SeekCoroutine(audioPlayerController, continuation, (byte) 1);
        }
    }
}
