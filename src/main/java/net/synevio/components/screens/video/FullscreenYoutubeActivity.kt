/*
 * Plays a YouTube video full screen: show() puts the video id and start position into intent
 * extras, and Koin builds the view model from those extras. The view model is bound to the layout
 * and observes the activity lifecycle. A listener shared through YouTubeHelper is attached to the
 * player on create. On destroy it is detached and told that full screen ended, and then the player
 * is released.
 */
package net.synevio.components.screens.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.ActivityFullscreenYoutubeBinding
import net.synevio.components.util.YouTubeHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FullscreenYoutubeActivity : BaseActivity<FullscreenYoutubePresenter>() {
    override val rotationEnabledOnPhone = true

    private lateinit var binding: ActivityFullscreenYoutubeBinding
    private val youTubeHelper: YouTubeHelper by inject()
    private val viewModel: FullscreenYoutubeViewModel by viewModel {
        // A missing start position extra falls back to 0 seconds.
        parametersOf(intent.getStringExtra(ARG_YOUTUBE_ID), intent.getFloatExtra(ARG_START_POSITION, 0f))
    }

    override fun createPresenter() = FullscreenYoutubePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val windowInsetsController = WindowInsetsControllerCompat(window, findViewById(android.R.id.content))
        // Only the status bar is hidden, and a swipe shows it again for a short time.
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullscreen_youtube)
        binding.viewModel = viewModel
        // Registering the view model as an observer is what lets its onStop save the current play
        // position.
        lifecycle.addObserver(viewModel)
        // This runs after the binding is inflated, because the player view comes from the binding.
        youTubeHelper.youTubeListener?.let(binding.youtubePlayer::addYouTubePlayerListener)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed from the player before it is told that full screen ended, so the
        // player it belongs to can resume on its own side.
        youTubeHelper.youTubeListener?.apply {
            binding.youtubePlayer.removeFullScreenListener(this)
            onYouTubePlayerExitFullScreen()
        }
        // The player is released last, after the listener no longer refers to it.
        binding.youtubePlayer.release()
    }

    companion object {
        private const val ARG_YOUTUBE_ID = "arg.youtube.id"
        private const val ARG_START_POSITION = "arg.start.position"

        fun show(activity: Activity, videoId: String, startPosition: Float) =
                with(Intent(activity, FullscreenYoutubeActivity::class.java)) {
                    putExtra(ARG_YOUTUBE_ID, videoId)
                    putExtra(ARG_START_POSITION, startPosition)
                    activity.startActivity(this)
                }
    }
}
