/*
 * Shows a podcast's chapter list. An activity-scoped view model reports when audio info has
 * loaded, and that makes this fragment's own view model build its chapters. The chapter items it
 * emits are handed to the RecyclerView adapter.
 */
package net.synevio.components.screens.audioplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.synevio.components.databinding.FragmentAudioPlayerPodcastChaptersBinding
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AudioPlayerPodcastChaptersFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so fragments of that activity share this instance.
     */
    private val audioPlayerPodcastViewModel: AudioPlayerPodcastViewModel by activityViewModel()
    private val viewModel: AudioPlayerPodcastChaptersViewModel by viewModel()

    //region LifeCycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAudioPlayerPodcastChaptersBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Observes the fragment lifecycle, not the view lifecycle used by the binding.
        lifecycle.addObserver(viewModel)

        // A false value does nothing, and each true value rebuilds the chapter list.
        observe(audioPlayerPodcastViewModel.onAudioInfoLoaded) { loaded ->
            if (loaded) {
                viewModel.createChapterList()
            }
        }

        val adapter = ChaptersAdapter(viewLifecycleOwner)
        binding.chaptersRecyclerView.adapter = adapter
        // Each emitted list replaces what the adapter shows.
        observe(viewModel.chapterItems) { adapter.submitList(it) }

        return binding.root
    }
    //endregion
}
