/*
 * Hosts an article detail screen inside a ComposeView and connects three view models: an
 * activity-scoped one shared with the host activity, and fragment-scoped web and native ones built
 * from the fragment's argument bundle. In onCreate it registers the native view model as a
 * lifecycle observer, hands it the dialog callbacks and subscribes to their streams through
 * observe. The article list and the selected article flow from the activity view model into the
 * fragment's view models, while the storytelling flag is mirrored in both directions. Navigation
 * events from both fragment view models go to handleNavTarget, which opens an article, the image
 * viewer, a web view, the browser or an email.
 */
package net.synevio.components.screens.articledetail

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyratra.android.listeners.TBLClassicListener
import net.synevio.components.base.BaseActivity
import net.synevio.components.extensions.sendEmail
import net.synevio.components.logic.models.EmailData
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.articledetail.components.ArticleDetailScreen
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.image.ImageActivity
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.observe
import net.synevio.components.util.html.HtmlHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArticleDetailFragment : Fragment(), ComposeDelegate by ComposeDelegateImpl() {

    private val navigationHelper by inject<NavigationHelper>()
    private val paywallHelper by inject<PaywallHelper>()

    private val activityViewModel by activityViewModel<ArticleActivityViewModel>()
    /**
     * getInstance writes neither boolean key, and Bundle.getBoolean returns false for a missing
     * key, so both flags are false for fragments built there; the ?: false only matters when
     * arguments itself is null.
     */
    private val webViewModel by viewModel<ArticleWebViewModel> {
        parametersOf(
            arguments?.getString("arg.article.id"),
            arguments?.getBoolean("arg.hide.reading.time") ?: false,
            arguments?.getBoolean("arg.from.snacks") ?: false
        )
    }

    /**
     * The parameter order differs from webViewModel: the from-snacks flag comes second and the
     * share token third, and the token may be null.
     */
    private val nativeViewModel by viewModel<ArticleDetailViewModel> {
        parametersOf(
            arguments?.getString("arg.article.id"),
            arguments?.getBoolean("arg.from.snacks") ?: false,
            arguments?.getString("arg.received.share.token")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(nativeViewModel)
        // dialogActions is initialised as a property during construction, which finishes before
        // onCreate runs, so it is already non-null when assigned here.
        nativeViewModel.dialogActions = dialogActions
        initObservers()
    }

    private fun initObservers() {
        observe(nativeViewModel.navigationEvent, ::handleNavTarget)
        observe(webViewModel.navigationEvent, ::handleNavTarget)
        // The whole block is skipped when the fragment has no context. If taboolaInfo or its page
        // is null, taboolaUnit stays null and setTaboolaUnit(null) is still called. Extra
        // properties are set and content is fetched only when a unit was actually built.
        observe(nativeViewModel.taboolaInfo) { taboolaInfo ->
            context?.let { _context ->
                val taboolaUnit = taboolaInfo?.taboolaPage?.buildComposeUnit(
                    _context,
                    taboolaInfo.placement,
                    taboolaInfo.mode,
                    taboolaInfo.placementType,
                    taboolaListener
                )
                taboolaUnit?.let {
                    taboolaInfo?.let { info ->
                        it.setUnitExtraProperties(info.extraProperties)
                        it.fetchContent()
                    }
                }
                nativeViewModel.setTaboolaUnit(taboolaUnit)
            }
        }
        // Null lists are ignored, and both view models receive the same list, native first.
        observe(activityViewModel.articles) { articles ->
            if (articles != null) {
                nativeViewModel.onArticlesUpdated(articles)
                webViewModel.onArticlesUpdated(articles)
            }
        }
        observe(activityViewModel.selectedArticle) { selectedArticle ->
            nativeViewModel.onArticleSelected(selectedArticle)
        }
        // Only a true emission opens the PUR paywall. onPurPaywallShown is then reported back to
        // the view model, while false or null do nothing.
        observe(nativeViewModel.showPurPaywall) { showBonusCoinPaywall ->
            if (showBonusCoinPaywall == true) {
                paywallHelper.showPaywallDialog(
                    viewLifecycleOwner,
                    childFragmentManager,
                    PaywallType.PUR,
                    TrackingIapSource.HIDE_ADS_OPTION
                )
                nativeViewModel.onPurPaywallShown()
            }
        }
        // The podcast starts only when the host activity is a BaseActivity; otherwise the request
        // is silently dropped.
        observe(nativeViewModel.startPodcastArticle) { startPodcast ->
            startPodcast?.let { article ->
                (activity as? BaseActivity<*>)?.let { baseActivity ->
                    activityViewModel.startPodcastForAudio(baseActivity, article)
                }
            }
        }
        // This observer and the next mirror the storytelling flag between the native and activity
        // view models, one direction each.
        observe(nativeViewModel.showStoryTellingView) {
            activityViewModel.setShowStoryTellingView(it)
        }
        observe(activityViewModel.showStoryTellingView) {
            nativeViewModel.setShowStoryTellingView(it)
        }
        // Only the map keys are used: each key is loaded into the ad view cache, and the map
        // values are ignored. Nothing loads while the fragment is detached.
        observe(nativeViewModel.adInfos) { possibleAdUnitHolders ->
            val context = context ?: return@observe
            possibleAdUnitHolders.forEach { possibleAdUnitHolder ->
                nativeViewModel.loadAdViewIntoCache(context, possibleAdUnitHolder.key)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            // EXTRA_SMALL is the scale used until fontScale delivers its first value.
            FazTheme(fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL).value) {
                // Navigation bar insets are applied as padding so the screen content is not drawn
                // under the system navigation bar.
                ArticleDetailScreen(
                    nativeViewModel,
                    webViewModel,
                    activityViewModel,
                    detailScreenTypeFromArgs,
                    modifier = Modifier.padding(WindowInsets.navigationBars.asPaddingValues())
                )
            }
        }
    }

    /**
     * On API 33 and later the typed getSerializable is used, and older versions cast the result. A
     * missing key, missing arguments or a value of the wrong type all fall back to NORMAL.
     */
    @Suppress("DEPRECATION")
    private val detailScreenTypeFromArgs: DetailScreenType
        get() = (if (Build.VERSION.SDK_INT >= TIRAMISU) {
            arguments?.getSerializable("arg.detail.screen.type", DetailScreenType::class.java)
        } else {
            arguments?.getSerializable("arg.detail.screen.type") as? DetailScreenType
        }) ?: DetailScreenType.NORMAL

    override fun onStop() {
        // Content-viewed tracking runs for whichever article is selected when the fragment stops,
        // before super.onStop. With no selection nothing is tracked.
        activityViewModel.selectedArticle.value?.let { article ->
            nativeViewModel.trackContentViewed(article)
        }
        super.onStop()
    }

    /**
     * Returns false only when it has opened an organic recommendation inside the app itself; every
     * other click returns true.
     */
    private val taboolaListener = object : TBLClassicListener {
        @Deprecated("Deprecated in Java")
        override fun onItemClick(
            placementName: String?,
            itemId: String?,
            clickUrl: String?,
            isOrganic: Boolean,
            customData: String?
        ): Boolean {
            LoggingHelper.d(
                this@ArticleDetailFragment,
                "Taboola onItemClick(clickUrl = $clickUrl, isOrganic = $isOrganic)"
            )
            if (isOrganic) {
                val activity = activity
                // A null clickUrl, or a URL without a path, becomes an empty string. For example,
                // a null URL extracts from "" and opens nothing unless the helper yields an id for
                // it.
                val articleId = HtmlHelper.extractArticleIdFromHttpPath(clickUrl?.let(Uri::parse)?.path ?: "")
                // A non-organic click, a missing article id or a detached fragment all fall
                // through to return true.
                if (articleId != null && activity != null) {
                    navigationHelper.openArticleFromApi(activity, articleId)
                    return false
                }
            }
            return true
        }
    }

    private fun handleNavTarget(navTarget: NavTarget) {
        // The when covers four NavTarget subtypes, and the Gallery case ignores any data the
        // target carries.
        when (navTarget) {
            is NavTarget.Article -> openArticle(navTarget.articleId)
            is NavTarget.Gallery -> openImages()
            is NavTarget.Url -> openUrl(navTarget)
            is NavTarget.Email -> sendEmail(navTarget.emailData)
        }
    }

    private fun openArticle(articleId: String) {
        activity?.let {
            navigationHelper.openArticleFromApi(it, articleId)
        }
    }

    private fun openImages() {
        activity?.let { ImageActivity.showCachedImages(it) }
    }

    private fun openUrl(navTarget: NavTarget.Url) {
        // External URLs go to any app handling ACTION_VIEW, and internal ones open in the app's
        // web view with the viewer's title and authentication flag.
        when (val urlViewer = navTarget.urlViewer) {
            is NavTarget.UrlViewer.External -> openUrlExternally(navTarget.url)
            is NavTarget.UrlViewer.Internal -> openWebView(
                url = navTarget.url,
                toolbarTitle = urlViewer.toolbarTitle,
                withAuthentication = urlViewer.withAuthentication
            )
        }
    }

    private fun openWebView(
        url: String,
        toolbarTitle: String? = null,
        withAuthentication: Boolean = false
    ) {
        // Calls made while the fragment is detached from its activity are ignored, as in the other
        // navigation helpers below.
        activity?.let { activity ->
            navigationHelper.openUrl(activity, url, toolbarTitle, withAuthentication)
        }
    }

    private fun openUrlExternally(url: String) {
        context?.let { context ->
            val intent = Intent(ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        }
    }

    private fun sendEmail(emailData: EmailData) {
        activity?.let { activity ->
            activity.sendEmail(emailData)
        }
    }

    /**
     * These callbacks are handed to nativeViewModel in onCreate and forward both actions to the
     * activity view model; comment clicks always pass false.
     */
    private val dialogActions = object : ArticleDetailViewModel.DialogActions {
        override fun showFeatureWall(featureWallType: FeatureWallType) {
            activityViewModel.showFeatureWall(featureWallType)
        }

        override fun onCommentClick() {
            activityViewModel.onCommentClick(false)
        }
    }

    companion object {
        /**
         * Only three keys are written, and a null receivedShareToken is stored as null. The
         * hide-reading-time and from-snacks keys that the view models read are not set here, so
         * they resolve to false.
         */
        fun getInstance(
            articleId: String,
            detailScreenType: DetailScreenType,
            receivedShareToken: String?
        ) = ArticleDetailFragment().apply {
            arguments = Bundle().apply {
                putString("arg.article.id", articleId)
                putSerializable("arg.detail.screen.type", detailScreenType)
                putString("arg.received.share.token", receivedShareToken)
            }
        }
    }
}
