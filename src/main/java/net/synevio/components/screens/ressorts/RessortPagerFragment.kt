/*
 * Hosts the Compose ressort pager in a fragment and turns its view model's state and navigation
 * events into Android actions. The view model is built from the RessortSelection that newInstance
 * stores in the arguments, and is attached to the lifecycle in onCreate before any observer is set
 * up. Reload requests and ressort selections from the activity-wide MainViewModel are forwarded to
 * it. Its navigation events go to the matching open method, and each Data state shows any pending
 * message and pushes title, back button and logo to the main activity.
 */
package net.synevio.components.screens.ressorts

import android.os.Build
import android.os.Bundle
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import net.synevio.components.R
import net.synevio.components.entities.common.NewsTopic
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.articledetail.MultipleArticlesActivity
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.main.BaseMainActivity
import net.synevio.components.screens.main.BaseMainPresenter
import net.synevio.components.screens.main.MainViewModel
import net.synevio.components.screens.moresheet.MoreBottomSheetFragment
import net.synevio.components.screens.ressorts.components.RessortPagerScreen
import net.synevio.components.screens.ressorts.state.RessortPagerScreenState
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.observe

private const val ARG_RESSORT_SELECTION = "parentRessortId"

class RessortPagerFragment :
    Fragment(),
    ComposeDelegate by ComposeDelegateImpl() {

    companion object {
        /**
         * Stores the selection, which may be null, under the same key that the viewModel factory
         * reads back. A null selection reaches the view model as a null parameter.
         */
        fun newInstance(ressortSelection: RessortSelection?): RessortPagerFragment {
            return RessortPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("parentRessortId", ressortSelection)
                }
            }
        }
    }

    private val mainViewModel: MainViewModel by activityViewModel()

    private val viewModel: RessortPagerViewModel by viewModel {
        // Uses the typed getParcelable on API 33 and above and the untyped form below it. A
        // fragment created without arguments also yields null here.
        val parentRessortId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("parentRessortId", RessortSelection::class.java)
        } else {
            arguments?.getParcelable("parentRessortId")
        }
        parametersOf(parentRessortId)
    }

    private val loginHelper: LoginHelper by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val paywallHelper: PaywallHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the view model as a lifecycle observer lets it receive this fragment's lifecycle
        // events from onCreate onward.
        lifecycle.addObserver(viewModel)
        initObservers()
    }

    private fun initObservers() {
        // Only a true value forces a refresh. False emissions, such as a reset after a reload, are
        // ignored.
        observe(mainViewModel.reload) { reloadValue ->
            if (reloadValue) {
                viewModel.reload(forceUpdate = true)
            }
        }

        // A null selection from the activity is ignored, so the pager keeps its current ressort.
        observe(mainViewModel.ressortSelection) { ressortSelection ->
            if (ressortSelection != null) {
                viewModel.updateRessortSelection(ressortSelection)
            }
        }

        // Every NavTarget subtype maps to exactly one open method here, so a new target needs a
        // new branch.
        observe(viewModel.navigationEvent) { navTarget ->
            when (navTarget) {
                is NavTarget.Article -> openArticle(navTarget.articleId, navTarget.articleIds)
                is NavTarget.ContextMenu -> openContextMenu(navTarget.articleId)
                is NavTarget.Login -> openLogin(navTarget.source, navTarget.prefilledName)
                is NavTarget.PurPaywall -> openPurPaywall()
                is NavTarget.Ressort -> openRessort(navTarget.ressortSelection)
                is NavTarget.Settings -> openSettings()
                is NavTarget.SnacksFilters -> openSnacksFilters()
                is NavTarget.Url -> openUrl(navTarget.url)
            }
        }

        observe(viewModel.screenState) { state ->
            when (state) {
                is RessortPagerScreenState.Data -> handleData(state)
                // Loading is already handled by Compose UI
                is RessortPagerScreenState.Loading -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // The font scale flow comes through the ComposeDelegate. EXTRA_SMALL is only the value
            // used before the flow first emits.
            FazTheme(
                fontScale = fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL).value
            ) {
                // The navigation bar inset padding keeps the pager content above the system
                // navigation bar.
                RessortPagerScreen(
                    viewModel = viewModel,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.background.primary)
                        .windowInsetsPadding(WindowInsets.navigationBars)
                )
            }
        }
    }

    /**
     * Runs for every Data emission. The message is shown only when the host is a BaseMainActivity,
     * but it is reported as consumed either way, so it is not handed out again.
     */
    fun handleData(screenState: RessortPagerScreenState.Data) {
        // Show message if available
        if (!screenState.message.isNullOrBlank()) {
            (activity as? BaseMainActivity<*>)?.showMessage(screenState.message, R.color.textPrimary, null)
            viewModel.onMessageConsumed()
        }

        applyRessortSelection(screenState)
    }

    fun applyRessortSelection(screenState: RessortPagerScreenState.Data) {
        // Falls back to the first ressort when none matches selectedRessort. With an empty list it
        // returns early and leaves title, back button and logo unchanged.
        val ressort = screenState.ressorts.firstOrNull { it.id == screenState.selectedRessort } ?: screenState.ressorts.firstOrNull() ?: return

        // Set title and back button
        if (!ressort.isSubRessort && screenState.ressorts.size != 1) {
            mainViewModel.updateTitle(null)
            mainViewModel.updateShowBackButton(false)
        } else {
            mainViewModel.updateTitle(screenState.parentRessortName)
            mainViewModel.updateShowBackButton(true)
        }

        // Set logo in BaseMainPresenter if available
        val mainActivity = (activity as? BaseMainActivity<*>)
        val presenter = mainActivity?.presenter as? BaseMainPresenter
        // Takes the logo of the NewsTopic whose id equals the view model's parentRessortId,
        // otherwise the presenter's default logo. If the host has no BaseMainPresenter, nothing is
        // set.
        val topic = NewsTopic.entries.firstOrNull { it.id == viewModel.parentRessortId }
        val logoResId = if (topic != null) topic.logoResId else presenter?.defaultLogo
        presenter?.logoResId?.set(logoResId)
    }

    /**
     * If the id is not in articleIds, which includes the default empty list, the single article is
     * loaded from the database instead of opening the pager.
     */
    private fun openArticle(articleId: String, articleIds: List<String>) {
        // A teaser of the feed opens the pager on the feed's articles, so a swipe goes to the next one.
        activity?.let { if (articleId in articleIds) MultipleArticlesActivity.show(it, articleIds, articleId) else navigationHelper.openArticleFromDatabase(it, articleId) }
    }

    private fun openContextMenu(articleId: String) {
        // Showing the sheet through the child fragment manager ties it to this fragment rather
        // than to the activity.
        MoreBottomSheetFragment.newInstance(articleId).show(childFragmentManager, null)
    }

    private fun openLogin(source: LoginTrackingSource, prefilledName: String?) {
        // Like the other activity-based openers, this does nothing while the fragment has no
        // activity.
        activity?.let { loginHelper.showLoginDialog(it, LoginRegisterData(source, prefilledName = prefilledName)) }
    }

    private fun openPurPaywall() {
        // A successful purchase reloads the pager without forcing an update. A cancelled or failed
        // paywall leaves the state as it is.
        paywallHelper.showPaywallDialog(viewLifecycleOwner, childFragmentManager, PaywallType.PUR, TrackingIapSource.HIDE_ADS_OPTION) { paywallSuccessfull ->
            if(paywallSuccessfull) {
                viewModel.reload(forceUpdate = false)
            }
        }
    }

    private fun openRessort(ressortSelection: RessortSelection) {
        // A ressort chosen inside the pager goes straight to the view model, the same call the
        // activity-wide selection uses in initObservers.
        viewModel.updateRessortSelection(ressortSelection)
    }

    private fun openSettings() {
        activity?.let { navigationHelper.openSettings(it) }
    }

    private fun openSnacksFilters() {
        activity?.let { navigationHelper.openSnacksFilters(it) }
    }

    private fun openUrl(url: String) {
        // A URL the deep link helper accepts is handled inside the app. Any other URL gets
        // tracking parameters appended asynchronously and then opens in a Custom Tab with sharing
        // turned off.
        requireActivity().let { activity ->
            if (deepLinkHelper.handleDeepLink(url, activity)) {
                return
            }

            // Use AdobeTrackingHelper to append tracking parameters
            adobeTrackingHelper.appendTrackingToUrl(url) { trackingUrl ->
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    .build()

                customTabsIntent.launchUrl(requireActivity(), Uri.parse(trackingUrl))
            }
        }
    }
}
