/*
 * Inflates the episodes screen, binds it to its own ViewModel and feeds that ViewModel's episode
 * list into a recycler adapter. A second, activity-scoped ViewModel is shared with other screens
 * of the activity. It is reached only through the lambda handed to the episodes ViewModel. The
 * activity ViewModel is resolved lazily, so that lookup happens on first use.
 */
package net.synevio.components.screens.audioplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentAudioPlayerPodcastEpisodesBinding
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment that shows the podcast episodes.
 *
 * The episodes ViewModel gets a callback that notifies the shared [AudioPlayerPodcastViewModel]
 * once the audio info is loaded.
 */
class AudioPlayerPodcastEpisodesFragment: Fragment() {

    private val audioPlayerPodcastViewModel by activityViewModel<AudioPlayerPodcastViewModel>()
    /**
     * The lambda reads the delegated property, so the shared ViewModel is fetched when the
     * callback first fires, not when this one is created.
     */
    private val viewModel: AudioPlayerPodcastEpisodesViewModel by viewModel { parametersOf({ audioPlayerPodcastViewModel.onAudioInfoLoaded() }) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding =
            DataBindingUtil.inflate<FragmentAudioPlayerPodcastEpisodesBinding>(
                    inflater,
                    R.layout.fragment_audio_player_podcast_episodes,
                    container,
                    false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Ties the ViewModel's lifecycle callbacks to the fragment's lifecycle, not to the view's.
        lifecycle.addObserver(viewModel)

        // A new adapter is made for each created view, bound to that view's lifecycle owner.
        val episodesAdapter = EpisodesAdapter(viewLifecycleOwner)
        binding.episodesRecyclerView.adapter = episodesAdapter
        // Each new emission replaces the adapter's whole list.
        observe(viewModel.episodes) { episodes -> episodesAdapter.submitList(episodes) }

        return binding.root
    }
}
