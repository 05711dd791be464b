/*
 * Embeds a YouTube player view in Compose. Once the player is ready, it loads the video at the
 * start position. Tracking events go to the supplied listener, and each reported playback second
 * is passed back through updateCurrentPosition so the caller can resume from it.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import net.synevio.components.util.YoutubeTrackingListener

@Composable
fun YoutubeVideo(
    id: String,
    startPosition: Float,
    updateCurrentPosition: (Float) -> Unit,
    youtubeTrackingListener: YoutubeTrackingListener,
    modifier: Modifier = Modifier
) {
    // The factory runs only when the view is created, so id and startPosition are read once per
    // view; onRelease frees the player when the view leaves composition.
    AndroidView(factory = { context ->
        YouTubePlayerView(context).apply {
            this.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubePlayer.loadVideo(id, startPosition)
                }
            })
            addYouTubePlayerListener(youtubeTrackingListener)
            // Positions arrive as Float seconds, the same unit loadVideo takes for startPosition.
            addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                    updateCurrentPosition(second)
                }
            })
        }
    }, modifier = modifier, onRelease = { it.release() })
}
