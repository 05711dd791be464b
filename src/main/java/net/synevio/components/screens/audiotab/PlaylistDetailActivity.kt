/*
 * Shows one playlist and its tracks. The playlist id, podcast flag and autoplay flag are passed as
 * intent extras to a Koin-built view model. Track taps travel from the adapter through the
 * presenter's lambda into the view model. Collected flows then drive the list, one-time error
 * toasts and closing the screen. `show` writes the extras under the same keys that the view model
 * factory reads.
 */
package net.synevio.components.screens.audiotab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.ActivityPlaylistDetailBinding
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlaylistDetailActivity : BaseActivity<PlaylistDetailPresenter>() {

    private val viewModel: PlaylistDetailViewModel by viewModel {
        // Throws if the activity was started without extras, which happens when it is not started
        // through `show`.
        val args = requireNotNull(intent.extras)
        // Koin hands these parameters to the view model by position, so this order must match its
        // constructor.
        parametersOf(
            requireNotNull(args.getString(ARG_SHOW_PLAYLIST_ID)),
            requireNotNull(args.getBoolean(ARG_SHOW_PLAYLIST_IS_PODCAST, false)),
            requireNotNull(args.getBoolean(ARG_SHOW_PLAYLIST_START_AUTOPLAY, false))
        )
    }

    override fun createPresenter() = PlaylistDetailPresenter { viewModel.playlistTrackSelected(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<ActivityPlaylistDetailBinding>(
                this,
                R.layout.activity_playlist_detail
            )
        binding.apply {
            this.viewModel = this@PlaylistDetailActivity.viewModel
            lifecycleOwner = this@PlaylistDetailActivity
        }.also {
            // The view model receives this activity's lifecycle events.
            lifecycle.addObserver(viewModel)
        }
        // Assigns the id of the `audioplayer` view to `audioPlayerContainerId`, which is declared
        // outside this class.
        audioPlayerContainerId = binding.audioplayer.id

        binding.containerAudioControls.playIconContainer.setOnClickListener {
            viewModel.onPlayClicked()
        }

        val adapter = PlaylistTracksAdapter(this)
        binding.recyclerView.adapter = adapter

        observe(viewModel.playlistTracks) {
            adapter.submitList(it)
        }
        // Null means there is no message. After each toast the view model is told the message was
        // shown, so it can clear it.
        observe(viewModel.errorMessageId) {
            if (it != null) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                viewModel.onErrorMessageShown()
            }
        }
        observe(viewModel.closeScreen) {
            if (it) {
                finish()
            }
        }
    }

    companion object {
        private const val ARG_SHOW_PLAYLIST_ID = "arg.show.playlist.id"
        private const val ARG_SHOW_PLAYLIST_IS_PODCAST = "arg.show.playlist.ispodcast"
        private const val ARG_SHOW_PLAYLIST_START_AUTOPLAY = "arg.show.playlist.start.autoplay"

        /**
         * `autoplay` defaults to false.
         */
        fun show(activity: Activity, playlistId: String, isPodcast: Boolean, autoplay: Boolean = false) {
            val intent = Intent(activity, PlaylistDetailActivity::class.java)
            intent.putExtra(ARG_SHOW_PLAYLIST_ID, playlistId)
            intent.putExtra(ARG_SHOW_PLAYLIST_IS_PODCAST, isPodcast)
            intent.putExtra(ARG_SHOW_PLAYLIST_START_AUTOPLAY, autoplay)
            activity.startActivity(intent)
        }
    }
}
