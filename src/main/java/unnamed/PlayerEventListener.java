/*
 * Adapts player events for one of two targets, picked by kind: kinds 0 and 1 cast the target to a
 * YouTubePlayerHost, and kind 2 casts it to a YoutubeVideoController. Kind 0 handles only state
 * changes, kind 1 only the ready event, and kind 2 all five callbacks; every other combination
 * falls through to BasePlayerListener. Kind 2 mirrors the player's time, duration, state and
 * buffering into the controller, and drives looping, pausing and closing.
 */
package unnamed;

import java.util.Iterator;

public final class PlayerEventListener extends BasePlayerListener {
    public final Object target;
    public final byte kind;

    public PlayerEventListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void notifyApiChange(VideoPlayer youTubePlayer) {
        switch (kind) {
            // An API change re-applies the controller's settings.
            case 2:
                ((YoutubeVideoController) target).applySettings();
                break;
            default:
                super.notifyApiChange(youTubePlayer);
                break;
        }
    }

    @Override
    public void updateCurrentTime(VideoPlayer youTubePlayer, float second) {
        switch (kind) {
            // Time updates are written straight into the controller's currentSecond;
            // updateVideoDuration does the same for duration.
            case 2:
                ((YoutubeVideoController) target).currentSecond.set(second);
                break;
            default:
                super.updateCurrentTime(youTubePlayer, second);
                break;
        }
    }

    @Override
    public void onPlayerReady(VideoPlayer youTubePlayer) {
        switch (this.kind) {
            case 1: {
                YouTubePlayerHost playerView = (YouTubePlayerHost) this.target;
                // Marks the host ready and requires its pending ready list to be empty. It then
                // detaches this listener from the player, holding the lock that guards the
                // listener list.
                playerView.setYouTubePlayerReady$core_release(true);

                // No pending callback is expected at this point.
                Iterator iterator = playerView.readyCallbacks.iterator();
                if (iterator.hasNext()) {
                    throw Strings.unexpectedElementException(iterator);
                }

                playerView.readyCallbacks.clear();
                WebPlayer webPlayer = (WebPlayer) youTubePlayer;
                synchronized (webPlayer.listenerLock) {
                    webPlayer.listeners.remove(this);
                }
                break;
            }
            case 2: {
                MultiRoleHandler logger = LoggerHolder.logger;
                // The tag is set before each log call; this first line uses a fixed tag, and later
                // lines use the controller's class name.
                logger.setThreadTag("YoutubeVideo");
                logger.logInfo("onReady: Player is ready");
                YoutubeVideoController youtubeVideo = (YoutubeVideoController) this.target;
                StringBuilder sb = new StringBuilder();
                sb.append("initialize: Initializing player with playbackState ");
                sb.append(youtubeVideo.playbackState());

                logger.setThreadTag(YoutubeVideoController.class.getSimpleName());
                logger.logInfo(sb.toString());
                // The player is stored and the controller is registered in VideoRegistry before
                // the mute, settings and play or pause calls run.
                youtubeVideo.player.setValue(youTubePlayer);
                VideoRegistry.videos.add(youtubeVideo);

                if (youtubeVideo.isMuted()) {
                    WebPlayer webPlayer = (WebPlayer) youTubePlayer;
                    webPlayer.invokeFunction(webPlayer.handler, "mute");
                } else {
                    WebPlayer webPlayer = (WebPlayer) youTubePlayer;
                    webPlayer.invokeFunction(webPlayer.handler, "unMute");
                }
                youtubeVideo.applySettings();

                PlaybackState playbackState = youtubeVideo.playbackState();
                // A playing state resumes through the controller, a paused state pauses the player
                // directly, and any other state is treated as unreachable.
                if (playbackState instanceof PlayingState) {
                    youtubeVideo.play();
                } else if (playbackState instanceof PausedState) {
                    ((WebPlayer) youTubePlayer).pause();
                } else {
                    Branches.unreachable();
                }
                break;
            }
            default:
                super.onPlayerReady(youTubePlayer);
                break;
        }
    }

    @Override
    public void handleStateChange(VideoPlayer youTubePlayer, PlayerStatus playerState) {
        switch (kind) {
            case 0:
                if (playerState == PlayerStatus.PLAYING) {
                    YouTubePlayerHost playerView = (YouTubePlayerHost) this.target;
                    // When the player reports PLAYING while neither playbackEnabled nor
                    // options.allowPlayback is set, it is paused at once.
                    if (!playerView.playbackEnabled && !playerView.options.allowPlayback) {
                        ((WebPlayer) youTubePlayer).pause();
                    }
                }
                break;
            case 2: {
                YoutubeVideoController youtubeVideo2 = (YoutubeVideoController) this.target;
                StringBuilder sb = new StringBuilder();
                sb.append("onStateChange: State change called with state ");
                sb.append(playerState);
                String messageString = sb.toString();
                MultiRoleHandler logger2 = LoggerHolder.logger;
                logger2.setThreadTag(YoutubeVideoController.class.getSimpleName());
                logger2.logInfo(messageString);

                // Branches follow the enum's ordinal order, so reordering the PlayerStatus
                // constants changes which branch runs; ordinals 0, 1, 5 and 6 reach only the
                // buffering update.
                switch (playerState.ordinal()) {
                    case 0:
                    case 1:
                    case 5:
                    case 6:
                        break;
                    case 2: {
                        // The ended callback receives the looping flag. The video restarts only if
                        // looping is set and the state is still PlayingState; otherwise it is
                        // paused and marked ended, and it is closed when closeWhenEnded is set.
                        boolean autoplay = youtubeVideo2.looping;
                        Function1 endedCallback = youtubeVideo2.onVideoEnded;
                        if (endedCallback != null) {
                            endedCallback.invoke(Boolean.valueOf(autoplay));
                        }

                        if (autoplay && youtubeVideo2.playbackState() instanceof PlayingState) {
                            logger2.setThreadTag(YoutubeVideoController.class.getSimpleName());
                            logger2.logInfo("onVideoEnded: Looping video");
                            youtubeVideo2.play();
                        } else {
                            youtubeVideo2.setPlaybackState(PausedState.INSTANCE);
                            youtubeVideo2.ended = true;
                            if (youtubeVideo2.closeWhenEnded) {
                                youtubeVideo2.close();
                            }
                        }
                        break;
                    }
                    // Ordinal 3 sets StartedState unless the video is already playing, and ordinal
                    // 4 sets PausedState unless it is already paused, so a matching state is not
                    // set again.
                    case 3:
                        if (!(youtubeVideo2.playbackState() instanceof PlayingState)) {
                            youtubeVideo2.setPlaybackState(StartedState.INSTANCE);
                        }
                        break;
                    case 4:
                        if (!(youtubeVideo2.playbackState() instanceof PausedState)) {
                            youtubeVideo2.setPlaybackState(PausedState.INSTANCE);
                        }
                        break;
                    default:
                        // An unknown ordinal returns here and skips the buffering update.
                        Branches.unreachable();
                        return;
                }

                // Buffering is true only for PlayerStatus.BUFFERING; every other handled state
                // clears it.
                youtubeVideo2.buffering.setValue(Boolean.valueOf(playerState == PlayerStatus.BUFFERING));
                break;
            }
            default:
                super.handleStateChange(youTubePlayer, playerState);
                break;
        }
    }

    @Override
    public void updateVideoDuration(VideoPlayer youTubePlayer, float duration) {
        switch (kind) {
            case 2:
                ((YoutubeVideoController) target).duration.set(duration);
                break;
            default:
                super.updateVideoDuration(youTubePlayer, duration);
                break;
        }
    }
}
