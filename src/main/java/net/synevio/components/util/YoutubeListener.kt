/*
 * Tracks playback of one embedded YouTube video and handles its switch to fullscreen. The
 * constructor registers the object as both player listener and fullscreen listener. Player
 * callbacks then record the video id, duration and current second. These values drive the Adobe
 * milestone events through lastProgressPercentage and are passed to the fullscreen activity.
 * Leaving fullscreen seeks the inline player back to the last recorded second.
 */
package net.synevio.components.util

import android.app.Activity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.lang.ref.WeakReference
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement
import net.synevio.components.screens.video.FullscreenYoutubeActivity
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.VideoTrackingInformation
import net.synevio.components.tracking.infonline.INFOnlineTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class YoutubeListener(
        activity: Activity,
        youtubeView: YouTubePlayerView,
        private val article: Article?
) : YouTubePlayerFullScreenListener, YouTubePlayerListener, KoinComponent {

    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val infonlineTracker: INFOnlineTracker by inject()
    /**
     * The activity and view are held through weak references. Each use goes through get() and is
     * skipped when the reference is null.
     */
    private val activity = WeakReference(activity)

    private val youtubeView = WeakReference(youtubeView)
    private var youtubeVideoId: String = ""
    private var currentYoutubeVideoSecond: Float = 0f
    /**
     * Stays 0 until onVideoDuration arrives. It is used both as the divisor for progress and as
     * the tracked duration.
     */
    private var maxDurationInSeconds: Float = 0f

    /** is set from outside to track correct content with correct name and title */
    var contentElement: ContentElement? = null

    /** needed to keep track of already tracked video percentages to avoid multiple calls */
    private var lastProgressPercentage: Int = -1

    init {
        youtubeView.addYouTubePlayerListener(this)
        youtubeView.addFullScreenListener(this)
    }

    fun getCurrentPlayTimeInSeconds(): Float = currentYoutubeVideoSecond

    override fun onReady(youTubePlayer: YouTubePlayer) {}

    /**
     * INFOnline play tracking runs on every PLAYING transition, so each resume after a pause
     * counts again. The Adobe start event is sent only once per listener.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.PLAYING -> {
                val keyword = article?.ressortTrackItem?.keyword
                infonlineTracker.trackPlayVideo(keyword)
                trackAdobeVideoStarted()
            }
            PlayerConstants.PlayerState.ENDED -> {
                trackAdobeVideoCompleted()
            }
            else -> {}
        }
    }

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {}

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {}

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        LoggingHelper.e(this, "Youtube error: " + error.name)
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        maxDurationInSeconds = duration
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentYoutubeVideoSecond = second
        // Example: second 60 of a 100-second video gives 60, which matches only the 50 branch. The
        // highest threshold is checked first, so one call fires at most one milestone.
        val progressPercentage: Float = second / maxDurationInSeconds * 100
        // Each milestone method only checks that lastProgressPercentage is below its own
        // threshold. A seek from 10% to 80% therefore sends only the 75% event, and the 25% and
        // 50% events are then never sent.
        if (progressPercentage > 75) {
            trackAdobeVideo75Percent()
        } else if (progressPercentage > 50) {
            trackAdobeVideo50Percent()
        } else if (progressPercentage > 25) {
            trackAdobeVideo25Percent()
        }
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        youtubeVideoId = videoId
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {}

    override fun onYouTubePlayerEnterFullScreen() {
        activity.get()?.let {
            LoggingHelper.d(this, "Opening fullscreen for id $youtubeVideoId")
            // Passes the current second so the fullscreen activity can start where the inline
            // player was.
            FullscreenYoutubeActivity.show(it, youtubeVideoId, currentYoutubeVideoSecond)
        }
    }

    override fun onYouTubePlayerExitFullScreen() {
        LoggingHelper.d(this, "Exit fullscreen for id $youtubeVideoId")
        // The seek waits for the player through getYouTubePlayerWhenReady and uses
        // currentYoutubeVideoSecond as this listener last recorded it.
        youtubeView.get()?.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.seekTo(currentYoutubeVideoSecond)
            }
        })
    }

    /** Tracks the event video started only when we did not track it before */
    private fun trackAdobeVideoStarted() {
        // lastProgressPercentage starts at -1 and only rises to 0, 25, 50, 75 or 100, so each
        // event fires at most once per listener. Any milestone recorded before PLAYING suppresses
        // the start event, and nothing resets the value for a replay.
        if (lastProgressPercentage < 0) {
            startTrackAdobeVideo("Video Started")
            lastProgressPercentage = 0
        }
    }

    /** Tracks the event video 25% only when we did not track 50 75 or 100 before */
    private fun trackAdobeVideo25Percent() {
        if (lastProgressPercentage < 25) {
            startTrackAdobeVideo("Video 25% Milestone")
            lastProgressPercentage = 25
        }
    }

    /** Tracks the event video 50% only when we did not track 75 or 100 before */
    private fun trackAdobeVideo50Percent() {
        if (lastProgressPercentage < 50) {
            startTrackAdobeVideo("Video 50% Milestone")
            lastProgressPercentage = 50
        }
    }

    /** Tracks the event video 75% only when we did not track 100 before */
    private fun trackAdobeVideo75Percent() {
        if (lastProgressPercentage < 75) {
            startTrackAdobeVideo("Video 75% Milestone")
            lastProgressPercentage = 75
        }
    }

    /** Tracks the event video completed only when we did not track it before */
    private fun trackAdobeVideoCompleted() {
        // ENDED sends the completed event even if no milestones were reached. Because the value
        // becomes 100, it also blocks any later milestone.
        if (lastProgressPercentage < 100) {
            startTrackAdobeVideo("Video Completed")
            lastProgressPercentage = 100
        }
    }

    private fun startTrackAdobeVideo(actionName: String) {
        // A missing content element or field falls back to "n/a". The duration is truncated to
        // whole seconds, so 125.8 becomes 125.
        val trackingId = contentElement?.videoTrackingId ?: "n/a"
        val videoName = contentElement?.title ?: "n/a"
        val videoDuration = maxDurationInSeconds.toInt()
        val videoTrackingInfo = VideoTrackingInformation(trackingId, videoName, videoDuration)
        adobeTrackingHelper.trackMediaPlayProcess(
            actionName,
            article,
            videoTrackingInfo
        )
    }
}
