/*
 * Shows one article's detail screen as Compose content inside a fragment and connects it to three
 * view models: a shared activity-scoped one and two fragment-scoped ones keyed by the article id
 * from the arguments. In onCreate the native view model gets the dialog and navigation callbacks,
 * which turn its requests into Android navigation, dialogs or calls on the activity view model. In
 * onViewCreated, changes in the activity view model (articles, selection, refresh) are pushed into
 * the fragment-scoped models, and native view model events drive the Taboola unit, the PUR paywall
 * and podcast playback. On stop, a content view is tracked for the selected article.
 */
package net.synevio.components.screens.articledetail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyratra.android.listeners.TBLClassicListener
import net.synevio.components.base.BaseActivity
import net.synevio.components.delegates.ComposeDelegate
import net.synevio.components.delegates.ComposeDelegateImpl
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.screens.login.NoPlusUserDialogFragment
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.Image
import net.synevio.components.screens.isDarkTheme
import net.synevio.components.screens.articledetail.components.ArticleDetailScreen
import net.synevio.components.screens.image.ImageActivity
import net.synevio.components.screens.moresheet.MoreBottomSheetFragment
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.observe
import net.synevio.components.util.html.HtmlHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArticleDetailComposeFragment : Fragment(), ComposeDelegate by ComposeDelegateImpl() {
    companion object {
        /**
         * Builds the fragment with the article id and screen type stored in its arguments; the
         * view model factories and getDetailScreenTypeFromArgs read them back under the same keys.
         */
        fun getInstance(articleId: String, detailScreenType: DetailScreenType): ArticleDetailComposeFragment {
            val fragment = ArticleDetailComposeFragment()
            val bundle = Bundle().apply {
                putString("arg.article.id", articleId)
                putSerializable("arg.detail.screen.type", detailScreenType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    //region Delegates

    private val navigationHelper: NavigationHelper by inject()
    private val paywallHelper: PaywallHelper by inject()

    //endregion

    //region View Models

    private val activityViewModel: ArticleActivityViewModel by activityViewModel()
    /**
     * Both view models get the article id from the arguments, which is null if the fragment was
     * made without getInstance.
     */
    private val webViewModel: ArticleWebViewModel by viewModel { parametersOf(arguments?.getString("arg.article.id")) }
    private val nativeViewModel: ArticleDetailViewModel by viewModel { parametersOf(arguments?.getString("arg.article.id")) }

    //endregion

    private val taboolaListener = object : TBLClassicListener {
        override fun onItemClick(
            placementName: String?,
            itemId: String?,
            clickUrl: String?,
            isOrganic: Boolean,
            customData: String?,
        ): Boolean {
            LoggingHelper.d(this@ArticleDetailComposeFragment, "Taboola onItemClick(clickUrl = $clickUrl, isOrganic = $isOrganic")
            if (isOrganic) {
                val uri = Uri.parse(clickUrl)
                uri.path?.let {
                    val articleUuid = HtmlHelper.extractArticleIdFromPathComponentIncludingDashes(it)
                    if (articleUuid != null) {
                        activity?.let {
                            navigationHelper.openArticleFromApi(it, articleUuid)
                            return true
                        }
                    }
                }
            }
            return false
        }

    }

    /**
     * The comment dialogs go through the activity view model. The no-plus-user dialog is shown
     * directly and is skipped when the context is not a FragmentActivity.
     */
    private val dialogActions = object : ArticleDetailViewModel.DialogActions {
        override fun showCommentDialogNoAbo(openAboWebsite: () -> Unit) {
            activityViewModel.dialogActions.onShowCommentDialogNoAbo(openAboWebsite)
        }

        override fun showCommentDialogNoLogin() {
            activityViewModel.dialogActions.onShowCommentDialogNoLogin()
        }

        override fun showNoPlusUserDialog() {
            (context as? FragmentActivity)?.let { NoPlusUserDialogFragment.showDialog(it) }
        }
    }

    /**
     * Actions that need the activity do nothing while the fragment is detached. The commentary
     * site and login go through the activity view model, and the context menu sheet uses
     * childFragmentManager, so it belongs to this fragment.
     */
    private val navigationActions = object : ArticleDetailViewModel.INavigationActions {
        override fun openArticle(articleId: String) {
            activity?.let {
                navigationHelper.openArticleFromApi(it, articleId)
            }
        }

        override fun openCommentaryWebsite(url: String) {
            activityViewModel.navigationActions.openCommentaryWebsite(url)
        }

        override fun openContextMenu(articleId: String) {
            MoreBottomSheetFragment.newInstance(articleId).show(childFragmentManager, null)
        }

        override fun openImages(images: List<Image>) {
            activity?.let { ImageActivity.show(it, images.toTypedArray()) }
        }

        override fun openLoginScreen(source: LoginTrackingSource) {
            activityViewModel.dialogActions.onShowLogin(source)
        }

        override fun openUri(uri: Uri) {
            // Opens the URI with an implicit ACTION_VIEW intent; if there is no context, nothing
            // happens.
            context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        override fun openWebView(url: String) {
            activity?.let { navigationHelper.openUrl(it, url) }
        }

    }

    /**
     * On Android 13 and later the typed getSerializable overload is used; older versions use the
     * deprecated untyped call with a safe cast. A missing or wrongly typed value falls back to
     * NORMAL.
     */
    @Suppress("DEPRECATION")
    private fun getDetailScreenTypeFromArgs(): DetailScreenType {
        val result: DetailScreenType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("arg.detail.screen.type", DetailScreenType::class.java)
        } else {
            arguments?.getSerializable("arg.detail.screen.type")?.let {
                it as? DetailScreenType
            }
        }
        return result ?: DetailScreenType.NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle events. The callbacks are set here, before any view exists, so the screen
        // never calls into missing actions.
        lifecycle.addObserver(nativeViewModel)
        nativeViewModel.dialogActions = dialogActions
        nativeViewModel.navigationActions = navigationActions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // These initial values, light theme and extra-small font, apply until the
                // delegate's flows emit; collection follows the view's lifecycle.
                val uiTheme = uiTheme.collectAsStateWithLifecycle(initialValue = UiTheme.LIGHT)
                val fontScale = fontScale.collectAsStateWithLifecycle(initialValue = FontScale.EXTRA_SMALL)
                FazTheme(
                    darkTheme = uiTheme.value.isDarkTheme(),
                    fontScale = fontScale.value,
                ) {
                    // The type is read from the arguments on every recomposition of this block and
                    // defaults to NORMAL.
                    val type = getDetailScreenTypeFromArgs()
                    ArticleDetailScreen(
                        articleDetailViewModel = nativeViewModel,
                        webViewModel = webViewModel,
                        activityViewModel = activityViewModel,
                        detailScreenType = type,
                    )
                }
            }
        }
    }

    override fun onStop() {
        // Tracking runs before super.onStop and only when an article is selected, with the
        // bookmark flag taken from the current FAB state.
        activityViewModel.selectedArticle.value?.let {
            nativeViewModel.trackContentViewed(
                article = it,
                bookmarked = activityViewModel.fabData.value.bookmarked,
            )
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each emission builds a new Taboola unit, sets its extra properties before fetchContent
        // and hands it to the view model. If the info or its page is null, the view model gets
        // null instead.
        observe(nativeViewModel.taboolaInfo) { taboolaInfo ->
            context?.let {
                val taboolaUnit = taboolaInfo?.taboolaPage?.build(
                    it,
                    taboolaInfo.placement,
                    taboolaInfo.mode,
                    taboolaInfo.placementType,
                    taboolaListener,
                )?.apply {
                    setUnitExtraProperties(taboolaInfo.extraProperties)
                    fetchContent()
                }

                nativeViewModel.setTaboolaUnit(taboolaUnit)
            }
        }

        // A null article list is ignored; a non-null one goes to both fragment-scoped view models.
        observe(activityViewModel.articles) {
            it?.let {
                nativeViewModel.onArticlesUpdated(it)
                webViewModel.onArticlesUpdated(it)
            }
        }

        observe(activityViewModel.selectedArticle) {
            if (it != null) nativeViewModel.onArticleSelected(it)
        }

        // Only true values trigger a rebuild of the article.
        observe(activityViewModel.refreshContent) {
            if (it) nativeViewModel.rebuildArticle()
        }

        // onPurPaywallShown is called right after the dialog is requested, not when it closes. The
        // article is rebuilt only if the callback reports that the user now has PUR.
        observe(nativeViewModel.showPurPaywall) {
            if (it) {
                paywallHelper.showPaywallDialog(
                    viewLifecycleOwner,
                    childFragmentManager,
                    PaywallType.PUR,
                    TrackingIapSource.HIDE_ADS_OPTION,
                ) { isNowPUR ->
                    if (isNowPUR) nativeViewModel.rebuildArticle()
                }
                nativeViewModel.onPurPaywallShown()
            }
        }

        // Podcast playback starts only when the host activity is a BaseActivity, which
        // startPodcastForAudio receives together with the article.
        observe(nativeViewModel.startPodcastArticle) { article ->
            article?.let {
                (activity as? BaseActivity)?.let {
                    activityViewModel.startPodcastForAudio(it, article)
                }
            }
        }
    }
}
