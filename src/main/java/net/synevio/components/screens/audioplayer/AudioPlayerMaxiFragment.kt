/*
 * Full-size audio player screen. It inflates a data-bound layout tied to its view model and hosts
 * a Compose speed dropdown inside that layout. It reacts to the view model's close and minimize
 * interactions with fragment transactions. Interaction observers are set up in onCreate, before
 * any view exists.
 */
package net.synevio.components.screens.audioplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.FragmentAudioPlayerMaxiBinding
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.audioplayer.components.AudioSpeedDropdown
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.viewModel

class AudioPlayerMaxiFragment : AudioPlayerEnhancedFragment() {
    private val viewModel: AudioPlayerMaxiViewModel by viewModel()
    private lateinit var binding: FragmentAudioPlayerMaxiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so close and minimize handling is wired before the binding is
        // inflated.
        initObservers()
    }

    private fun initObservers() = with(viewModel){
        observe(interaction) {
            // Any other interaction value is ignored by this screen.
            when (it) {
                AudioPlayerViewModel.Interaction.CLOSE -> close()
                AudioPlayerViewModel.Interaction.MINIMIZE -> minimize()
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAudioPlayerMaxiBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@AudioPlayerMaxiFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // The fragment's own lifecycle is used here, not viewLifecycleOwner.
            lifecycle.addObserver(this@AudioPlayerMaxiFragment.viewModel)
        }

        with(binding) {
            // A TextView must be selected for marquee scrolling to run, so long titles can scroll.
            audioPlayerControls.audioPlayerTitle.isSelected = true
            audioPlayerControls.speedComposeView.setContent {
                // EXTRA_SMALL is shown until fontScale emits its first value.
                val currentFontScale by fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL)
                // Each new playbackSpeed value recomposes the dropdown with that selection.
                val speed by this@AudioPlayerMaxiFragment.viewModel.playbackSpeed.collectAsStateWithLifecycle()

                FazTheme(currentFontScale) {
                    AudioSpeedDropdown(
                        selectedSpeed = speed,
                        onSelectSpeed = this@AudioPlayerMaxiFragment.viewModel::onSpeedSelected,
                    )
                }
            }
        }
        return binding.root
    }

    private fun close() {
        // The safe calls make this do nothing when the fragment has no activity.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    private fun minimize() {
        (activity as? BaseActivity<*>)?.apply {
            // The swap happens only when the activity is a BaseActivity with a non-null container
            // id; otherwise minimize does nothing.
            audioPlayerContainerId?.let {
                this@AudioPlayerMaxiFragment.activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.replace(it, AudioPlayerMiniFragment())
                    ?.commit()
            }
        }
    }
}
