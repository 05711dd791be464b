/*
 * Keeps at most one YoutubeListener per helper. initYoutubeListener must run first, with a Context
 * that is an Activity, before setContentElement has any effect.
 */
package net.synevio.components.util

import android.app.Activity
import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement

class YouTubeHelper {

    private var youtubeListener: YoutubeListener? = null

    fun getYouTubeListener() = youtubeListener

    fun initYoutubeListener(youtubePlayerView: YouTubePlayerView, context: Context, article: Article?) {
        // If the context is not an Activity, the field is left unchanged: an earlier listener
        // stays, or the field stays null and setContentElement does nothing.
        val activity = context as? Activity
        activity?.let {
            youtubeListener = YoutubeListener(it, youtubePlayerView, article)
        }
    }

    fun setContentElement(contentElement: ContentElement?) {
        youtubeListener?.contentElement = contentElement
    }
}
