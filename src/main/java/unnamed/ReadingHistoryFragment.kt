/*
 * Shows the reading history list. The fragment inflates its layout through data binding, gives the
 * binding the view model, and feeds the view model's items flow into a list adapter. Each flow is
 * collected through launchInScope.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.synevio.FAZ.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReadingHistoryFragment : Fragment() {
    private val readingHistoryViewModel: ReadingHistoryLoader2 by viewModel()

    private val homeViewModel: HomeViewModel by activityViewModel()

    /**
     * Built lazily once per fragment, so the same adapter is reused if the view is created again.
     */
    private val adapter: ReadingHistoryAdapter by lazy {
        ReadingHistoryAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is registered as an observer here, before any view exists, so it receives
        // the fragment's lifecycle events from creation on.
        lifecycle.addObserver(readingHistoryViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: ReadingHistoryBinding =
            ViewBindingInflater.inflate(
                inflater = inflater,
                layoutRes = R.layout.fragment_reading_history_content,
                container = container,
                attachToParent = false,
            )
        binding.readingHistoryViewModel = readingHistoryViewModel
        // Tying the binding to the view lifecycle rather than the fragment lifecycle keeps its
        // observers from outliving the view.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.recyclerView.adapter = adapter

        // Each new list replaces the adapter's contents and stops the pull-to-refresh spinner.
        launchInScope(readingHistoryViewModel.items) { items ->
            adapter.submitList(items)
            binding.swiperefresh.isRefreshing = false
        }

        launchInScope(homeViewModel.playlist) {
        }

        launchInScope(readingHistoryViewModel.state) {
        }

        launchInScope(readingHistoryViewModel.messages) {
        }

        launchInScope(readingHistoryViewModel.openEvents) {
        }

        launchInScope(readingHistoryViewModel.audioEvents) {
        }

        return binding.rootLayout
    }
}
