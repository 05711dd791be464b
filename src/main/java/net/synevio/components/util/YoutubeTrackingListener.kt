/*
 * Reports a YouTube video's playback to Adobe tracking as one-shot events: start, the 25, 50 and
 * 75 percent milestones, and completion. Player callbacks supply the duration and the current
 * second, and lastProgressPercentage holds the highest milestone already sent. Every event goes
 * through startTrackAdobeVideo with the article and the video's tracking data.
 */
package net.synevio.components.util

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.VideoTrackingInformation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class YoutubeTrackingListener(private val article: Article.Full?,  private val contentElement: ContentElement.YoutubeVideo?) :
    AbstractYouTubePlayerListener(), KoinComponent {

    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    /**
     * Highest milestone already sent, with -1 meaning none yet. The trackers only raise it, so no
     * event is sent twice and seeking back does not resend one.
     */
    private var lastProgressPercentage: Int = -1
    private var currentYoutubeVideoSecond = 0f
    private var maxDurationInSeconds = 0f

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentYoutubeVideoSecond = second
        // Progress in percent, so second 120 of a 200 s video gives 60. This relies on
        // onVideoDuration having set maxDurationInSeconds first.
        val progressPercentage = (second / maxDurationInSeconds) * 100
        // Thresholds are checked from the highest down, so each tick sends at most one milestone.
        // A seek straight to 80% sends only the 75% event, and the skipped 25% and 50% events are
        // never sent afterwards because their guards then fail.
        if (progressPercentage > 75f) {
            trackAdobeVideo75Percent()
        } else if (progressPercentage > 50f) {
            trackAdobeVideo50Percent()
        } else if (progressPercentage > 25f) {
            trackAdobeVideo25Percent()
        }
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        LoggingHelper.e(this, "Youtube error: ${error.name}")
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        if (state == PlayerConstants.PlayerState.PLAYING) {
            trackAdobeVideoStarted()
        } else if (state == PlayerConstants.PlayerState.ENDED) {
            trackAdobeVideoCompleted()
        }
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        maxDurationInSeconds = duration
    }

    private fun trackAdobeVideoStarted() {
        if (lastProgressPercentage < 0) {
            startTrackAdobeVideo("Video Started")
            lastProgressPercentage = 0
        }
    }

    private fun trackAdobeVideo25Percent() {
        if (lastProgressPercentage < 25) {
            startTrackAdobeVideo("Video 25% Milestone")
            lastProgressPercentage = 25
        }
    }

    private fun trackAdobeVideo50Percent() {
        if (lastProgressPercentage < 50) {
            startTrackAdobeVideo("Video 50% Milestone")
            lastProgressPercentage = 50
        }
    }

    private fun trackAdobeVideo75Percent() {
        if (lastProgressPercentage < 75) {
            startTrackAdobeVideo("Video 75% Milestone")
            lastProgressPercentage = 75
        }
    }

    private fun trackAdobeVideoCompleted() {
        if (lastProgressPercentage < 100) {
            startTrackAdobeVideo("Video Completed")
            lastProgressPercentage = 100
        }
    }

    private fun startTrackAdobeVideo(actionName: String) {
        // A missing content element or missing tracking values fall back to "n/a". The duration is
        // cut to whole seconds, so 212.7 becomes 212.
        val videoId = contentElement?.videoTrackingId ?: "n/a"
        val videoTitle = contentElement?.videoTrackingTitle ?: "n/a"
        val videoTrackingInformation =
            VideoTrackingInformation(videoId, videoTitle, maxDurationInSeconds.toInt())
        adobeTrackingHelper.trackMediaPlayProcess(actionName, article, videoTrackingInformation)
    }
}
