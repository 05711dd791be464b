/*
 * Shows a grid of playlists and keeps it up to date. The fragment inflates a data-bound layout
 * tied to its own view model, pads the list above the bottom bar and system insets, and feeds the
 * view model's items into a PlaylistsAdapter. It reloads the list when the activity-scoped
 * AudioTabViewModel signals true, and it loads non-blank HTML into a web view.
 */
package net.synevio.components.screens.audiotab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import net.synevio.components.R
import net.synevio.components.databinding.FragmentPlaylistsBinding
import net.synevio.components.extensions.loadData
import net.synevio.components.screens.delegates.InsetsHandler
import net.synevio.components.screens.delegates.InsetsHandlerImpl
import net.synevio.components.util.observe

class TtsPlaylistsFragment : Fragment(), InsetsHandler by InsetsHandlerImpl() {

    companion object {
        /**
         * A getter, so each read builds a new fragment.
         */
        val instance get() = TtsPlaylistsFragment()
    }

    private val viewModel: TtsPlaylistsViewModel by viewModel()
    /**
     * Scoped to the host activity, so it outlives this fragment's view.
     */
    private val audioTabViewModel: AudioTabViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPlaylistsBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            // Ties bound data to the view's lifecycle rather than the fragment's.
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Keep the list clear of the bottom navigation bar and the system insets
        binding.root.consumeInsets { insets ->
            val recyclerView = binding.playliststRecyclerView
            // The bottom padding is the bar height plus the inset, so a 168 px bar and a 63 px
            // inset give 231 px.
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                resources.getDimensionPixelSize(R.dimen.bottom_nav_bar_height) + insets.bottom
            )
        }

        // Hands the fragment's lifecycle events to the view model.
        lifecycle.addObserver(viewModel)

        val adapter = PlaylistsAdapter(viewLifecycleOwner)
        binding.playliststRecyclerView.adapter = adapter
        binding.playliststRecyclerView.layoutManager =
            GridLayoutManager(context, resources.getInteger(R.integer.playlists_span_count))

        observe(viewModel.items) {
            adapter.submitList(it)
        }

        observe(audioTabViewModel.refreshPlaylists) {
            // False emissions trigger no refresh.
            if (it) viewModel.onRefresh()
        }

        observe(viewModel.adobeTargetHtml) {
            // Null or blank HTML leaves the web view's current content in place.
            if (!it.isNullOrBlank()) {
                binding.adobeTargetWebView.loadData(it)
            }
        }

        return binding.root
    }
}
