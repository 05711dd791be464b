/*
 * Shows the unfollowable filter items from a view model shared with the host activity. The
 * fragment inflates a data-binding layout, gives it the shared view model and the view lifecycle,
 * attaches an adapter, and sends each new value of unfollowableItems to that adapter.
 */
package net.synevio.components.screens.snacksfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentSnacksUnfollowableFiltersBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnfollowableFiltersFragment : MVPFragment<UnfollowableFiltersPresenter>() {

    companion object {
        fun newInstance() = UnfollowableFiltersFragment()
    }

    override fun createPresenter() = UnfollowableFiltersPresenter()

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other screens in that
     * activity read and change the same filter state.
     */
    private val viewModel: SnacksFiltersViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the view to the fragment manager.
        val viewDataBinding: FragmentSnacksUnfollowableFiltersBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_snacks_unfollowable_filters,
            container,
            false
        )

        viewDataBinding.apply {
            viewModel = this@UnfollowableFiltersFragment.viewModel
            // The view lifecycle lets the layout's LiveData bindings refresh, and they stop once
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner

            val unfollowableAdapter = UnfollowableFiltersAdapter(viewLifecycleOwner)

            snacksFilterRecyclerView.adapter = unfollowableAdapter

            // The observer is bound to the view lifecycle, so a rebuilt view does not leave an old
            // observer feeding a dead adapter.
            this@UnfollowableFiltersFragment.viewModel.unfollowableItems.observe(viewLifecycleOwner, {
                unfollowableAdapter.submitList(it)
            })
        }

        return viewDataBinding.root
    }
}
