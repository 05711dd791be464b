/*
 * Shows a bottom sheet of per-article actions. Its list, item clicks, errors and close requests
 * come from a view model built from the article id and option list stored in the fragment
 * arguments. The view model reports navigation through a callback. The fragment routes that
 * callback by target type to a screen, the login dialog or the host's feature wall, then dismisses
 * the sheet. A weak reference in the companion, pointing to the last resumed sheet, carries that
 * callback, so the lambda captures no fragment instance.
 */
package net.synevio.components.screens.moresheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference
import net.synevio.components.databinding.FragmentMoreBottomSheetBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.FeatureWallShowListener
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.models.MoreOption
import net.synevio.components.screens.playlistdetail.PodcastDetailActivity
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MoreBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Set in onResume and weak, so a destroyed sheet can be collected. It is shared by all
         * instances, so a callback reaches whichever sheet resumed last and does nothing once that
         * one is gone.
         */
        private var resumedFragment: WeakReference<MoreBottomSheetFragment>? = null

        private const val ARG_ARTICLE_ID = "arg.article.id"
        private const val ARG_MORE_OPTIONS = "arg.more.options"

        /**
         * The default gives four entries, and a caller may pass any subset or order. Both values
         * go into the arguments Bundle, so they survive recreation and are read back when the view
         * model is built.
         */
        fun newInstance(
            articleId: String,
            moreOptions: ArrayList<MoreOption> = arrayListOf(
                MoreOption.Listen,
                MoreOption.Bookmarking,
                MoreOption.Share,
                MoreOption.FollowAuthor
            )
        ) = MoreBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_ARTICLE_ID, articleId)
                putParcelableArrayList(ARG_MORE_OPTIONS, moreOptions)
            }
        }
    }

    /**
     * Koin's parametersOf is positional, so this order must match the view model's constructor:
     * article id, options, navigation callback. Either of the first two is null when arguments are
     * missing. The navigation callback goes to the sheet resumed last, so after recreation it
     * reaches the new one.
     */
    private val viewModel: MoreBottomSheetViewModel by viewModel {
        parametersOf(
            arguments?.getString(ARG_ARTICLE_ID),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(
                    ARG_MORE_OPTIONS,
                    MoreOption::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelableArrayList<MoreOption>(ARG_MORE_OPTIONS)
            },
            { navTarget: NavTarget -> resumedFragment?.get()?.navigateTo(navTarget) }
        )
    }

    private val loginHelper: LoginHelper by inject()
    private val navigationHelper: NavigationHelper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentMoreBottomSheetBinding.inflate(inflater, container, false).apply {
            viewModel = this@MoreBottomSheetFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        observe(viewModel.closeBottomSheet) { shouldClose ->
            if (shouldClose) {
                dismiss()
            }
        }
        // The toast is shown only while the fragment is attached, since requireContext throws
        // otherwise. onErrorShown is called after every emission, shown or not, including null.
        observe(viewModel.errorMessage) { error ->
            if (error != null && context != null) {
                Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
            }
            viewModel.onErrorShown()
        }

        // Item clicks go straight to the view model, and each menuEntries emission replaces the
        // adapter's list through submitList.
        val adapter = MoreBottomSheetAdapter(viewLifecycleOwner, viewModel::onItemClick)
        binding.authorsRecyclerView.adapter = adapter
        observe(viewModel.menuEntries) { menuEntries ->
            adapter.submitList(menuEntries)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        resumedFragment = WeakReference(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Every target ends in dismiss, so the sheet closes even when showFeatureWall does nothing
     * because the host activity does not implement the listener.
     */
    private fun navigateTo(navTarget: NavTarget) {
        when (navTarget) {
            is NavTarget.AllEpisodes -> navigateToAllEpisodes(navTarget.podcastId)
            is NavTarget.Article -> navigateToArticle(navTarget.articleId)
            is NavTarget.FeatureWall -> showFeatureWall(navTarget.featureWallType)
            is NavTarget.Login -> navigateToLogin(navTarget.source, navTarget.articleId)
        }
        dismiss()
    }

    private fun navigateToAllEpisodes(podcastId: String) {
        PodcastDetailActivity.show(requireActivity(), podcastId, false)
    }

    private fun navigateToArticle(articleId: String) {
        navigationHelper.openArticleFromApi(requireActivity(), articleId)
    }

    private fun showFeatureWall(featureWallType: FeatureWallType) {
        (activity as? FeatureWallShowListener)?.showFeatureWall(featureWallType)
    }

    private fun navigateToLogin(source: LoginTrackingSource, articleId: String) {
        loginHelper.showLoginDialog(
            requireActivity(), LoginRegisterData(
                source = source,
                articleId = articleId
            )
        )
    }
}
