/*
 * Holds the video id and start position, and copies the shared listener's current play time into
 * startPosition when the activity stops.
 */
package net.synevio.components.screens.video

import androidx.lifecycle.LifecycleOwner
import net.synevio.components.base.BaseViewModel
import net.synevio.components.util.YouTubeHelper

class FullscreenYoutubeViewModel(val youtubeId: String, var startPosition: Float, private val youTubeHelper: YouTubeHelper)
    : BaseViewModel() {

    override fun onStop(owner: LifecycleOwner) {
        youTubeHelper.youTubeListener?.apply {
            startPosition = currentPlayTimeInSeconds
        }
        super.onStop(owner)
    }
}
