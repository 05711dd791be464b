/*
 * Hosts one article screen by wiring three callback objects into the shared view model before the
 * layout is inflated, then reacting to the view model's title and selected article. Each selected
 * article runs through loadArticleScreen, which replaces the detail fragment only when the wanted
 * screen type differs from the current fragment's. The feature-wall sheet is drawn in a Compose
 * view from the same view model's state. Layout listeners keep the title clear of the right-hand
 * button. showForceLogout is a top-level helper that takes any BaseActivity and is used here by
 * the dialog callbacks.
 */
package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.synevio.FAZ.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.screens.components.FazFeatureWall
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows one article. The detail fragment matching the article's screen type is put into the
 * content container; the activity view model holds the article for it.
 */
class SingleArticleActivity : BaseActivity<SingleArticlePresenter>() {

    companion object {
        /**
         * The extras written here are read back by the view model factory below and by
         * loadArticleScreen. A null share token is still put, and reading it later yields null.
         */
        fun show(activity: Activity, articleId: String, plusShareToken: String? = null) {
            val intent = Intent(activity, SingleArticleActivity::class.java)
            intent.putExtra("arg.article.id", articleId)
            intent.putExtra("arg.received.share.token", plusShareToken)
            activity.startActivity(intent)
        }
    }

    internal val viewModel: ArticleActivityViewModel by viewModel {
        // listOfNotNull turns a missing id extra into an empty list rather than a list holding
        // null.
        parametersOf(listOfNotNull(intent.getStringExtra("arg.article.id")))
    }

    override fun createPresenter() = SingleArticlePresenter()

    private val loginHelper: LoginHelper by inject()
    private val registerHelper: RegisterHelper by inject()

    // The view model calls these from loading, comment clicks (handed on by the detail fragment)
    // and feature walls; they must be set before either happens.
    private val toastActions = object : ArticleActivityViewModel.ToastActions {
        override fun onLoadingArticleFailed() {
            Toast.makeText(this@SingleArticleActivity, R.string.loading_failed_article, Toast.LENGTH_LONG).show()
        }

        // The count is dropped; this screen does nothing with it.
        override fun onNewsUpdated(count: Int) = Unit
    }

    private val dialogActions = object : ArticleActivityViewModel.DialogActions {
        // Passes the injected login helper so the dialog's OK button can reopen the login.
        override fun onShowForceLogout(userName: String) = showForceLogout(this@SingleArticleActivity, loginHelper, userName)

        override fun onShowCommentDialogFeatureDisabled() {
            AlertDialog.Builder(this@SingleArticleActivity)
                .setMessage(R.string.commentary_dialog_disabled)
                .setNeutralButton(R.string.common_close) { d, _ -> d.dismiss() }
                .show()
        }
    }

