/*
 * Turns player callbacks into playback analytics events: start, pause, resume, completion and the
 * 25, 50 and 75 percent milestones. lastMilestone keeps playback progress: -1 means not yet
 * started, 0 means started, 25/50/75 mean the highest milestone reported, and 100 means completed.
 * The time and state callbacks share this field with the playing, paused and started flags, so
 * each event is sent at most once per play-through. Every event carries metadata built from the
 * video provider and the last reported duration.
 */
package unnamed;

public final class MediaHost extends PlayerListenerBase implements DisposableResource {
    public final FullArticle analytics;
    public float currentTime;
    public float duration;
    public final Lazy playerState;
    public boolean playing;
    public final YoutubeVideo videoProvider;
    public final String videoId;
    /**
     * Starts at -1 so the first time update near zero while playing reports the start.
     */
    public int lastMilestone = -1;
    public boolean started = false;
    public boolean paused = false;

    public MediaHost(FullArticle analytics, YoutubeVideo videoProvider, String videoId) {
        this.analytics = analytics;
        this.videoProvider = videoProvider;
        this.videoId = videoId;
        this.playerState = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new bka(this, (byte) 9));
    }

    // Reports the start of playback and each progress quartile once.
    @Override
    public final void onCurrentTime(Player player, float f) {
        // After completion, a time back at or below 2 seconds resets progress so a replay reports
        // its start and milestones again.
        if (this.lastMilestone == 100 && f <= 2.0f) {
            this.lastMilestone = -1;
        }
        int i = 0;
        if (this.playing && f <= 2.0f && this.lastMilestone < 0) {
            sendEvent("mediaStarted");
            this.lastMilestone = 0;
        }
        this.currentTime = f;
        float f2 = this.duration;
        // Without a known positive duration no percentage can be computed, which also avoids
        // dividing by zero.
        if (f2 <= 0.0f) {
            return;
        }
        // Example: duration 200 and time 120 give 60 percent, so the 50 milestone is sent if
        // lastMilestone is below 50. A jump from 10 to 80 percent sends only the 75 milestone.
        float f3 = (this.currentTime / f2) * 100.0f;
        if (f3 > 75.0f) {
            if (this.lastMilestone >= 75) {
                return;
            }
            sendEvent("media75Milestone");
            i = 75;
        } else if (f3 > 50.0f) {
            if (this.lastMilestone >= 50) {
                return;
            }
            sendEvent("media50Milestone");
            i = 50;
        } else if (f3 <= 25.0f || this.lastMilestone >= 25) {
            return;
        } else {
            sendEvent("media25Milestone");
            i = 25;
        }
        // Reached only when a milestone event was sent; every other path has already returned.
        this.lastMilestone = i;
    }

    @Override
    public final void onError(Player player, ErrorCode errorCode) {
        String message = "Youtube error: " + errorCode.name();
        MultiRoleHandler multiRoleHandler = LoggerHolder.logger;
        multiRoleHandler.setThreadTag(MediaHost.class.getSimpleName());
        multiRoleHandler.error(null, message);
    }

    // State ordinals: 2 ended, 3 playing, 4 paused.
    @Override
    public final void onStateChange(Player player, xk7 playerState) {
        int i = playerState.ordinal();
        if (i == 2) {
            this.playing = false;
            this.paused = false;
            if (this.lastMilestone < 100) {
                sendEvent("mediaCompleted");
                this.lastMilestone = 100;
                return;
            }
            return;
        }
        boolean z = false;
        if (i == 3) {
            if (this.paused) {
                int i2 = this.lastMilestone;
                // A resume is reported only after a reported pause and while playback is between
                // start and completion.
                if (i2 >= 0 && i2 < 100) {
                    sendEvent("mediaResumed");
                }
            }
            this.playing = true;
            this.started = true;
            this.paused = false;
            return;
        }
        if (i != 4) {
            this.playing = false;
            return;
        }
        this.playing = false;
        if (this.started) {
            int i3 = this.lastMilestone;
            if (i3 >= 0 && i3 < 100) {
                sendEvent("mediaPaused");
                z = true;
            }
        }
        // paused becomes true only when a pause event was sent, so a later resume is paired with
        // it.
        this.paused = z;
    }

    @Override
    public final void onDuration(Player player, float f) {
        this.duration = f;
    }

    public final MediaInfo buildMetadata() {
        VideoData videoData;
        YoutubeVideo youtubeVideo = this.videoProvider;
        VideoTrackingMetadata videoTrackingMetadata = null;
        // Any missing link in the provider, video data or tracking metadata chain leaves the
        // metadata null.
        if (youtubeVideo != null && (videoData = youtubeVideo.getVideoData()) != null) {
            videoTrackingMetadata = videoData.getVideoTrackingMetadata();
        }
        String str = this.videoId;
        // Blank strings become null, so no empty values reach the tracker.
        if (StringUtils.isBlank(str)) {
            str = null;
        }
        String title = videoTrackingMetadata != null ? videoTrackingMetadata.getTitle() : null;
        if (title != null && StringUtils.isBlank(title)) {
            title = null;
        }
        String category = videoTrackingMetadata != null ? videoTrackingMetadata.getCategory() : null;
        if (category != null && StringUtils.isBlank(category)) {
            category = null;
        }
        String source = videoTrackingMetadata != null ? videoTrackingMetadata.getSource() : null;
        // The duration is truncated to whole seconds; for example 125.9 becomes 125.
        return new MediaInfo(Integer.valueOf((int) this.duration), str, title, category, source == null || StringUtils.isBlank(source) ? null : source);
    }

    public final void sendEvent(String str) {
        // The tracker comes from the lazy holder, so it is built once under synchronized access
        // and shared by later events.
        AdobeAnalyticsTracker.trackVideoPlayProcess$default((AdobeAnalyticsTracker) this.playerState.getValue(), str, this.analytics, buildMetadata(), null, null, 24);
    }
}
