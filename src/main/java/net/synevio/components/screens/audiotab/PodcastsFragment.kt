/*
 * Shows the podcast list in a Compose view and turns navigation requests from PodcastsViewModel
 * into article screens, a feature wall or an options bottom sheet. The view model is built with a
 * callback that looks up, at call time, whichever fragment is registered for its ViewModelStore in
 * a shared map. onCreate adds that entry before setupObservers first touches the view model, and
 * onDestroy removes it. Refresh requests come from the activity-scoped AudioTabViewModel, and
 * general errors appear as a Toast.
 */
package net.synevio.components.screens.audiotab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.R
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.models.FontScale
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.FeatureWallShowListener
import net.synevio.components.screens.audiotab.components.PodcastsScreen
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.models.MoreOption
import net.synevio.components.screens.moresheet.MoreBottomSheetFragment
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PodcastsFragment : Fragment(), ComposeDelegate by ComposeDelegateImpl() {

    companion object {
        /**
         * Each access builds a new fragment rather than returning a shared one.
         */
        val instance: PodcastsFragment
            get() = PodcastsFragment()

        /**
         * Keyed by store, so a recreated fragment that receives the same ViewModelStore replaces
         * the entry and gets the retained view model's navigation calls.
         */
        private val navigators = mutableMapOf<ViewModelStore, PodcastsFragment>()
    }

    /**
     * The view model gets a callback that forwards to the navigateTo of the fragment currently
     * using its store, so every navigation it triggers runs through navigateTo here.
     */
    private val viewModel: PodcastsViewModel by viewModel {
        // Capturing the store rather than the fragment means the lambda resolves its target on
        // each call; if no fragment is registered, the safe call makes navigation a no-op.
        val store = viewModelStore
        parametersOf({ target: PodcastsNavTarget -> navigators[store]?.navigateTo(target) })
    }
    private val audioTabViewModel: AudioTabViewModel by activityViewModel()
    private val navigationHelper by inject<NavigationHelper>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupObservers, which is the first use of the view model and so triggers
        // its creation.
        navigators[viewModelStore] = this
        setupObservers()
    }

    override fun onDestroy() {
        // Removes by value, so a newer fragment that has already taken over the same store keeps
        // its entry.
        navigators.values.remove(this)
        super.onDestroy()
    }

    private fun setupObservers() {
        observe(audioTabViewModel.refreshPodcasts) {
            // Only true triggers a refresh; false emissions are ignored.
            if (it) viewModel.onUserEvent(PodcastsUserEvent.Refresh)
        }

        observe(viewModel.showGeneralError) {
            // When the fragment is detached, context is null and the toast is skipped.
            context?.let {
                Toast.makeText(it, R.string.error_general, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()

        return ComposeView(context).apply {
            setContent {
                // EXTRA_SMALL is used until the delegate's fontScale flow emits.
                val fontScale by fontScale.collectAsStateWithLifecycle(initialValue = FontScale.EXTRA_SMALL)
                val loading by viewModel.loading.collectAsStateWithLifecycle()
                val adobeTargetHtml by viewModel.adobeTargetHtml.collectAsStateWithLifecycle()
                val podcastTeasers by viewModel.podcastTeasers.collectAsStateWithLifecycle()

                val bottomNavBarHeight = dimensionResource(id = R.dimen.bottom_nav_bar_height)
                val audioPlayerVisible by viewModel.audioPlayerVisible.collectAsStateWithLifecycle()
                // For example, with the player shown the bottom padding is bottom_nav_bar_height
                // plus 58dp; hidden, it is the nav bar height alone.
                val audioPlayerHeight = if (audioPlayerVisible) 58.dp else 0.dp

                FazTheme(fontScale) {
                    PodcastsScreen(
                        loading = loading,
                        adobeTargetHtml = adobeTargetHtml,
                        podcastTeasers = podcastTeasers,
                        onPodcastsUserEvent = viewModel::onUserEvent,
                        modifier = Modifier.padding(bottom = bottomNavBarHeight + audioPlayerHeight)
                    )
                }
            }
        }
    }

    //region Helper methods and callback functions

    private fun navigateTo(navTarget: PodcastsNavTarget) {
        // The when has no else branch, so adding a new PodcastsNavTarget subtype means adding a
        // case here.
        when (navTarget) {
            is PodcastsNavTarget.Article -> openArticle(navTarget.articleId, navTarget.locallyAvailable)
            is PodcastsNavTarget.FeatureWall -> showFeatureWall(navTarget.featureWallType)
            is PodcastsNavTarget.MoreBottomSheet -> openMoreBottomSheet(navTarget.podcastId, navTarget.articleId)
        }
    }

    private fun showFeatureWall(featureWallType: FeatureWallType) {
        // If the activity does not implement FeatureWallShowListener, the request is dropped.
        val featureWallShowListener = activity as? FeatureWallShowListener
        featureWallShowListener?.showFeatureWall(featureWallType)
    }

    private fun openArticle(articleId: String, locallyAvailable: Boolean) {
        // Locally available articles open from the database; all others open from the API.
        if (locallyAvailable) {
            navigationHelper.openArticleFromDatabase(requireActivity(), articleId)
        } else {
            navigationHelper.openArticleFromApi(requireActivity(), articleId)
        }
    }

    private fun openMoreBottomSheet(podcastId: String, articleId: String) {
        // The sheet is shown in the child fragment manager with no tag, offering these four
        // options for the given article and podcast.
        MoreBottomSheetFragment.newInstance(
            articleId, arrayListOf(
                MoreOption.AllEpisodes(podcastId),
                MoreOption.ToArticle,
                MoreOption.Bookmarking,
                MoreOption.Share
            )
        ).show(childFragmentManager, null)
    }
    //endregion
}
