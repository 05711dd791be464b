/*
 * Shows several articles as swipeable pages, starting at a chosen one. The article ids and start
 * id travel in intent extras from show() to the Koin-built view model. The view model reports back
 * through three callback objects for toasts, dialogs and navigation. Its article list fills the
 * pager adapter, and its selected article moves the pager. Swiping reports the new page back
 * through onPageSelected, so the pager and view model stay in step.
 */
package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivityMultipleArticlesBinding
import net.synevio.components.databinding.PartArticleDetailFabBinding
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MultipleArticlesActivity : BaseActivity<BasePresenter>(), ViewPager.OnPageChangeListener, FabMenuDelegate {

    lateinit var binding: ActivityMultipleArticlesBinding
    /**
     * The FabMenuDelegate interface is met by handing initFabMenu to this object.
     */
    private val fabMenuDelegate = FabMenuDelegateImpl()

    /**
     * The two extras are read under the same keys that show() writes, so the keys must match.
     */
    internal val viewModel : ArticleActivityViewModel by viewModel {
        parametersOf(intent.getStringArrayListExtra("arg.article.ids"), intent.getStringExtra("arg.article.id"))
    }
    private val loginHelper : LoginHelper by inject()
    private val registerHelper: RegisterHelper by inject()

    private val toastActions = object :  ArticleActivityViewModel.ToastActions {
        override fun onLoadingArticleFailed() {
            Toast.makeText(this@MultipleArticlesActivity, R.string.loading_failed_article, Toast.LENGTH_LONG).show()
        }

        // The news update count is ignored on this screen.
        override fun onNewsUpdated(count: Int) = Unit
    }
    private val dialogActions = object : ArticleActivityViewModel.DialogActions {

        override fun onShowForceLogout(userName: String) = showForceLogout(this@MultipleArticlesActivity, loginHelper, userName)

        override fun onShowCommentDialogFeatureDisabled() {
            AlertDialog.Builder(this@MultipleArticlesActivity)
                .setMessage(R.string.commentary_dialog_disabled)
                .setNeutralButton(R.string.common_close
                ) { d, _ -> d.dismiss() }
                .show()
        }
    }
    private val navigationActions = object : ArticleActivityViewModel.INavigationActions {

        override fun openLoginScreen(source: LoginTrackingSource) {
            loginHelper.showLoginDialog(this@MultipleArticlesActivity, LoginRegisterData(
                source = source,
                callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                    override fun onDialogDismissed() {
                        // When the login dialog closes, the articles are reloaded so the pages
                        // reflect the new login state.
                        viewModel.reload(this@MultipleArticlesActivity, true)
                    }
                }
            ))
        }

        override fun openRegistrationDialog(source: LoginTrackingSource) {
            registerHelper.showRegisterDialog(this@MultipleArticlesActivity, LoginRegisterData(source))
        }

        override fun openUrl(url: String) {
            navigationHelper.openUrl(this@MultipleArticlesActivity, url)
        }

        override fun openCommentaryWebsite(url: String) {
            WebViewActivity.showUrl(
                this@MultipleArticlesActivity, url, true,this@MultipleArticlesActivity.getString(R.string.commentary_reading_opinion))
        }

        override fun openSummary(articleId: String, tag: String?, title: String?, summary: String) {
            SummaryBottomSheetFragment.newInstance(articleId, tag, title, summary)
                .show(supportFragmentManager, null)

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model reports toasts, dialogs and navigation through these objects, so they are
        // attached at the very start of onCreate.
        viewModel.toastActions = toastActions
        viewModel.dialogActions = dialogActions
        viewModel.navigationActions = navigationActions

        binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_articles)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.toolbar.lifecycleOwner = this

        binding.toolbar.backButton.setOnClickListener {
            onNavigateUp(it)
        }

        // Tells the base activity which view holds the audio player.
        audioPlayerContainerId = binding.audioplayer.id

        // region handle fab menu
        initFabMenu(binding.fab, viewModel, this)
        // endregion
        showFeatureWalls(findViewById(R.id.composeView)!!, viewModel)

        // region handle article list
        val adapter = ArticlesViewPagerAdapter(supportFragmentManager)
        binding.detailsSwipeViewPager.adapter = adapter

        // Each page gets the detail screen type the single article screen would give it.
        observe(viewModel.articles) { articles ->
            lifecycleScope.launch {
                // Each article is paired with its detail screen type, and the adapter takes the
                // whole new list at once.
                adapter.items = articles.map { it to navigationHelper.getDetailScreenType(it) }
                // The selection is applied again after the items change, because the selected
                // article's index may have moved in the new list.
                showSelectedArticle(adapter, viewModel.selectedArticle.value)
            }
        }

        // A selection change that comes from the view model rather than a swipe moves the pager
        // here.
        observe(viewModel.selectedArticle) { showSelectedArticle(adapter, it) }
        // endregion
    }

    /**
     * Finds the page whose article id matches the selection and jumps to it.
     */
    private fun showSelectedArticle(adapter: ArticlesViewPagerAdapter, it: Article.Full?) {
        if (it == null) {
            // INVISIBLE hides the pager but keeps its space in the layout, unlike GONE.
            binding.detailsSwipeViewPager.visibility = View.INVISIBLE
        } else {
            binding.detailsSwipeViewPager.visibility = View.VISIBLE
            val index = adapter.items.indexOfFirst { (article, _) -> article.id == it.id }
            // Passing false jumps straight to the page with no scroll animation.
            binding.detailsSwipeViewPager.setCurrentItem(index, false)
        }
    }

    override fun createPresenter() = BasePresenter()

    override fun onStart() {
        super.onStart()
        // Page changes are only sent to the view model between onStart and onStop.
        binding.detailsSwipeViewPager.addOnPageChangeListener(this)
    }

    override fun onStop() {
        // Removing the listener here balances the add in onStart, so a restarted activity does not
        // register it twice.
        binding.detailsSwipeViewPager.removeOnPageChangeListener(this)
        super.onStop()
    }

    override fun onBackPressed() {
        // Back first collapses an expanded fab menu, and only leaves the screen when the menu is
        // already closed.
        if (viewModel.fabData.value.expanded) {
            viewModel.toggleFabState()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The pager position is passed as is, so the view model's list and the adapter's items are
        // expected to share the same order.
        viewModel.selectArticle(position)
    }

    override fun initFabMenu(binding: PartArticleDetailFabBinding, model: ArticleActivityViewModel, lifecycleOwner: LifecycleOwner) {
        fabMenuDelegate.initFabMenu(binding, model, lifecycleOwner)
    }

    companion object {
        /**
         * Starts this screen for the given ids, opening on startArticleId.
         */
        fun show(activity: Activity, articleIds : List<String> , startArticleId: String) {
            val intent = Intent(activity, MultipleArticlesActivity::class.java)
            // putStringArrayListExtra needs an ArrayList, so the list is copied into one.
            intent.putStringArrayListExtra("arg.article.ids", arrayListOf(*articleIds.toTypedArray()))
            intent.putExtra("arg.article.id", startArticleId)
            activity.startActivity(intent)

        }
    }

}
