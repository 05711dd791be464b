package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivityMultipleArticlesBinding
import net.synevio.components.databinding.PartArticleDetailFabBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.PaywallHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows several articles in a swipeable pager and keeps the pager position and the view model
 * selection in sync.
 */
class MultipleArticlesActivity : BaseActivity<BasePresenter>(), ViewPager.OnPageChangeListener, FabMenuDelegate {

    lateinit var binding: ActivityMultipleArticlesBinding
    private val fabMenuDelegate = FabMenuDelegateImpl()

    internal val viewModel : ArticleActivityViewModel by viewModel {
        // These keys must match the ones written in show(); the id list fills the pager and the
        // single id picks the starting article.
        parametersOf(intent.getStringArrayListExtra("arg.article.ids"), intent.getStringExtra("arg.article.id"))
    }
    private val loginHelper : LoginHelper by inject()
    private val paywallHelper  : PaywallHelper by inject()

    private val toastActions = object :  ArticleActivityViewModel.ToastActions {
        override fun onLoadingArticleFailed() {
            Toast.makeText(this@MultipleArticlesActivity, R.string.loading_failed_article, Toast.LENGTH_LONG).show()
        }
    }
    private val dialogActions = object : ArticleActivityViewModel.DialogActions {

        override fun onShowLogin(source: LoginTrackingSource, extraText: Int?) {
            loginHelper.showLoginDialog(this@MultipleArticlesActivity, LoginRegisterData(
                source = source,
                callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                    // Content is refreshed whenever the login dialog closes, whether or not a
                    // login happened, so access-dependent parts match the current login state.
                    override fun onDialogDismissed() {
                        viewModel.refreshContent()
                    }
                },
                extraTextResId = extraText
            ))
        }

        override fun onShowCommentDialogFeatureDisabled() {
            AlertDialog.Builder(this@MultipleArticlesActivity)
                .setMessage(R.string.commentary_dialog_disabled)
                .setNeutralButton(R.string.common_close
                ) { d, _ -> d.dismiss() }
                .show()
        }

        override fun onShowCommentDialogNoAbo(openAboWebsite: () -> Unit) {
            AlertDialog.Builder(this@MultipleArticlesActivity)
                .setMessage(R.string.commentary_dialog_abo_needed)
                .setNegativeButton(R.string.common_close
                ) { d, _ -> d.dismiss() }
                .setPositiveButton(R.string.complete_abo
                ) { _, _ -> openAboWebsite() }
                .show()
        }

        override fun onShowCommentDialogNoLogin() {
            AlertDialog.Builder(this@MultipleArticlesActivity)
                .setMessage(R.string.commentary_dialog_login_needed)
                .setNegativeButton(R.string.common_close
                ) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.common_login
                ) { _, _ -> onShowLogin(LoginTrackingSource.MENU) }
                .show()
        }

        override fun onShowSummaryDialogNoAbo() {
            AlertDialog.Builder(this@MultipleArticlesActivity)
                .setMessage(R.string.login_message_summary)
                .setNegativeButton(R.string.common_close
                ) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.complete_abo
                ) { _, _ ->
                    paywallHelper.showPaywallDialog(this@MultipleArticlesActivity, supportFragmentManager,
                        PaywallType.F_PLUS, TrackingIapSource.SUMMARY) {
                        // Only a successful purchase from the paywall triggers a refresh.
                        if (it) {
                            viewModel.refreshContent()
                        }
                    }
                }
                .show()
        }
    }
    private val navigationActions = object : ArticleActivityViewModel.INavigationActions {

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

        // Set before the layout is bound and observers are registered, so view model callbacks
        // from then on reach this activity.
        viewModel.toastActions = toastActions
        viewModel.dialogActions = dialogActions
        viewModel.navigationActions = navigationActions

        binding = DataBindingUtil.setContentView(this, R.layout.activity_multiple_articles)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The toolbar has its own binding, which needs its own lifecycle owner for its LiveData to
        // update.
        binding.toolbar.lifecycleOwner = this

        binding.toolbar.backButton.setOnClickListener {
            onNavigateUp(it)
        }

        audioPlayerContainerId = binding.audioplayer.id

        // region handle fab menu
        initFabMenu(binding.fab, viewModel, this)
        // endregion

        // region handle article list
        val adapter = ArticlesViewPagerAdapter(supportFragmentManager)
        binding.detailsSwipeViewPager.adapter = adapter

        viewModel.articles.observe(this, Observer {
            adapter.setItems(it!!)
        })

        viewModel.selectedArticle.observe(this, Observer {
            // With no selected article the pager stays laid out but hidden, so no wrong article
            // shows while loading.
            if (it == null) {
                binding.detailsSwipeViewPager.visibility = View.INVISIBLE
            } else {
                binding.detailsSwipeViewPager.visibility = View.VISIBLE
                // indexOfFirst gives -1 when the selected article is not in the list or the list
                // has not arrived yet; ViewPager clamps a negative item to the first page.
                val index = viewModel.articles.value?.indexOfFirst { article -> article.id == it.id } ?: -1
                // Jumps without animation so opening or reselecting an article does not scroll
                // through the pages in between.
                binding.detailsSwipeViewPager.setCurrentItem(index, false)
            }
        })
        // endregion

    }

    override fun createPresenter() = BasePresenter()

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so page changes only reach the view model while the
        // activity is visible and the listener is never added twice.
        binding.detailsSwipeViewPager.addOnPageChangeListener(this)
    }

    override fun onStop() {
        binding.detailsSwipeViewPager.removeOnPageChangeListener(this)
        super.onStop()
    }

    override fun onBackPressed() {
        // Back first collapses an expanded fab menu and only leaves the screen when it is already
        // collapsed.
        if (viewModel.fabExpanded.value!!) {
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
        // A swipe feeds the new position back to the view model, which keeps selectedArticle in
        // step with the pager.
        viewModel.selectArticle(position)
    }

    override fun initFabMenu(binding: PartArticleDetailFabBinding, model: ArticleActivityViewModel, lifecycleOwner: LifecycleOwner) {
        fabMenuDelegate.initFabMenu(binding, model, lifecycleOwner)
    }

    companion object {
        /**
         * startArticleId should be one of articleIds; otherwise the pager opens on its first page.
         */
        fun show(activity: Activity, articleIds : List<String> , startArticleId: String) {
            val intent = Intent(activity, MultipleArticlesActivity::class.java)
            // The intent extra needs an ArrayList, so the list is copied into one.
            intent.putStringArrayListExtra("arg.article.ids", arrayListOf(*articleIds.toTypedArray()))
            intent.putExtra("arg.article.id", startArticleId)
            activity.startActivity(intent)

        }
    }

}