    private val navigationActions = object : ArticleActivityViewModel.INavigationActions {
        override fun openLoginScreen(source: LoginTrackingSource) {
            loginHelper.showLoginDialog(this@SingleArticleActivity, LoginRegisterData(source))
        }

        override fun openCommentaryWebsite(url: String) {
            WebViewActivity.showUrl(this@SingleArticleActivity, url, true, getString(R.string.commentary_reading_opinion))
        }

        override fun openRegistrationDialog(source: LoginTrackingSource) {
            registerHelper.showRegisterDialog(this@SingleArticleActivity, LoginRegisterData(source))
        }

        override fun openSummary(articleId: String, tag: String?, title: String?, summary: String) {
            SummaryBottomSheetFragment.newInstance(articleId, tag, title, summary).show(supportFragmentManager, null)
        }

        override fun openUrl(url: String) {
            navigationHelper.openUrl(this@SingleArticleActivity, url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are set before setContentView and before any observer or feature wall is
        // registered, so anything triggered during setup already has a receiver.
        viewModel.toastActions = toastActions
        viewModel.dialogActions = dialogActions
        viewModel.navigationActions = navigationActions
        setContentView(R.layout.activity_single_article)
        // Each !! relies on the layout inflated above containing that id; a missing view throws at
        // once.
        findViewById<View>(R.id.backButton)!!.setOnClickListener { finish() }
        observe(viewModel.title) { findViewById<TextView>(R.id.titleView)!!.text = it }
        // Null selections are ignored. Each non-null article starts a coroutine tied to the
        // activity's lifecycle, because loadArticleScreen is a suspend function.
        observe(viewModel.selectedArticle) { article ->
            article?.let { lifecycleScope.launch { loadArticleScreen(it) } }
        }
        showFeatureWalls(findViewById(R.id.composeView)!!, viewModel)
        // Observe dimension and position changes of the navigation bar
        val relayout = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateTitleTranslation() }
        findViewById<View>(R.id.barBackground)!!.addOnLayoutChangeListener(relayout)
        findViewById<View>(R.id.titleView)!!.addOnLayoutChangeListener(relayout)
        findViewById<View>(R.id.actionButton)!!.addOnLayoutChangeListener(relayout)
    }

    override fun onNightModeChanged() {
        super.onNightModeChanged()

        // Detach and re-attach the active fragments so their views are recreated
        val activeFragments = supportFragmentManager.fragments.filter { it.isAdded && !it.isDetached }
        if (activeFragments.isNotEmpty()) {
            // Each fold starts from a fresh transaction and chains one call per fragment. The two
            // commitNow calls run in order, so every view is torn down before any is rebuilt.
            activeFragments.fold(supportFragmentManager.beginTransaction(), FragmentTransaction::detach).commitNow()
            activeFragments.fold(supportFragmentManager.beginTransaction(), FragmentTransaction::attach).commitNow()
        }

        // The views below were inflated before the mode change, so their colors are applied again
        // from the now current resources.
        val navigationButtonColors = getColor(R.color.navigationBarTint).let(ColorStateList::valueOf)
        findViewById<View>(R.id.barBackground)!!.setBackgroundColor(getColor(R.color.navigationBarBackground))
        findViewById<TextView>(R.id.titleView)!!.setTextColor(getColor(R.color.navigationBarTitle))
        findViewById<View>(R.id.divider)!!.setBackgroundColor(getColor(R.color.borderSecondary))
        findViewById<ImageView>(R.id.backButton)!!.imageTintList = navigationButtonColors
        findViewById<ImageView>(R.id.iconButton)!!.imageTintList = navigationButtonColors
    }

    suspend fun loadArticleScreen(article: Article.Full) {
        // Null when the activity was started without a token.
        val sharingToken = intent.getStringExtra("arg.received.share.token")
        val articleScreenDesignType = navigationHelper.getDetailScreenType(article, sharingToken)
        val containerId = R.id.detail_content_container
        // These are the arguments of the fragment now in the container. They are null when the
        // container is empty, which makes detailScreenType null and forces a new fragment.
        val arguments = supportFragmentManager.findFragmentById(containerId)?.arguments
        // From API 33 the typed getSerializable is used. Older versions use the untyped call with
        // a safe cast, so a value of another class also reads as null.
        val detailScreenType = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("arg.detail.screen.type", DetailScreenType::class.java)
        } else {
            arguments?.getSerializable("arg.detail.screen.type") as? DetailScreenType
        }
        // Example: with no fragment present, a first article of type T meets null and gets a
        // fragment. A second emission resolving to T finds the same type and returns without a
        // transaction.
        if (detailScreenType != articleScreenDesignType) {
            val newDetailFragment = ArticleDetailFragment.getInstance(article.id, articleScreenDesignType, sharingToken)
            // Replaced rather than added, so an earlier fragment of another type leaves the
            // container.
            with(supportFragmentManager.beginTransaction()) {
                replace(containerId, newDetailFragment, null)
                commit()
            }
            // Runs the replace now, so a later call finds the new fragment and does not add it again.
            supportFragmentManager.executePendingTransactions()
        }
    }

    // Shifts the title to the left so that it does not overlap the button on the right
    fun updateTitleTranslation() {
        val titleView: View = findViewById<View>(R.id.titleView)!!
        val actionButton: View = findViewById<View>(R.id.actionButton)!!
        // Any visibility other than VISIBLE sends the title's bound to the end view instead.
        val endAnchor: View = if (actionButton.visibility == View.VISIBLE) {
            actionButton
        } else {
            findViewById<View>(R.id.endView)!!
        }
        // Example: if endAnchor.left is 900 px and spacing_20 resolves to 40 px, limit is 860. A
        // title ending at 900 has overlap 40 and is shifted by -40; one ending at 800 has overlap
        // -60 and stays at 0.
        val limit = endAnchor.left - resources.getDimensionPixelSize(R.dimen.spacing_20)
        val overlap = titleView.right - limit
        // translationX leaves right unchanged, so repeated layout passes compute the same overlap
        // and the shift does not accumulate.
        titleView.translationX = if (overlap > 0) -overlap.toFloat() else 0f
    }
}

/** Tells the reader that the session ended and offers the login with [userName] filled in. */
internal fun showForceLogout(activity: BaseActivity<*>, loginHelper: LoginHelper, userName: String) {
    // Not cancelable, so only the OK button closes it, and that button opens the login marked as a
    // revalidation.
    AlertDialog.Builder(activity)
        .setTitle(R.string.logged_out_message_title)
        .setMessage(R.string.logged_out_message_text)
        .setCancelable(false)
        .setPositiveButton(R.string.common_ok) { _, _ ->
            loginHelper.showLoginDialog(activity, LoginRegisterData(LoginTrackingSource.REVALIDATION_LOGIN, prefilledName = userName))
        }
        .show()
}

/** Shows in [view] the feature wall (bookmark, summary, comments ...) that the article screen's [viewModel] asks for. */
internal fun showFeatureWalls(view: ComposeView, viewModel: ArticleActivityViewModel) = view.setContent {
    FazTheme {
        // collectAsState recomposes the wall whenever either flow emits. The login button is
        // offered only while the user is logged out.
        val featureWallType by viewModel.showFeatureWall.collectAsState()
        val loggedIn by viewModel.loggedIn.collectAsState()
        FazFeatureWall(
            featureWallType = featureWallType,
            showLoginButton = !loggedIn,
            onButtonClick = viewModel::onFeatureWallPrimaryButtonClick,
            onLoginClick = viewModel::onFeatureWallLoginClick,
            onDismissRequest = viewModel::onBottomSheetDismissed,
        )
    }
}
