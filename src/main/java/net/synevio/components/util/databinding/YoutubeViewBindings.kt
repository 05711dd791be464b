/*
 * Data-binding adapter that sends a video id, and optionally a start position, to a YouTube player
 * view once its player is ready. With a start position the video loads and plays from that second;
 * without one it is only cued at zero.
 */
package net.synevio.components.util.databinding

import androidx.databinding.BindingAdapter
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

object YoutubeViewBindings {

    @JvmStatic
    @JvmOverloads
    @BindingAdapter(value = ["vidId", "startPos"], requireAll = false)
    fun setVideoId(view: YouTubePlayerView, id: String?, startPos: Float? = null) {
        // A null or blank id leaves the player untouched.
        if (id.isNullOrBlank()) {
            return
        }

        view.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                if (startPos != null) {
                    youTubePlayer.loadVideo(id, startPos)
                } else {
                    youTubePlayer.cueVideo(id, 0f)
                }
            }
        })
    }
}
