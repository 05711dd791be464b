/*
 * Shows a ressort feed with Jetpack Compose, backed by a RessortViewModel built from the ressort
 * and subressort ids in the fragment arguments. The fragment gives the view model a RessortActions
 * implementation and registers it as a lifecycle observer. It then renders RessortScreen from the
 * view model's ressortFeedItems inside FazTheme, which follows the delegated uiTheme and fontScale
 * flows. Once the view exists, it preloads ads and turns the showPurPaywall signal into a paywall
 * dialog.
 */
package net.synevio.components.screens.ressorts

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.delegates.ComposeDelegate
import net.synevio.components.delegates.ComposeDelegateImpl
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.isDarkTheme
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetFragment
import net.synevio.components.screens.ressorts.components.RessortScreen
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RessortComposeFragment : Fragment(), ComposeDelegate by ComposeDelegateImpl() {

    private val navigationHelper: NavigationHelper by inject()
    private val paywallHelper: PaywallHelper by inject()

    /**
     * Either id is null when the fragment was not built through createInstance, and the null is
     * passed on to the view model unchanged.
     */
    val viewModel by viewModel<RessortViewModel> { parametersOf(
        arguments?.getString("arg.ressort.id"),
        arguments?.getString("arg.subressort.id"),
    ) }

    private val ressortActions = object : RessortViewModel.RessortActions {
        // If the context is not an Activity, for example after detaching, the click is silently
        // dropped.
        override fun openArticle(articleId: String) {
            (context as? Activity)?.let {
                navigationHelper.openArticleFromDatabase(it, articleId)
            }
        }

        override fun openContextMenu(articleId: String) {
            MoreBottomSheetFragment.newInstance(articleId).show(childFragmentManager, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The actions are set first, and then the fragment's own lifecycle, not the view
        // lifecycle, starts driving the view model's lifecycle callbacks.
        viewModel.setRessortActions(ressortActions)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    )  = ComposeView(requireContext()).apply {
        setContent {
            // Until the delegated flows emit, the screen renders with LIGHT and EXTRA_SMALL, and
            // collection only runs while the lifecycle is at least STARTED.
            val uiTheme by uiTheme.collectAsStateWithLifecycle(UiTheme.LIGHT)
            val fontScale by fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL)
            FazTheme(isDarkTheme = isDarkTheme(uiTheme), fontScale = fontScale) {
                RessortScreen(viewModel.ressortFeedItems.collectAsStateWithLifecycle().value)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.preloadAds()
        observe(this, viewModel.showPurPaywall) { showPurPaywall ->
            if (showPurPaywall) {
                paywallHelper.showPaywallDialog(
                    viewLifecycleOwner,
                    childFragmentManager,
                    PaywallType.PUR,
                    TrackingIapSource.HIDE_ADS_OPTION
                ) { isSubAvailable -> if (isSubAvailable) viewModel.onRefresh() }
                // This is called as soon as the dialog is requested, not from its callback, so it
                // does not wait for the purchase result; a refresh happens later only if a
                // subscription turns out to be available.
                viewModel.onPurPaywallShown()
            }
        }
    }

    override fun onPause() {
        // The flag is stored through a RessortViewModel companion function rather than on this
        // view model instance, and it is set before super.onPause runs.
        activity?.let { RessortViewModel.setDestroyedForChangingConfiguration(it.isChangingConfigurations) }
        super.onPause()
    }

    companion object {
        fun createInstance(ressortId: String?, subRessortId: String?): RessortComposeFragment{
            return RessortComposeFragment().apply {
                arguments = Bundle().apply {
                    putString("arg.ressort.id", ressortId)
                    putString("arg.subressort.id", subRessortId)
                }
            }
        }
    }
}
