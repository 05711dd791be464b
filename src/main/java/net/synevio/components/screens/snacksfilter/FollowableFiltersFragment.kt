/*
 * Shows the followable filters as a paged list driven by a SnacksFiltersViewModel shared through
 * Koin. onCreateView inflates the data-bound layout and hands it the view model and the view
 * lifecycle. It then attaches a FollowableFiltersAdapter that receives every emission of
 * followableItems. Finally it adds a PaginationListener that calls the view model for more items
 * as the list scrolls.
 */
package net.synevio.components.screens.snacksfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentSnacksFollowableFiltersBinding
import net.synevio.components.util.recylcerview.pagination.PaginationListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FollowableFiltersFragment : MVPFragment<FollowableFiltersPresenter>() {

    companion object {

        fun newInstance(): FollowableFiltersFragment = FollowableFiltersFragment()
    }

    /**
     * sharedViewModel comes from the activity's scope, so sibling fragments in the same activity
     * see this same instance.
     */
    private val viewModel: SnacksFiltersViewModel by sharedViewModel()

    override fun createPresenter(): FollowableFiltersPresenter = FollowableFiltersPresenter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentSnacksFollowableFiltersBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_snacks_followable_filters, container,
            false
        )
        binding.apply {
            viewModel = this@FollowableFiltersFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Uses the view lifecycle rather than the fragment's, so the observer and the bindings
        // stop when the view is destroyed, even if the fragment itself lives on.
        viewLifecycleOwner.let { lifecycleOwner ->
            with(FollowableFiltersAdapter(lifecycleOwner)) {
                binding.snacksFilterRecyclerView.adapter = this
                viewModel.followableItems.observe(lifecycleOwner) {
                    submitList(it)
                }
            }
            // The cast needs the layout to set a LinearLayoutManager on the RecyclerView; any
            // other manager, or none, throws here.
            binding.snacksFilterRecyclerView.addOnScrollListener(object : PaginationListener(
                binding.snacksFilterRecyclerView.layoutManager as LinearLayoutManager) {
                override fun loadMoreItems() {
                    viewModel.loadMoreItems()
                }

                // The listener's checks come from view model state, so paging stops once the view
                // model reports the last page or a load in progress.
                override fun isLastPage() = viewModel.isLastPage()

                override fun isLoading() = viewModel.isLoadingMoreItems()
            })
        }
        return binding.root
    }
}
