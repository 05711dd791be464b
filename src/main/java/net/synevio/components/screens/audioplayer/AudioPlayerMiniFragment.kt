/*
 * Hosts the compact player bar and either expands it into a larger player or removes it, based on
 * interactions emitted by AudioPlayerMiniViewModel. The view model is bound into the data-binding
 * layout and added as an observer of the fragment's lifecycle, while the interaction stream is
 * observed from onCreate. On ENHANCE, audioPlayerManager state picks the layout type and, except
 * during a jingle, the matching enhanced fragment replaces this one in the activity's player
 * container.
 */
package net.synevio.components.screens.audioplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.FragmentAudioPlayerMiniBinding
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AudioPlayerMiniFragment : Fragment() {
    private val audioPlayerManager: AudioPlayerManager by inject()
    private val viewModel by viewModel<AudioPlayerMiniViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAudioPlayerMiniBinding.inflate(inflater, container, false).apply {
            viewModel = this@AudioPlayerMiniFragment.viewModel
            audioPlayerTitle.isSelected = true
            lifecycleOwner = viewLifecycleOwner
        }.also {
            // Lets the view model receive this fragment's lifecycle events such as onResume; the
            // call repeats each time the view is recreated.
            lifecycle.addObserver(viewModel)
        }
        return binding.root
    }

    private fun initObservers() {
        observe(viewModel.interaction) { interaction ->
            when (interaction) {
                AudioPlayerViewModel.Interaction.CLOSE -> close()
                AudioPlayerViewModel.Interaction.ENHANCE -> enhance()
                else -> Unit
            }
        }
    }

    private fun close() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    private fun enhance() {
        // Three outcomes: during a jingle the type becomes MINI and the early return skips the
        // swap; podcast behaviour gives PODCAST with the podcast fragment; otherwise MAXI with the
        // maxi fragment.
        val fragment: AudioPlayerEnhancedFragment = if (audioPlayerManager.isJingleActive) {
            audioPlayerManager.playerType = PlayerLayoutType.MINI
            return
        } else if (audioPlayerManager.usePodcastBehaviour) {
            audioPlayerManager.playerType = PlayerLayoutType.PODCAST
            AudioPlayerPodcastFragment()
        } else {
            audioPlayerManager.playerType = PlayerLayoutType.MAXI
            AudioPlayerMaxiFragment()
        }
        addEnhancedFragment(fragment)
    }

    /**
     * The tag is fixed; nothing happens when the activity is not a BaseActivity or has no
     * container id.
     */
    private fun addEnhancedFragment(enhancedFragment: AudioPlayerEnhancedFragment) {
        (activity as? BaseActivity<*>)?.audioPlayerContainerId?.let {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(it, enhancedFragment, "AudioPlayerFragment")
                ?.commit()
        }
    }
}
