package net.synevio.components.screens.articledetail

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import net.synevio.FAZ.R
import unnamed.ActivityCollector
import unnamed.ActivityObserver
import unnamed.ActivitySingleArticleBindingImpl
import unnamed.Article
import unnamed.ArticleAction
import unnamed.ArticleActionHandler
import unnamed.ArticleDetailViewModel
import unnamed.BackPressCallback
import unnamed.BaseActivity
import unnamed.BindingActivityCallback
import unnamed.ClickHandler
import unnamed.ContainerIdHolder
import unnamed.ContextAction
import unnamed.ContextHandler
import unnamed.DataBindingHelper
import unnamed.DetailFragment
import unnamed.DetailScreenType
import unnamed.InjectionInitializer
import unnamed.LayoutChangeHandler
import unnamed.LifecycleFlows
import unnamed.OverlayCollector
import unnamed.OverlayRenderer
import unnamed.OwnerInitializer
import unnamed.ScreenComponent
import unnamed.ScreenComponentOwner
import unnamed.SingleArticleContent
import unnamed.ValueHolder
import unnamed.ViewInsets
import unnamed.ViewModelInitializer

class SingleArticleActivity : BaseActivity(), ScreenComponentOwner, ArticleActionHandler {

    private val overlayRenderer: OverlayRenderer = OverlayRenderer(9)
    private val componentHolder: ValueHolder = ValueHolder(1)
    private val articleNavigator: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectionInitializer(this, 0))
    private val errorReporter: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectionInitializer(this, 1))
    private val contextAction: ContextAction = ContextAction(this, 27)
    private val contextHandler: ContextHandler = ContextHandler(this, 23)
    private val activityObserver: ActivityObserver = ActivityObserver(this)
    /**
     * Unsynchronized lazy, so the view model must only be first read from the main thread.
     */
    private val viewModelLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerInitializer(this, 2), 6))
    private val backPressCallback: BackPressCallback = BackPressCallback(this, 4, false)

    lateinit var binding: ActivitySingleArticleBindingImpl

    override fun screenComponent(): ScreenComponent = componentHolder.value as ScreenComponent

    override fun onArticleAction(action: ArticleAction, article: Article?) {
        // A null article falls back to the view model's current article, which may itself be null.
        viewModel().handleArticleAction(action, article ?: viewModel().currentArticle.value as Article?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is resolved and given its handlers before super.onCreate runs.
        viewModel().contextAction = contextAction
        viewModel().contextHandler = contextHandler
        viewModel().activityObserver = activityObserver
        super.onCreate(savedInstanceState)

        with(onBackPressedDispatcher) {
            addCallback(this@SingleArticleActivity, backPressCallback)
        }

        val newBinding = DataBindingHelper.setContentView(this, R.layout.activity_single_article) as ActivitySingleArticleBindingImpl
        binding = newBinding
        // Bind the view model to the layout and schedule a rebind
        newBinding.viewModel = viewModel()
        // The flag is ORed in under the binding's monitor, so bits already pending are kept.
        synchronized(newBinding) {
            newBinding.dirtyFlags = newBinding.dirtyFlags or 8L
        }
        newBinding.notifyPropertyChanged(9)
        newBinding.requestRebind()

        binding.setLifecycleOwner(this)
        binding.navigationBar.setLifecycleOwner(this)
        ViewInsets.doOnApplyInsets(binding.root, BindingActivityCallback(binding, this, 1))

        binding.navigationBar.backButton.setOnClickListener(ClickHandler(this, 0))
        binding.navigationBar.actionButton.setOnClickListener(ClickHandler(this, 1))

        // Observe dimension and position changes of the navigation bar
        binding.navigationBar.barBackground.addOnLayoutChangeListener(LayoutChangeHandler(this, 0))
        binding.navigationBar.titleView.addOnLayoutChangeListener(LayoutChangeHandler(this, 1))
        binding.navigationBar.actionButton.addOnLayoutChangeListener(LayoutChangeHandler(this, 2))

        // Published globally, so the most recently created instance overwrites any earlier id.
        ContainerIdHolder.containerId = binding.contentContainer.id

        val overlay = binding.overlay
        val viewModel = viewModel()
        LifecycleFlows.observe(this, viewModel.overlayFlow, OverlayCollector(overlayRenderer, overlay, viewModel, 14))

        binding.composeView.setContent {
            SingleArticleContent(this)
        }

        val currentBinding = binding
        LifecycleFlows.observe(this, viewModel().eventFlow, ActivityCollector(this, 3))
        LifecycleFlows.observe(this, viewModel().stateFlow, ActivityCollector(this, 0))
        LifecycleFlows.observe(this, viewModel().toolbarFlow, BindingActivityCallback(currentBinding, this, 0))
    }

    override fun onThemeChanged() {
        super.onThemeChanged()

        // Detach and re-attach the active fragments so their views are recreated
        val activeFragments = supportFragmentManager.fragments.filter { it.isAdded && !it.isDetached }
        if (activeFragments.isNotEmpty()) {
            // Detach and attach run as two synchronous commits, so each fragment's view is torn
            // down and inflated again with the new theme.
            activeFragments.fold(supportFragmentManager.beginTransaction(), FragmentTransaction::detach).commitNow()
            activeFragments.fold(supportFragmentManager.beginTransaction(), FragmentTransaction::attach).commitNow()
        }

        // A single color list is shared by both navigation buttons.
        val navigationButtonColors = getColor(R.color.navigationBarTint).let(ColorStateList::valueOf)
        binding.navigationBar.barBackground.setBackgroundColor(getColor(R.color.navigationBarBackground))
        binding.navigationBar.titleView.setTextColor(getColor(R.color.navigationBarTitle))
        binding.navigationBar.divider.setBackgroundColor(getColor(R.color.borderSecondary))
        binding.navigationBar.backButton.imageTintList = navigationButtonColors
        binding.navigationBar.iconButton.imageTintList = navigationButtonColors
    }

    fun viewModel(): ArticleDetailViewModel = viewModelLazy.value as ArticleDetailViewModel

    suspend fun loadArticleScreen(article: Article) {
        // The token may be null, and it is then stored as null in the new fragment's arguments.
        val sharingToken = intent.getStringExtra("arg.received.share.token")
        val articleScreenDesignType = openModeResolver().resolveOpenMode(article, sharingToken)
        val containerId = R.id.detail_content_container
        // With no fragment in the container, the type is null and a fragment is always added.
        val arguments = supportFragmentManager.findFragmentById(containerId)?.arguments
        // API 33 and later use the typed lookup; older versions cast safely, so a value of another
        // type reads as null.
        val detailScreenType = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("arg.detail.screen.type", DetailScreenType::class.java)
        } else {
            arguments?.getSerializable("arg.detail.screen.type") as? DetailScreenType
        }
        if (detailScreenType != articleScreenDesignType) {
            val newDetailFragment = DetailFragment().apply {
                this.arguments = Bundle().apply {
                    putString("arg.article.id", article.id)
                    putSerializable("arg.detail.screen.type", articleScreenDesignType)
                    putString("arg.received.share.token", sharingToken)
                }
            }
            // Added rather than replaced, so any earlier fragment stays in the container
            // underneath.
            with(supportFragmentManager.beginTransaction()) {
                add(containerId, newDetailFragment, null)
                commit()
            }
            // Runs the add now, so a later call finds the new fragment and does not add it again.
            supportFragmentManager.executePendingTransactions()
        }
    }

    // Shifts the title to the left so that it does not overlap the button on the right
    fun updateTitleTranslation(binding: ActivitySingleArticleBindingImpl) {
        val titleView: View = binding.navigationBar.titleView
        val navigationBar = binding.navigationBar
        // When the action button is hidden, the end view marks the right edge.
        val endAnchor: View = if (navigationBar.actionButton.visibility == View.VISIBLE) {
            navigationBar.actionButton
        } else {
            navigationBar.endView
        }
        // Example: anchor left 300 and spacing 20 px give a limit of 280, so a title right edge of
        // 310 shifts by -30; an edge of 250 stays at 0.
        val limit = endAnchor.left - resources.getDimensionPixelSize(R.dimen.spacing_20)
        val overlap = titleView.right - limit
        titleView.translationX = if (overlap > 0) -overlap.toFloat() else 0f
    }
}
