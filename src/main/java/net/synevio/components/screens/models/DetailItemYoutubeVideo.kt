/*
 * Represents a YouTube video block in the article detail list. The view shows an overlay until
 * playVideo runs, which hands this element to the injected YouTubeHelper, starts playback once the
 * player view is ready and clears the overlay flag.
 */
package net.synevio.components.screens.models

import androidx.databinding.ObservableBoolean
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement
import net.synevio.components.util.YouTubeHelper
import org.koin.core.component.inject

class DetailItemYoutubeVideo(article: Article, darkTheme: Boolean, articleBlocked: Boolean, contentElement: ContentElement) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    private val youTubeHelper: YouTubeHelper by inject()

    val showVideoOverlay = ObservableBoolean(true)

    override fun getLayoutId() = R.layout.item_detail_video_youtube

    /**
     * The overlay flag is cleared straight away rather than inside the ready callback, so the
     * overlay disappears while the player may still be initializing.
     */
    fun playVideo(youtubePlayerView: YouTubePlayerView) {
        youTubeHelper.setContentElement(element)
        youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.play()
            }
        })
        showVideoOverlay.set(false)
    }
}
