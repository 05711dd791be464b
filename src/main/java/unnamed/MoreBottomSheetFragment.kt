/*
 * Shows a bottom sheet of extra options whose view model is built from the fragment arguments.
 * onCreateView binds the view model, sets the bookmark and follow labels from its values and feeds
 * its menu items to a MoreOptionsAdapter, whose clicks go back to onMoreOptionsSelected.
 * onViewCreated then opens the sheet fully expanded.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import net.synevio.FAZ.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreBottomSheetFragment : BaseSheetFragment() {
    override fun getTheme() = R.style.MoreBottomSheetDialog

    /**
     * Koin evaluates this parameter lambda when the view model is created, at its first use in
     * onCreateView, so the arguments must be set before then.
     */
    private val viewModel: ActionMenuViewModel by viewModel {
        buildMoreOptions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentMoreBottomSheetBinding.inflate(inflater, container, false).apply {
            viewModel = this@MoreBottomSheetFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        launchInScope(viewModel.isFavorite) {
            // A null value counts as false, so the label offers to add a bookmark until the view
            // model reports true.
            binding.favorite.setText(if (it == true) R.string.menu_remove_bookmark else R.string.menu_add_bookmark)
        }

        launchInScope(viewModel.isFollowing) {
            binding.followDisplay.setText(if (it == true) R.string.follow_action_following else R.string.follow_btn_text)
        }

        MoreOptionsAdapter(viewLifecycleOwner) {
            viewModel.onMoreOptionsSelected(it)
        }.also { adapter ->
            binding.recyclerView.adapter = adapter
            launchInScope(viewModel.menuItems) {
                adapter.submitList(it)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? SheetDialog)?.apply {
            // Only a SheetDialog is touched; if ensureBehavior still leaves behavior null, the
            // safe call below skips the state change.
            if (behavior == null) {
                ensureBehavior()
            }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        // Parameters for the view model: the article id, the extra options and the action callback.
        @JvmStatic
        private fun MoreBottomSheetFragment.buildMoreOptions() = moreOptionsParametersOf(
            arguments?.getString("arg.article.id"),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the class-typed overload is used, and older releases use the untyped
                // call. Without arguments, both the id and the options are null.
                arguments?.getParcelableArrayList("arg.more.options", MoreOption::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelableArrayList("arg.more.options")
            },
        ) {
            dismiss()
        }
    }
}
