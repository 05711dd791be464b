/*
 * Shows the full podcast audio player by inflating a data-bound layout tied to a player view model
 * owned by this fragment and a podcast view model shared with the activity. The layout also hosts
 * a Compose speed dropdown and an episode list. Interaction events from the player view model
 * either close the player by removing the fragment or minimize it by swapping in the mini player.
 * Interaction observers are registered in onCreate, before any view exists.
 */
package net.synevio.components.screens.audioplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.FragmentAudioPlayerPodcastBinding
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.audioplayer.components.AudioSpeedDropdown
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AudioPlayerPodcastFragment : AudioPlayerEnhancedFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val podcastViewModel by activityViewModel<AudioPlayerPodcastViewModel>()

    /**
     * Scoped to this fragment, so its state is discarded with the fragment.
     */
    private val viewModel by viewModel<AudioPlayerEnhancedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        observe(viewModel.interaction) { interaction ->
            when (interaction) {
                // Only CLOSE and MINIMIZE are acted on, and every other interaction is ignored.
                AudioPlayerViewModel.Interaction.CLOSE -> close()
                AudioPlayerViewModel.Interaction.MINIMIZE -> minimize()
                else -> {}
            }
        }
    }

    lateinit var binding: FragmentAudioPlayerPodcastBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAudioPlayerPodcastBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Marking the title selected lets a marquee-ellipsized TextView scroll.
        binding.audioPlayerControls.audioPlayerTitle.isSelected = true
        binding.audioPlayerControls.speedComposeView.setContent {
            // The dropdown renders with EXTRA_SMALL until the fontScale flow first emits.
            val fontScale by this@AudioPlayerPodcastFragment.fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL)
            val playbackSpeed by viewModel.playbackSpeed.collectAsStateWithLifecycle()
            FazTheme(fontScale) {
                AudioSpeedDropdown(
                    selectedSpeed = playbackSpeed,
                    onSelectSpeed = { viewModel.onSpeedSelected(it) },
                )
            }
        }
        binding.podcastViewModel = podcastViewModel
        // Lets LiveData expressions in the layout refresh as the data changes.
        binding.lifecycleOwner = viewLifecycleOwner
        // Both view models observe the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(podcastViewModel)


        val episodesAdapter = EpisodesAdapter(viewLifecycleOwner)
        binding.episodesRecyclerView.adapter = episodesAdapter

        // Each emitted episode list replaces the adapter's contents.
        observe(podcastViewModel.episodes) { episodes ->
            episodesAdapter.submitList(episodes)
        }

        return binding.root
    }

    private fun close() {
        // Does nothing when the fragment has no activity.
        activity?.supportFragmentManager?.beginTransaction()
            ?.remove(this)?.commit()
    }

    // Swaps this full-size player for the mini player in the activity's player container
    private fun minimize() {
        // Without a BaseActivity host there is no container id, so minimizing does nothing.
        val containerId = (activity as? BaseActivity<*>)?.audioPlayerContainerId ?: return
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            containerId, AudioPlayerMiniFragment()
        )?.commit()
    }
}
